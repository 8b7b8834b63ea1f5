package app.swap;

/** The context as the pricers see it: where the objects they build are made and found. A view of {@link Context}. */
public interface Registry
{
    /** An object by its id: one kept in the context, or one a definition builds under that id when first asked for. */
    default boolean contains(Id id) { return lookup(id) != null; }
    default Module lookup(Id id) { return ((Context) this).defined(id); }
    default Module get(Id id) { return lookup(id); }

    /** A convention by its name, e.g. the index "USD_OIS_INDEX". */
    default Module byName(String name) { return ((Context) this).definition("Static.Convention", name); }
    default Module find(String name) { return byName(name); }

    default Module createRecord(Id id, String category, String type) { return ((Context) this).create(id, category, type); }
    default Module createJob(Id id, String category, String type) { return ((Context) this).create(id, category, type); }

    /** A market data set is referred to by its key, by which the core resolves it. */
    default String createReference(MarketData data) { return data.getKey(); }
    default String resolve(MarketData data) { return data.getKey(); }

    /** The id a curve is known by in the core. */
    default String idOf(Id curve) { return curve.toString(); }
    default String getCurveId(Id curve) { return curve.toString(); }
}
