package app.swap;

/** A swaption volatility cube, its instruments and their collection. A view of {@link Module}. */
public interface DataObject
{
    void add(String name, Object value);
}
