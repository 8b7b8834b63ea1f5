package app.swap;

/** An FX volatility surface or its quotes. A view of {@link Module}. */
public interface FxVolGrid
{
    Module set(String name, Object value);
}
