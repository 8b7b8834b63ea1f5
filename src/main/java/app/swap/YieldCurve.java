package app.swap;

/**
 * A yield curve, set by name as a curve object. A view of {@link Module}: see {@link Curve}.
 */
public interface YieldCurve extends Curve
{
}
