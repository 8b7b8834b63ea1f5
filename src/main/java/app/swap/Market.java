package app.swap;

/** A curve's market data as some curve definitions name it. A view of {@link MarketData}: see {@link MarketDataSet}. */
public interface Market extends MarketDataSet
{
}
