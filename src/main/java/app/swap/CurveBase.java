package app.swap;

/**
 * The base of the curve definitions: a curve of a name, e.g. "CURVE_USD_LIBOR3M", built from the
 * market data set of that name in the loaded scenario (one instrument a row, collected into an
 * instrument collection) into a curve object of the context as of its valuation date. A curve
 * already built is kept in the context under the curve's id and returned from there. The other
 * names the curve definitions call for the same few things (the context, the ids, the now-date,
 * the market data, the cache) hand on to one member each.
 */
public abstract class CurveBase implements Builder
{
    private final Context context;

    public CurveBase(CurveConfig config)
    {
        if (config == null)
            throw new RuntimeException("Error: Curve definition constructor does not accept 'null' context.");
        this.context = (Context) config;
    }

    /** The curve's name, e.g. "CURVE_USD_LIBOR3M": the market data type of its rows. */
    public abstract String getName();

    protected final String getCurveName() { return getName(); }

    protected final String getDisplayName() { return getName(); }

    /**
     * The curve: the one already built in the context, else the one built now from the loaded
     * scenario, handed to the native core with the objects it holds.
     */
    public final Module get()
    {
        if (isCached())
            return getCached();
        Module built = (Module) build();
        context.toCore(built);
        return built;
    }

    // the context, under the names the curve definitions call it

    protected final Context getContext() { return context; }

    protected final Context getFactory() { return context; }

    protected final Context getMarketContext() { return context; }

    protected final Context getRepository() { return context; }

    protected final Context getDataFactory() { return context; }

    protected final Context getConfig() { return context; }

    protected final Context dataSource() { return context; }

    protected final Context getSettings() { return context; }

    protected final Context getTableFactory() { return context; }

    protected final Context getResultFactory() { return context; }

    protected final Context getCurveFactory() { return context; }

    protected final Context getModel() { return context; }

    protected final Context getEnvironment() { return context; }

    protected final Context getBuilder() { return context; }

    // the curve's id, a child of the settings section "Market.Curve"; its objects' ids are its children

    protected final Id getCurveId() { return context.section("Market.Curve").id.concatenate(getName()); }

    protected final Id getId() { return getCurveId(); }

    protected final Id getPath() { return getCurveId(); }

    protected final Id getKey() { return getCurveId(); }

    protected final Id getCurveKey() { return getCurveId(); }

    protected final Id getNamespace() { return getCurveId(); }

    protected final Id getScope() { return getCurveId(); }

    // the now-date: the context's valuation date

    protected final String getNowDate() { return context.valuationDate(); }

    protected final String getValuationDate() { return getNowDate(); }

    protected final String getQuoteDate() { return getNowDate(); }

    // the market data: the loaded scenario's data set of the curve's name, null where it has none

    protected final MarketData getMarketData() { return context.marketData(getName()); }

    protected final MarketData getTable() { return getMarketData(); }

    protected final MarketData getInstrumentTable() { return getMarketData(); }

    protected final MarketData getInstrumentData() { return getMarketData(); }

    protected final MarketData getDataTable() { return getMarketData(); }

    protected final MarketData loadData() { return getMarketData(); }

    protected final MarketData getMarketDataSet() { return getMarketData(); }

    protected final MarketData getMarket() { return getMarketData(); }

    // the cache: the curve object already built in the context

    protected final boolean isCached() { return context.isRegistered(getCurveId()); }

    protected final Module getCached() { return context.find(getCurveId()); }

    protected final boolean hasCachedCurve() { return isCached(); }

    protected final boolean isBuilt() { return isCached(); }

    protected final Module getCachedCurve() { return getCached(); }

    protected final Module getCurve() { return getCached(); }

    protected final Module getBuilt() { return getCached(); }

    protected final Module getResult() { return getCached(); }

    // no market data: an empty curve object, kept nowhere, so that a later build is not shadowed by it

    protected final boolean isEmpty() { return getMarketData() == null; }

    protected final boolean hasNoMarketData() { return isEmpty(); }

    protected final boolean isDataEmpty() { return isEmpty(); }

    protected final Module emptyCurve() { return new Module(getCurveId(), "Market Data", "Yield"); }

    protected final Module getEmptyStrip() { return emptyCurve(); }

    protected final Module getEmptyDefinition() { return emptyCurve(); }

    protected final Module getEmptyCollection() { return emptyCurve(); }

    protected final Module getEmptyResult() { return emptyCurve(); }

    protected final Module buildEmptyResult() { return emptyCurve(); }

    // the instrument table of a curve, and the type code of a table's date column (its dates are text)

    protected final Module newInstrumentCollection() { return context.createCollection(getCurveId().concatenate("InstColl.Data")); }

    protected final int getDateColumnType() { return 6; }
}
