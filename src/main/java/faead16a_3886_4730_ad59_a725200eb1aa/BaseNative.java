package faead16a_3886_4730_ad59_a725200eb1aa;

/**
 * Holds a native core object: creates it on construction and disposes it on
 * finalization.
 */
public class BaseNative {

    static {
        // Runs once, when the class is initialized, so the native methods are bound before the
        // constructor calls initialize.
        System.loadLibrary("quartz");
    }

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

        // Dispose runs before the error check so a failure reported while releasing is raised; if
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
        // Null and an empty message both mean no error.
        if (exception != null && !exception.isEmpty()) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Creates the native object and throws if the core reported an error.
     */
    public BaseNative() {
        initialize();
        checkException();
    }

}
