package app.swap;

/** The template of an instrument, e.g. a swap. A view of {@link Module}. */
public interface Template
{
    default void addField(String name, Object value) { ((Module) this).set(name, value); }
}
