package app.swap;

/**
 * The context as the curve definitions see it: the objects, the instrument tables and the
 * definitions they make and find, under the names they call. A view of {@link Context}.
 */
public interface CurveConfig
{
    /** A definition by its name: a spot strategy, e.g. "SPOTSTRATEGY_USDCNY", else a convention. */
    default Module definition(String name)
    {
        Context context = (Context) this;
        String section = context.isRegistered(context.section("Static.SpotStrategy").id.concatenate(name)) ? "Static.SpotStrategy" : "Static.Convention";
        return context.definition(section, name);
    }

    default Module getStrip(String name) { return definition(name); }

    default Module getConvention(String name) { return definition(name); }

    default Module getIndex(String name) { return definition(name); }

    default Module getTemplate(String name) { return definition(name); }

    default Module getObject(String name) { return definition(name); }

    default Module lookup(String name) { return definition(name); }

    /** An object of the core, kept in the context under its id: {@link Context#create}. */
    default Module createObject(Id id, String category, String type) { return ((Context) this).create(id, category, type); }

    default Module createDataObject(Id id, String category, String type) { return createObject(id, category, type); }

    default Module createCurve(Id id, String category, String type) { return createObject(id, category, type); }

    default Module newCurve(Id id, String category, String type) { return createObject(id, category, type); }

    default Module createGroup(Id id, String category, String type) { return createObject(id, category, type); }

    default Module createDefinition(Id id, String category, String type) { return createObject(id, category, type); }

    default Module newCollection(Id id, String category, String type) { return createObject(id, category, type); }

    default Module createResult(Id id, String category, String type) { return createObject(id, category, type); }

    default Module newResult(Id id, String category, String type) { return createObject(id, category, type); }

    default Module createComponent(Id id, String category, String type) { return createObject(id, category, type); }

    /** A table of a curve's instruments, kept in the context under its id: {@link ModuleContext#createTable}. */
    default Module createCollection(Id id) { return (Module) ((Context) this).createTable(id); }

    default Module createList(Id id) { return createCollection(id); }

    default Module getInstrumentCollection(Id id) { return createCollection(id); }

    default Module loadInstruments(Id id) { return createCollection(id); }

    default Module createInstrumentSet(Id id) { return createCollection(id); }

    default Module getInstrumentSet(Id id) { return createCollection(id); }

    default Module getInstrumentList(Id id) { return createCollection(id); }

    default Module newBuilder(Id id) { return createCollection(id); }

    /** Another curve, e.g. the yield curve of a forward curve's currency: {@link CurveBase#get}. */
    default Module createYieldCurve(CurveBase curve) { return curve.get(); }

    default Module resolve(CurveBase curve) { return createYieldCurve(curve); }

    default Module buildYieldCurve(CurveBase curve) { return createYieldCurve(curve); }

    default Module getYieldCurve(CurveBase curve) { return createYieldCurve(curve); }

    default Module loadCurve(CurveBase curve) { return createYieldCurve(curve); }

    default Module resolveCurve(CurveBase curve) { return createYieldCurve(curve); }

    default void require(CurveBase curve) { createYieldCurve(curve); }

    /** The spot price of another curve, e.g. an FX implied curve of the currencies' pair: its "SpotPrice". */
    default double getRate(CurveBase curve, String baseCurrency, String quoteCurrency) { return (Double) createYieldCurve(curve).value("SpotPrice"); }
}
