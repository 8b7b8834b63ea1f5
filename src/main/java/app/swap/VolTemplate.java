package app.swap;

/**
 * The base of the volatility definitions. A definition is named in the settings section
 * "Market.Vol" of its context; it reads the quote rows of the loaded scenario's market data set of
 * its name, fills a grid from them and builds its surface object, which references the curves,
 * spot strategy and conventions the context holds. The context keeps what it built under its id,
 * and a definition asked again returns that object; with no rows of its name, a definition that
 * tests for no data gives a bare object instead. The other names the definitions give these
 * members are joined here, one line each.
 */
public abstract class VolTemplate implements Builder
{
    private final Context context;

    public VolTemplate(Context context)
    {
        this.context = context;
    }

    /** The name of the definition, e.g. "VOL_USDJPY_OPTIONVOL": also the type of its market data. */
    public abstract String getName();

    /** Builds the surface object, or returns the one the context already holds. */
    @Override
    public abstract Object build();

    // the id of the surface: the definition's name in the section "Market.Vol"

    public final Id getPath() { return context.getModuleId("Market.Vol").concatenate(getName()); }
    public final Id getKey() { return getPath(); }
    public final Id getId() { return getPath(); }
    public final Id path() { return getPath(); }
    public final Id getPrefix() { return getPath(); }
    public final Id getQualifiedName() { return getPath(); }

    // the valuation date

    public final String getNowDate() { return context.valuationDate(); }
    public final String getNowdate() { return getNowDate(); }
    public final String nowDate() { return getNowDate(); }
    public final String currentDate() { return getNowDate(); }
    public final String getToday() { return getNowDate(); }

    // the quote rows

    /** The rows of the market data set of the definition's name, in the order of the scenario; none where it has none. */
    public final Quotes getQuotes() { return new Quotes(context.marketData(getName())); }

    public final Quotes getQuoteSet() { return getQuotes(); }
    public final Quotes loadQuotes() { return getQuotes(); }
    public final Quotes quoteSource() { return getQuotes(); }
    public final Quotes readQuotes() { return getQuotes(); }
    public final Quotes quoteTable() { return getQuotes(); }
    public final Quotes getQuoteTable() { return getQuotes(); }
    public final Quotes getTable() { return getQuotes(); }
    public final Quotes getQuoteSheet() { return getQuotes(); }
    public final Quotes getRowSet() { return getQuotes(); }
    public final Quotes getInputTable() { return getQuotes(); }
    public final Quotes getDataTable() { return getQuotes(); }
    public final Quotes getVolQuotes() { return getQuotes(); }

    // the cache: the surface the context already holds under the definition's id

    public final boolean isCached() { return context.isRegistered(getPath()); }
    public final boolean isBuilt() { return isCached(); }
    public final boolean hasCachedInstruments() { return isCached(); }
    public final boolean hasCachedTable() { return isCached(); }

    public final Module getCached() { return context.find(getPath()); }
    public final Module cached() { return getCached(); }
    public final Module getBuiltResult() { return getCached(); }
    public final Module getCachedInstruments() { return getCached(); }
    public final Module getCachedTable() { return getCached(); }

    // no data: the loaded scenario has no rows of the definition's name; the result is then a bare
    // object under the definition's id, kept nowhere, so that a later build is not shadowed by it

    public final boolean hasNoData() { return context.marketData(getName()) == null; }
    public final boolean isEmpty() { return hasNoData(); }
    public final boolean isEmptyRequest() { return hasNoData(); }
    public final boolean shouldSkip() { return hasNoData(); }

    public final Module emptyResult() { return new Module(getPath(), "Market Data", "Volatility"); }
    public final Module getEmptyResult() { return emptyResult(); }
    public final Module skipResult() { return emptyResult(); }
    public final Module emptyTable() { return emptyResult(); }

    // the object factory: the definition itself, creating the objects in the context

    public final VolTemplate getFactory() { return this; }
    public final VolTemplate factory() { return this; }
    public final VolTemplate getConfig() { return this; }
    public final VolTemplate root() { return this; }
    public final VolTemplate getInput() { return this; }
    public final VolTemplate builder() { return this; }

    /** An object of the core, e.g. the surface ("Market Data"/"FX VOL") or its quotes ("Market Data"/"Quote"). */
    public final Module createObject(Id id, String category, String type) { return context.create(id, category, type); }
    public final Module newObject(Id id, String category, String type) { return createObject(id, category, type); }
    public final Module createSection(Id id, String category, String type) { return createObject(id, category, type); }
    public final Module createResult(Id id, String category, String type) { return createObject(id, category, type); }
    public final Module createTable(Id id, String category, String type) { return createObject(id, category, type); }
    public final Module createMatrix(Id id, String category, String type) { return createObject(id, category, type); }
    public final Module create(Id id, String category, String type) { return createObject(id, category, type); }
    public final Module withObject(Id id, String category, String type) { return createObject(id, category, type); }

    /** A grid of the quotes: tenors by strikes (see {@link Grid}). */
    public final Module createGrid(Id id) { return context.create(id, "Settings", "Grid"); }
    public final Module newGrid(Id id) { return createGrid(id); }
    public final Module createMatrix(Id id) { return createGrid(id); }
    public final Module getGrid(Id id) { return createGrid(id); }

    /** A table of named columns, e.g. the delta conventions or the instruments of a cube (see {@link Table}). */
    public final Module createTable(Id id) { return context.create(id, "Settings", "Table"); }
    public final Module createConventions(Id id) { return createTable(id); }
    public final Module newConventions(Id id) { return createTable(id); }
    public final Module getConventions(Id id) { return createTable(id); }
    public final Module createTenorTable(Id id) { return createTable(id); }
    public final Module newList(Id id) { return createTable(id); }

    // what the surface references

    /**
     * The object a request given by a caller stands for: the object a builder builds, e.g. one
     * that asks the context for a curve by its name; any other object as it is.
     */
    public final Object reference(Object request) { return request instanceof Builder ? ((Builder) request).build() : request; }
    public final Object resolve(Object request) { return reference(request); }
    public final Object lookup(Object request) { return reference(request); }
    public final Object referenceTo(Object request) { return reference(request); }
    public final Object curveName(Object request) { return reference(request); }
    public final Object getObject(Object request) { return reference(request); }

    /** The spot strategy of a name the context holds, e.g. "SPOTSTRATEGY_USDJPY". */
    public final Module getSpotStrategy(String name) { return context.definition("Static.SpotStrategy", name); }
    public final Module lookup(String name) { return getSpotStrategy(name); }
    public final Module lookupByName(String name) { return getSpotStrategy(name); }
    public final Module strategy(String name) { return getSpotStrategy(name); }
    public final Module getStrategy(String name) { return getSpotStrategy(name); }
    public final Module referenceByName(String name) { return getSpotStrategy(name); }

    /** The convention of a name the context holds, e.g. "USD_LIBOR3M_SWAP". */
    public final Module getConvention(String name) { return context.definition("Static.Convention", name); }
    public final Module getObjectByName(String name) { return getConvention(name); }
}
