package app.swap;

/** An instrument, e.g. a cross-currency basis swap or an FRA. A view of {@link Module}. */
public interface Instrument
{
    default void add(String name, Object value) { ((Module) this).set(name, value); }

    default void put(String name, Object value) { ((Module) this).set(name, value); }
}
