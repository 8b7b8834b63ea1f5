package app.swap;

/** The swap an instrument is turned into, e.g. a commodity future. A view of {@link Module}. */
public interface Swap
{
    default void withParameter(String name, Object value) { ((Module) this).set(name, value); }
}
