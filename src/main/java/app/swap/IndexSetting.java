package app.swap;

/**
 * The value maker of some convention files, and the type of their values: a view of
 * {@link Scalar}.
 */
public final class IndexSetting extends Scalar
{
    private IndexSetting(Scalar value)
    {
        super(value);
    }

    public static IndexSetting of(String value) { return new IndexSetting(Scalar.of(value)); }
    public static IndexSetting of(boolean value) { return new IndexSetting(Scalar.of(value)); }
}
