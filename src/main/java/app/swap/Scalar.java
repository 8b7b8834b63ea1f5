package app.swap;

/**
 * A typed value of a convention: its type code (1 boolean, 2 int, 3 long, 4 float, 5 double,
 * 6 String, 7 bytes) selects the accessor that reads it.
 */
public class Scalar
{
    private final int type;
    private final Object value;

    protected Scalar(int type, Object value)
    {
        this.type = type;
        this.value = value;
    }

    /** The same value under the name of a view. */
    protected Scalar(Scalar other)
    {
        this(other.type, other.value);
    }

    public static Scalar of(boolean value) { return new Scalar(1, value); }
    public static Scalar of(int value) { return new Scalar(2, value); }
    public static Scalar of(long value) { return new Scalar(3, value); }
    public static Scalar of(float value) { return new Scalar(4, value); }
    public static Scalar of(double value) { return new Scalar(5, value); }
    public static Scalar of(String value) { return new Scalar(6, value); }
    public static Scalar of(byte[] value) { return new Scalar(7, value); }

    public final int getType() { return type; }
    public final boolean asBoolean() { return (Boolean) value; }
    public final int asInt() { return (Integer) value; }
    public final long asLong() { return (Long) value; }
    public final float asFloat() { return (Float) value; }
    public final double asDouble() { return (Double) value; }
    public final String asString() { return (String) value; }
    public final byte[] asBytes() { return (byte[]) value; }

    @Override
    public String toString()
    {
        return String.valueOf(value);
    }
}
