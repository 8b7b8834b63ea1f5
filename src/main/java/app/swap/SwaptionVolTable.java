package app.swap;

/** A swaption volatility surface or its quotes. A view of {@link Module}. */
public interface SwaptionVolTable
{
    void put(String name, Object value);
}
