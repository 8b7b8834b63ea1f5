package app.swap;

/** A commodity volatility surface or its quotes. A view of {@link Module}. */
public interface VolSurface
{
    Module set(String name, Object value);
}
