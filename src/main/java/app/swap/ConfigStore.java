package app.swap;

/** A section of the settings and the entries in it, each made on first use. A view of {@link Module}. */
public interface ConfigStore
{
    default ConfigStore getSection(String name) { return ((Module) this).child(name, "Settings", "Section"); }

    default ConfigStore get(String name) { return ((Module) this).child(name, "Settings", "Section"); }
}
