package app.swap;

/** An FX instrument: a forward or a swap point. A view of {@link Module}. */
public interface FxInstrument
{
    default void setProperty(String name, Object value) { ((Module) this).set(name, value); }
}
