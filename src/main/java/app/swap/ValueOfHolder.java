package app.swap;

/** The type of the values of a convention file, made by {@link Text}: a view of {@link Scalar}. */
public final class ValueOfHolder extends Scalar
{
    ValueOfHolder(Scalar value)
    {
        super(value);
    }
}
