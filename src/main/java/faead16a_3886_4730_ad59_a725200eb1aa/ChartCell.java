package faead16a_3886_4730_ad59_a725200eb1aa;

public class ChartCell  {

    static {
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
        // Any non-empty message becomes the text of the thrown RuntimeException.
        if (exception != null && !exception.isEmpty()) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Creates the native object and throws if the core reported an error.
     */
    public ChartCell() {
        initialize();
        checkException();
    }

    /**
     * Native binding for setLabel.
     */
    private native void fa33cf48_61d2_4004_be4f_c4dcd385358f(long instance, String data, boolean noArr);

    /**
     * Calls the native binding and checks for a reported error.
     */
    public final void setLabel(String data, boolean noArr) {

        // Null is rejected in Java before the native call, so the core never receives a null
        // string.
        if (data == null) {
            throw new RuntimeException("Error: Core methods do not accept any argument of 'null'.");
        }

        // Unlike setStyle, the flag reaches the core exactly as given.
        fa33cf48_61d2_4004_be4f_c4dcd385358f(handle, data, noArr);
        checkException();
    }

    /**
     * Native binding for setNumber.
     */
    private native void a53789fd_cda8_418f_8e5e_247fb7a53741(long instance, String channel, double value);

    /**
     * Calls the native binding and checks for a reported error.
     */
    public final void setNumber(String channel, double value) {

        // Only the channel needs a check; the value is a primitive double.
        if (channel == null) {
            throw new RuntimeException("Error: Core methods do not accept any argument of 'null'.");
        }

        a53789fd_cda8_418f_8e5e_247fb7a53741(handle, channel, value);
        checkException();
    }

    /**
     * Native binding for setStyle.
     */
    private native void bd15de23_2d12_4764_8639_1c14fa66a6e4(long instance, String channel, int lineStyle, boolean complex);

    /**
     * Calls the native binding and checks for a reported error. The flag is
     * always passed to the core as false.
     */
    public final void setStyle(String channel, int lineStyle, boolean bulkStyling) {

        if (channel == null) {
            throw new RuntimeException("Error: Core methods do not accept any argument of 'null'.");
        }

        bd15de23_2d12_4764_8639_1c14fa66a6e4(handle, channel, lineStyle, false);
        checkException();
    }

    /**
     * Native binding for setRange.
     */
    private native void ca73d335_8a14_4fad_b875_d0f54fde31f9(long instance, String from, String to, boolean top);

    /**
     * Calls the native binding and checks for a reported error.
     */
    public final void setRange(String from, String to, boolean bulkData) {

        // Both strings must be non-null; either one being null throws before the core is called.
        if (from == null || to == null) {
            throw new RuntimeException("Error: Core methods do not accept any argument of 'null'.");
        }

        // The caller's bulkData is passed through as the binding's top argument.
        ca73d335_8a14_4fad_b875_d0f54fde31f9(handle, from, to, bulkData);
        checkException();
    }

}
