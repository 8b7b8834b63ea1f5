package app.swap;

/**
 * Market data, under the one name the definitions give both kinds: a scenario's data set, read
 * by its name and its rows (also read as its instruments), a view of {@link MarketData}; and a
 * market data object of the core set by name, a view of {@link Module}.
 */
public interface MarketDataSet
{
    default String getName() { return ((MarketData) this).getName(); }
    default Row[] getRows() { return ((MarketData) this).getRows(); }
    default Row[] getInstruments() { return getRows(); }
    default Row[] getAll() { return getRows(); }

    default void setString(String name, String value) { ((Module) this).set(name, value); }
    default void setInt(String name, int value) { ((Module) this).set(name, value); }
    default void setGrid(String name, Grid grid) { ((Module) this).set(name, grid); }
    default void setDataSet(String name, MarketDataSet data) { ((Module) this).set(name, data); }
}
