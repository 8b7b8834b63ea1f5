package app.swap;

/** The context as the module builders see it. A view of {@link Context}. */
public interface ModuleContext
{
    /** The id of a settings section, e.g. "Static.Convention"; a definition's id is its child. */
    default Id getModuleId(String section)
    {
        return ((Context) this).section(section).id;
    }
}
