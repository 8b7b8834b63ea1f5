package swap;

import app.swap.Scalar;

/** The value maker of the swap pricer factory's conventions: a view of {@link Scalar#of}. */
public final class ConventionValue
{
    private ConventionValue() {}

    public static Scalar of(String value) { return Scalar.of(value); }
    public static Scalar of(boolean value) { return Scalar.of(value); }
    public static Scalar of(int value) { return Scalar.of(value); }
}
