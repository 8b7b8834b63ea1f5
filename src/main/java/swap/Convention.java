package swap;

import app.swap.Scalar;

/**
 * The value maker of the swap convention table, and the type of its values: a view of
 * {@link Scalar}.
 */
public class Convention extends Scalar
{
    protected Convention(Scalar value)
    {
        super(value);
    }

    public static Convention of(String value) { return new Convention(Scalar.of(value)); }
    public static Convention of(boolean value) { return new Convention(Scalar.of(value)); }
    public static Convention of(int value) { return new Convention(Scalar.of(value)); }
}
