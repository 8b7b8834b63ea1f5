package app.swap;

/** A swaption volatility surface or its quotes. A view of {@link Module}. */
public interface MarketDataSet
{
    default void setString(String name, String value) { ((Module) this).set(name, value); }
    default void setInt(String name, int value) { ((Module) this).set(name, value); }
    default void setGrid(String name, Grid grid) { ((Module) this).set(name, grid); }
    default void setDataSet(String name, MarketDataSet data) { ((Module) this).set(name, data); }
}
