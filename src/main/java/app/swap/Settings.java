package app.swap;

/**
 * The value maker of some convention files: a view of {@link Scalar#of}. An interface, as other
 * files also name a type so.
 */
public interface Settings
{
    static Scalar of(String value) { return Scalar.of(value); }
    static Scalar of(boolean value) { return Scalar.of(value); }
}
