package app.swap;

/** A swaption volatility cube, its instruments and their collection. A view of {@link Module}. */
public interface InstrumentCollection
{
    Module set(String name, Object value);
}
