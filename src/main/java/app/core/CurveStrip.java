package app.core;

/** A row of a curve's market data as EurOisCurve names it. A view of {@link app.swap.MarketDataRow}: see {@link app.swap.Row}. */
public interface CurveStrip extends app.swap.Row
{
}
