package app.swap;

/** The value maker of some convention files: a view of {@link Scalar#of}. */
public final class Property
{
    private Property() {}

    public static Scalar of(String value) { return Scalar.of(value); }
    public static Scalar of(boolean value) { return Scalar.of(value); }
    public static Scalar of(int value) { return Scalar.of(value); }
}
