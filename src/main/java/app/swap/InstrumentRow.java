package app.swap;

/** A row of a curve's market data as some curve definitions name it. A view of {@link MarketDataRow}: see {@link Row}. */
public interface InstrumentRow extends Row
{
}
