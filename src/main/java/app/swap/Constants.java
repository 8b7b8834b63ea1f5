package app.swap;

/** The value maker of some convention files: a view of {@link Scalar#of}. */
public final class Constants
{
    private Constants() {}

    public static Scalar value(String value) { return Scalar.of(value); }
}
