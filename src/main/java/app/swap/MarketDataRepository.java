package app.swap;

/** The market scenarios of the context as the market data builders see them. A view of {@link Context}. */
public interface MarketDataRepository
{
    /** The market data set of a key (see {@link MarketData#composeSignature}), or null. */
    default MarketData resolve(String signature) { return ((Context) this).market.scenarios.getScenario(signature); }
}
