package app.swap;

/** The market scenarios of the context as the market data builders see them. A view of {@link Context}. */
public interface MarketDataRepository
{
    /** The market data set of a key (see {@link MarketData#createKey}), or null. */
    default MarketData resolve(String key) { return ((Context) this).market.scenarios.getDataSet(key); }
}
