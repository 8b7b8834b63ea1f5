package faead16a_3886_4730_ad59_a725200eb1aa;

public class DrawingContext  {

    static {
        // Each class loads the same library; the JVM ignores a repeat load of an already loaded
        // library from the same class loader.
        System.loadLibrary("quartz");
    }

    /**
     * Passed as the instance argument to every native binding; it holds -1 until initialize runs.
     */
    long handle = -1;

    /**
     * Creates the native counterpart of this object.
     */
    private native void initialize();

    /**
     * Releases the native counterpart of this object.
     */
    private native void dispose();

    /**
     * Disposes the native object before the Java object is collected.
     *
     * @throws Throwable
     */
    @Override
    protected void finalize() throws Throwable {

        // Dispose runs before the error check so an error reported while releasing is raised; if
        // that check throws, super.finalize is not reached.
        dispose();
        checkException();

        super.finalize();
    }

    /**
     * Error message left by the last native call; rethrown by checkException.
     */
    private String exception;

    /**
     * Throws the error reported by the native core, if there is one.
     */
    private void checkException() {
        if (exception != null && !exception.isEmpty()) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Creates the native object and throws if the core reported an error.
     */
    public DrawingContext() {
        // The check must follow initialize so that a failed creation throws before the constructor
        // returns.
        initialize();
        checkException();
    }

    /**
     * Native binding for drawText.
     */
    private native void a7679822_bc05_4f94_ae19_e265272a9335(long instance, String text, boolean bold);

    /**
     * Calls the native binding and checks for a reported error. The flag is
     * always passed to the core as false.
     */
    public final void drawText(String text, boolean bold) {

        // Null is rejected in Java before the native call, so the core never receives a null
        // string; an empty string is passed on.
        if (text == null) {
            throw new RuntimeException("Error: Core methods do not accept any argument of 'null'.");
        }

        a7679822_bc05_4f94_ae19_e265272a9335(handle, text, false);
        checkException();
    }

    /**
     * Native binding for setLineWidth.
     */
    private native void a04ddaa1_e10c_42ed_b30a_1bf8685b030d(long instance, double width);

    /**
     * Calls the native binding and checks for a reported error.
     */
    public final void setLineWidth(double width) {



        // No null check here: every argument is a primitive.
        a04ddaa1_e10c_42ed_b30a_1bf8685b030d(handle, width);
        checkException();
    }

    /**
     * Native binding for appendText.
     */
    private native void c656b5b8_f532_46dd_83db_4b5fc46deea0(long instance, String text, boolean bold);

    /**
     * Calls the native binding and checks for a reported error. The flag is
     * always passed to the core as false.
     */
    public final void appendText(String text, boolean bold) {

        if (text == null) {
            throw new RuntimeException("Error: Core methods do not accept any argument of 'null'.");
        }

        c656b5b8_f532_46dd_83db_4b5fc46deea0(handle, text, false);
        checkException();
    }

    /**
     * Native binding for setLayout.
     */
    private native void d1a7a1d9_3333_470c_a6a5_0f138b11afc9(long instance, int x, int y, double scale);

    /**
     * Calls the native binding and checks for a reported error.
     */
    public final void setLayout(int x, int y, double scale) {



        d1a7a1d9_3333_470c_a6a5_0f138b11afc9(handle, x, y, scale);
        checkException();
    }

}
