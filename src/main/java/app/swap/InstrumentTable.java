package app.swap;

/**
 * Instruments in a table: a curve's market data rows (a view of {@link MarketData}), or a table
 * of instrument objects in the column "ID" (a view of {@link Module}): see {@link MarketDataSet}.
 */
public interface InstrumentTable extends MarketDataSet
{
    default void add(String column, Object value) { ((Module) this).column(column).add(value); }
}
