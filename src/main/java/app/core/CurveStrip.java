package app.core;

/** A row of a curve's market data as EurOisCurve names it. A view of {@link app.swap.MarketDataRow}: see {@link app.swap.InstrumentRow}. */
public interface CurveStrip extends app.swap.InstrumentRow
{
}
