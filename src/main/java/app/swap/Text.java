package app.swap;

/** The value maker of a convention file: a view of {@link Scalar#of}. */
public final class Text
{
    private Text() {}

    public static ValueOfHolder of(String value) { return new ValueOfHolder(Scalar.of(value)); }
    public static ValueOfHolder of(int value) { return new ValueOfHolder(Scalar.of(value)); }
}
