package app.swap;

/**
 * The value maker of some convention files, and the type of their values: a view of
 * {@link Scalar}.
 */
public final class Value extends Scalar
{
    private Value(Scalar value)
    {
        super(value);
    }

    public static Value of(String value) { return new Value(Scalar.of(value)); }
    public static Value of(boolean value) { return new Value(Scalar.of(value)); }
    public static Value of(int value) { return new Value(Scalar.of(value)); }
}
