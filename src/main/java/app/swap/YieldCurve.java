package app.swap;

/**
 * A yield curve, e.g. the one a swaption volatility cube references, set by name as a curve
 * object. A view of {@link Module}: see {@link Curve}.
 */
public interface YieldCurve extends Curve
{
}
