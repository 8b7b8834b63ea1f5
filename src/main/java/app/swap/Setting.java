package app.swap;

/**
 * The value maker of some convention files, and the type of their values: a view of
 * {@link Scalar}.
 */
public final class Setting extends Scalar
{
    private Setting(Scalar value)
    {
        super(value);
    }

    public static Setting of(String value) { return new Setting(Scalar.of(value)); }
    public static Setting of(boolean value) { return new Setting(Scalar.of(value)); }
    public static Setting of(int value) { return new Setting(Scalar.of(value)); }
}
