package app.swap;

/** A yield curve, e.g. the one a swaption volatility cube references. A view of {@link Module}. */
public interface YieldCurve
{
}
