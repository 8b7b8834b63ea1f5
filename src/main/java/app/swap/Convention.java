package app.swap;

/** A convention object: its default values are a NAME/VALUE table. A view of {@link Module}. */
public interface Convention
{
    default void setDefaultValues(String name, ConventionData data)
    {
        ((Module) this).set(name, data);
    }
}
