package app.swap;

/** The context as the module builders see it. A view of {@link Context}. */
public interface ModuleContext
{
    /** The id of a settings section, e.g. "Static.Convention"; a definition's id is its child. */
    default Id getModuleId(String section)
    {
        return ((Context) this).section(section).id;
    }

    default DataTable createTable(Id id) { return ((Context) this).create(id, "Settings", "Table"); }

    default Module createModule(Id id, String category, String type) { return ((Context) this).create(id, category, type); }
}
