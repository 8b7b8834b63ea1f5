package app.core;

import app.swap.MarketData;

/** A curve's market data as EurOisCurve names it: its rows are its strips. A view of {@link MarketData}. */
public interface CurveDataSet
{
    default CurveStrip[] getStrips() { return ((MarketData) this).getRows(); }
}
