/*
 * Stand-in for the native analytics core "quartz": not the real core. Each native method of the
 * classes in package faead16a_3886_4730_ad59_a725200eb1aa hands its arguments to the Java class
 * quartz.Core beside this file, which keeps the objects and answers the queries plainly. An error
 * thrown there is written into the calling object's "exception" field, as the core reports errors.
 */
#include <jni.h>
#include <stdarg.h>

static jvalue call(JNIEnv *e, jobject self, char kind, const char *name, const char *sig, ...)
{
    jvalue r = {0};
    jclass core = (*e)->FindClass(e, "quartz/Core");
    if (core == NULL) return r;
    jmethodID m = (*e)->GetStaticMethodID(e, core, name, sig);
    if (m == NULL) return r;
    va_list args;
    va_start(args, sig);
    switch (kind) {
    case 'V': (*e)->CallStaticVoidMethodV(e, core, m, args); break;
    case 'J': r.j = (*e)->CallStaticLongMethodV(e, core, m, args); break;
    case 'Z': r.z = (*e)->CallStaticBooleanMethodV(e, core, m, args); break;
    case 'D': r.d = (*e)->CallStaticDoubleMethodV(e, core, m, args); break;
    default: r.l = (*e)->CallStaticObjectMethodV(e, core, m, args); break;
    }
    va_end(args);
    jthrowable thrown = (*e)->ExceptionOccurred(e);
    if (thrown != NULL) {
        (*e)->ExceptionClear(e);
        jmethodID message = (*e)->GetMethodID(e, (*e)->FindClass(e, "java/lang/Throwable"), "getMessage", "()Ljava/lang/String;");
        jobject text = (*e)->CallObjectMethod(e, thrown, message);
        jfieldID field = (*e)->GetFieldID(e, (*e)->GetObjectClass(e, self), "exception", "Ljava/lang/String;");
        (*e)->SetObjectField(e, self, field, text != NULL ? text : (*e)->NewStringUTF(e, "Error: the core failed."));
    }
    return r;
}

static jfieldID handle(JNIEnv *e, jobject self)
{
    return (*e)->GetFieldID(e, (*e)->GetObjectClass(e, self), "handle", "J");
}

#define NATIVE(name) JNIEXPORT void JNICALL Java_faead16a_13886_14730_1ad59_1a725200eb1aa_##name
#define LIFE(cls) \
    NATIVE(cls##_initialize)(JNIEnv *e, jobject o) { \
        jlong h = call(e, o, 'J', "initialize", "(Ljava/lang/String;)J", (*e)->NewStringUTF(e, #cls)).j; \
        (*e)->SetLongField(e, o, handle(e, o), h); } \
    NATIVE(cls##_dispose)(JNIEnv *e, jobject o) { \
        call(e, o, 'V', "dispose", "(J)V", (*e)->GetLongField(e, o, handle(e, o))); }

LIFE(BaseNative)
LIFE(ChartCell)
LIFE(DrawingContext)
LIFE(QuartzContext)
LIFE(a2dabbad_127c0_14bb3_19ddf_14bc1c7c5c1e1)

#define S "Ljava/lang/String;"

/* ChartCell: setLabel (the cell's text, and its name kept with the flag), setNumber, setStyle, setRange */
NATIVE(ChartCell_fa33cf48_161d2_14004_1be4f_1c4dcd385358f)(JNIEnv *e, jobject o, jlong h, jstring a, jboolean f) { call(e, o, 'V', "setText", "(J" S "Z)V", h, a, f); call(e, o, 'V', "setBoolean", "(J" S "Z)V", h, a, f); }
NATIVE(ChartCell_a53789fd_1cda8_1418f_18e5e_1247fb7a53741)(JNIEnv *e, jobject o, jlong h, jstring a, jdouble v) { call(e, o, 'V', "setDouble", "(J" S "D)V", h, a, v); }
NATIVE(ChartCell_bd15de23_12d12_14764_18639_11c14fa66a6e4)(JNIEnv *e, jobject o, jlong h, jstring a, jint v, jboolean f) { call(e, o, 'V', "setInt", "(J" S "IZ)V", h, a, v, f); }
NATIVE(ChartCell_ca73d335_18a14_14fad_1b875_1d0f54fde31f9)(JNIEnv *e, jobject o, jlong h, jstring a, jstring b, jboolean f) { call(e, o, 'V', "setStringPair", "(J" S S "Z)V", h, a, b, f); }

/* DrawingContext: drawText, setLineWidth, appendText, setLayout */
NATIVE(DrawingContext_a7679822_1bc05_14f94_1ae19_1e265272a9335)(JNIEnv *e, jobject o, jlong h, jstring a, jboolean f) { call(e, o, 'V', "setText", "(J" S "Z)V", h, a, f); }
NATIVE(DrawingContext_a04ddaa1_1e10c_142ed_1b30a_11bf8685b030d)(JNIEnv *e, jobject o, jlong h, jdouble v) { call(e, o, 'V', "setLineWidth", "(JD)V", h, v); }
NATIVE(DrawingContext_c656b5b8_1f532_146dd_183db_14b5fc46deea0)(JNIEnv *e, jobject o, jlong h, jstring a, jboolean f) { call(e, o, 'V', "appendText", "(J" S "Z)V", h, a, f); }
NATIVE(DrawingContext_d1a7a1d9_13333_1470c_1a6a5_10f138b11afc9)(JNIEnv *e, jobject o, jlong h, jint x, jint y, jdouble s) { call(e, o, 'V', "setLayout", "(JIID)V", h, x, y, s); }

/* QuartzContext: setString, setBoolean, setDouble, setInt, setStringPair, setDoubleArray, setStringArray */
NATIVE(QuartzContext_e62aab56_1c7c6_144e5_19270_1e3fef37ef5fa)(JNIEnv *e, jobject o, jlong h, jstring a) { call(e, o, 'V', "setText", "(J" S "Z)V", h, a, JNI_FALSE); }
NATIVE(QuartzContext_aad2cf0d_16bab_14c97_18ece_147059991a82f)(JNIEnv *e, jobject o, jlong h, jstring a, jboolean v) { call(e, o, 'V', "setBoolean", "(J" S "Z)V", h, a, v); }
NATIVE(QuartzContext_ae4f277b_1395a_149f6_1970a_1520245f1f22d)(JNIEnv *e, jobject o, jlong h, jstring a, jdouble v) { call(e, o, 'V', "setDouble", "(J" S "D)V", h, a, v); }
NATIVE(QuartzContext_d8d2893c_1a632_14488_1aa76_1ac5073d8fd60)(JNIEnv *e, jobject o, jlong h, jstring a, jint v, jboolean f) { call(e, o, 'V', "setInt", "(J" S "IZ)V", h, a, v, f); }
NATIVE(QuartzContext_b7903e3e_13ca9_14096_19e60_17e4046e72e1b)(JNIEnv *e, jobject o, jlong h, jstring a, jstring b, jboolean f) { call(e, o, 'V', "setStringPair", "(J" S S "Z)V", h, a, b, f); }
NATIVE(QuartzContext_bd1e8e93_1e58b_14599_1ab98_1ef7f52596f58)(JNIEnv *e, jobject o, jlong h, jstring a, jdoubleArray v) { call(e, o, 'V', "setDoubleArray", "(J" S "[D)V", h, a, v); }
NATIVE(QuartzContext_fad8f61d_1b81e_1449b_1a11a_1e6d95e83a4bb)(JNIEnv *e, jobject o, jlong h, jstring a, jobjectArray v, jboolean f) { call(e, o, 'V', "setStringArray", "(J" S "[" S "Z)V", h, a, v, f); }

/* The core: addToDrawing, addToCell, addToContext, then the queries */
#define CORE(name) Java_faead16a_13886_14730_1ad59_1a725200eb1aa_a2dabbad_127c0_14bb3_19ddf_14bc1c7c5c1e1_##name
NATIVE(a2dabbad_127c0_14bb3_19ddf_14bc1c7c5c1e1_fd406c57_1f62d_14b58_1af99_178de75a2ebce)(JNIEnv *e, jobject o, jlong c, jlong h, jstring n, jlong b) { call(e, o, 'V', "add", "(JJ" S "J)V", c, h, n, b); }
NATIVE(a2dabbad_127c0_14bb3_19ddf_14bc1c7c5c1e1_d3cc28c8_19697_14c04_1a6f8_132c4beb997a0)(JNIEnv *e, jobject o, jlong c, jlong h, jstring n, jlong b) { call(e, o, 'V', "add", "(JJ" S "J)V", c, h, n, b); }
NATIVE(a2dabbad_127c0_14bb3_19ddf_14bc1c7c5c1e1_d4866ae5_18ae6_14b8a_19c64_183dbbac919a5)(JNIEnv *e, jobject o, jlong c, jlong h, jstring n, jlong b) { call(e, o, 'V', "add", "(JJ" S "J)V", c, h, n, b); }
JNIEXPORT jboolean JNICALL CORE(fec42be0_17780_14e05_19b6a_1ebedba01d964)(JNIEnv *e, jobject o, jlong c, jstring n) { return call(e, o, 'Z', "exists", "(J" S ")Z", c, n).z; }
JNIEXPORT jdouble JNICALL CORE(cb8aed95_1c6f4_146d5_1a488_1a5b0077326ec)(JNIEnv *e, jobject o, jlong c, jstring n, jstring m, jstring r, jlong b) { return call(e, o, 'D', "getCurveValue", "(J" S S S "J)D", c, n, m, r, b).d; }
JNIEXPORT jdouble JNICALL CORE(cbbe87b7_1bb97_148ef_1b7e5_1cacc2a433455)(JNIEnv *e, jobject o, jlong c, jstring n, jstring f, jstring m, jstring r, jlong b) { return call(e, o, 'D', "getDiscountValue", "(J" S S S S "J)D", c, n, f, m, r, b).d; }
JNIEXPORT jstring JNICALL CORE(e444a024_1a50f_14065_1a7e1_1e45f7b64762c)(JNIEnv *e, jobject o, jlong c, jstring s, jstring d, jlong b) { return call(e, o, 'L', "getSpotDate", "(J" S S "J)" S, c, s, d, b).l; }
JNIEXPORT jobjectArray JNICALL CORE(fa5c0bb7_1735f_143f6_1b1ed_1b1cb8b83ccaa)(JNIEnv *e, jobject o, jlong c, jstring n, jlong b) { return call(e, o, 'L', "getFieldNames", "(J" S "J)[" S, c, n, b).l; }
JNIEXPORT jobjectArray JNICALL CORE(c7645c01_1b1c6_14f85_1b55c_119b379ec6d00)(JNIEnv *e, jobject o, jlong c, jstring n, jstring f, jlong b) { return call(e, o, 'L', "getFieldNamesFor", "(J" S S "J)[" S, c, n, f, b).l; }
JNIEXPORT jstring JNICALL CORE(e92f5eb5_16cb8_14681_19678_143724be96982)(JNIEnv *e, jobject o, jlong c, jstring n) { return call(e, o, 'L', "getText", "(J" S ")" S, c, n).l; }
JNIEXPORT jstring JNICALL CORE(ae661163_1d039_14588_186e7_1c672264cfd3c)(JNIEnv *e, jobject o, jlong c, jstring n, jlong b) { return call(e, o, 'L', "getText", "(J" S ")" S, c, n).l; }
