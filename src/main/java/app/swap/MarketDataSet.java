package app.swap;

/** A curve's market data: its name and its rows, also read as its instruments. A view of {@link MarketData}. */
public interface MarketDataSet
{
    String getName();

    MarketDataRow[] getRows();

    default MarketDataRow[] getInstruments() { return getRows(); }
}
