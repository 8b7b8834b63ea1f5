package faead16a_3886_4730_ad59_a725200eb1aa;

/**
 * <p>
 * This class implements JNI bridge calls between Java and native code for
 * accessing native Quartz functionality.
 * </p>
 * <p>
 * To access native functionality from Java, the application must:
 * <ol>
 * <li>Construct a QuartzContext instance</li>
 * <li>Set parameters to the QuartzContext</li>
 * <li>Access native methods from QuartzContext</li>
 * </ol>
 * Native resources are released when the instance is finalized.
 * </p>
 * 
 */
public class QuartzContext {
    /**
     * Every native setter receives this as its first argument. No Java method in this class
     * assigns it, so it keeps the -1 default unless the native side writes it.
     */
    long handle = -1L;
    /**
     * This is read only by checkException(). No Java method here clears it, so once it holds a
     * non-empty message, every later checkException() call throws again.
     */
    private String exception;

    static {
        // Load Quartz JNI library
        System.loadLibrary("quartz");
    }

    /**
     * Initialize a QuartzContext instance.
     */
    private native void initialize();

    /**
     * Dispose of the native resources associated with the QuartzContext
     * instance.
     */
    private native void dispose();

    /**
     * Destroy the QuartzContext
     */
    @Override
    protected void finalize() throws Throwable {
        // Disposal runs before the error check. If checkException throws here, super.finalize() is
        // skipped, and the JVM ignores exceptions thrown from a finalizer, so a native error at
        // this point is never reported to callers.
        dispose();
        checkException();
        super.finalize();
    }

    /**
     * Checks whether an exception was thrown by the native code.
     * 
     * @throws {@link RuntimeException} if an exception was thrown by the native
     *         code.
     */
    private void checkException() {
        // A null message and an empty message both mean that no error was reported.
        if (exception != null && !exception.isEmpty()) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Construct a {@link QuartzContext} object.
     * */
    public QuartzContext() {
        // If the native side records an error during initialization, construction fails with a
        // RuntimeException and the caller never receives the object.
        initialize();
        checkException();
    }

    /**
     * Pass a string to the QuartzContext
     * 
     * @param string
     *            A string to be passed to the QuartzContext
     */
    private native void e62aab56_c7c6_44e5_9270_e3fef37ef5fa(long cpp_context, String string);

    /**
     * Pass a string to the QuartzContext
     * 
     * @param value
     *            A string to be passed to the QuartzContext
     */
    public final void setString(String value) {
        // Do runtime parameter checking
        if (value == null)
            throw new RuntimeException(
                    "Error: Core methods do not accept any argument of 'null'.");
        // The null check above guarantees the native side never receives a null string. The check
        // after the call is how errors the native side stores in the exception field reach the
        // caller, so it must follow every native call.
        e62aab56_c7c6_44e5_9270_e3fef37ef5fa(handle, value);
        checkException();
    }

    /**
     * Set a boolean parameter value on the QuartzContext
     * 
     * @param name
     *            A string indicating the parameter to be set
     * @param value
     *            A boolean to be passed to the QuartzContext
     */
    private native void aad2cf0d_6bab_4c97_8ece_47059991a82f(long cpp_context, String name,
            boolean value);

    /**
     * Set a boolean parameter value on the QuartzContext
     * 
     * @param name
     *            A string indicating the parameter to be set
     * @param value
     *            A boolean to be passed to the QuartzContext
     */
    public final void setBoolean(String name, boolean value) {
        // Do runtime parameter checking
        if (name == null)
            throw new RuntimeException(
                    "Error: Core methods do not accept any argument of 'null'.");
        aad2cf0d_6bab_4c97_8ece_47059991a82f(handle, name, value);
        checkException();
    }

    /**
     * Set a double parameter value on the QuartzContext
     * 
     * @param name
     *            A string indicating the parameter to be set
     * @param value
     *            A double to be passed to the QuartzContext
     */
    private native void ae4f277b_395a_49f6_970a_520245f1f22d(long cpp_context, String name,
            double value);

    /**
     * Set a double parameter value on the QuartzContext
     * 
     * @param name
     *            A string indicating the parameter to be set
     * @param value
     *            A double to be passed to the QuartzContext
     */
    public final void setDouble(String name, double value) {
        // Do runtime parameter checking
        if (name == null)
            throw new RuntimeException(
                    "Error: Core methods do not accept any argument of 'null'.");
        // NaN and infinite values are not rejected here and are forwarded as given.
        ae4f277b_395a_49f6_970a_520245f1f22d(handle, name, value);
        checkException();
    }

    /**
     * Set an integer parameter value on the QuartzContext
     * 
     * @param name
     *            A string indicating the parameter to be set
     * @param value
     *            An integer to be passed to the QuartzContext
     */
    private native void d8d2893c_a632_4488_aa76_ac5073d8fd60(long cpp_context, String name, int value,
            boolean isPull);

    /**
     * Set an integer parameter value on the QuartzContext
     * 
     * @param name
     *            A string indicating the parameter to be set
     * @param value
     *            An integer to be passed to the QuartzContext
     */
    public final void setInt(String name, int value, boolean isPull) {
        // Do runtime parameter checking
        if (name == null)
            throw new RuntimeException(
                    "Error: Core methods do not accept any argument of 'null'.");
        // isPull is passed through unchanged. Nothing in this class gives it a meaning.
        d8d2893c_a632_4488_aa76_ac5073d8fd60(handle, name, value, isPull);
        checkException();
    }

    /**
     * Set a string tuple on the QuartzContext
     * 
     * @param name
     * @param value
     */
    private native void b7903e3e_3ca9_4096_9e60_7e4046e72e1b(long cpp_context, String name,
            String value, boolean isPull);

    /**
     * Set a string tuple on the QuartzContext
     * 
     * @param name
     * @param value
     */
    public final void setStringPair(String name, String value, boolean isPull) {
        // Do runtime parameter checking
        if (name != null && value != null) {
            // Both arguments are checked together, so a null in either one skips the native call
            // entirely.
            b7903e3e_3ca9_4096_9e60_7e4046e72e1b(handle, name, value, isPull);
            checkException();
        } else {
            throw new RuntimeException(
                    "Error: Core methods do not accept any argument of 'null'.");
        }// end check on arguments
    }// end setStringPair()

    /**
     * Set an array of doubles on the QuartzContext
     * 
     * @param name
     *            String defined to accept this array as input on the native side
     * @param array
     *            An array of doubles to be passed into the QuartzContext
     */
    private native void bd1e8e93_e58b_4599_ab98_ef7f52596f58(long cpp_context, String name,
            double[] array);

    /**
     * Set an array of doubles on the QuartzContext
     * 
     * @param name
     *            String defined to accept this array as input on the native side
     * @param array
     *            An array of doubles to be passed into the QuartzContext
     */
    public final void setDoubleArray(String name, double[] array) {
        // Do runtime parameter checking
        if (name != null && array != null) {
            // The elements of a double array cannot be null, so only the array itself is checked.
            // An empty array is forwarded as is.
            bd1e8e93_e58b_4599_ab98_ef7f52596f58(handle, name, array);
            checkException();
        } else {
            throw new RuntimeException(
                    "Error: Core methods do not accept any argument of 'null'.");
        }// end check on arguments
    }// end setDoubleArray()

    /**
     * Set an array of strings on the QuartzContext
     * 
     * @param name
     *            String defined to accept this array as input on the native side
     * @param array
     *            An array of strings to be passed into the QuartzContext
     */
    private native void fad8f61d_b81e_449b_a11a_e6d95e83a4bb(long cpp_context, String name,
            String[] array, boolean isPull);

    /**
     * Set an array of strings on the QuartzContext
     * 
     * @param name
     *            String defined to accept this array as input on the native side
     * @param array
     *            An array of strings to be passed into the QuartzContext
     */
    public final void setStringArray(String name, String[] array,
            boolean isPull) {
        // Do runtime parameter checking
        if (name != null && array != null) {
            // Every element is checked before anything is sent, so a null anywhere in the array
            // means the native call is not made at all. An empty array passes this check and is
            // forwarded.
            for (String element : array) {
                if (element == null) {
                    throw new RuntimeException(
                            "Error: Core methods do not accept any argument of 'null'.");
                }
            } // end traversal
            fad8f61d_b81e_449b_a11a_e6d95e83a4bb(handle, name, array, isPull);
            checkException();
        } else {
            throw new RuntimeException(
                    "Error: Core methods do not accept any argument of 'null'.");
        }// end check on arguments
    }// end setStringArray()

} // end class QuartzContext
