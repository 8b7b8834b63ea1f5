package app.swap;

/**
 * The value maker of some convention files: a view of {@link Scalar#of}. An interface, as other
 * files also name a type so.
 */
public interface Terms
{
    static Scalar value(String value) { return Scalar.of(value); }
    static Scalar value(boolean value) { return Scalar.of(value); }
    static Scalar value(int value) { return Scalar.of(value); }
}
