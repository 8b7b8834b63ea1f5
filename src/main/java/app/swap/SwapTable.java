package app.swap;

/** The quote grid of an FX volatility surface, or the surface and its quotes. A view of {@link Module}. */
public interface SwapTable extends Grid
{
    void setValue(String name, Object value);
}
