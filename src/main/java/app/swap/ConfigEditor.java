package app.swap;

/** The values of a settings section, as the calendar builders write them. A view of {@link Module}. */
public interface ConfigEditor
{
    default void remove(String name) { ((Module) this).values.remove(name); }

    default void put(String name, String[] values) { ((Module) this).set(name, values); }
}
