package app.swap;

/** An FX volatility surface or its quotes. A view of {@link Module}. */
public interface Matrix
{
    void put(String name, Object value);
}
