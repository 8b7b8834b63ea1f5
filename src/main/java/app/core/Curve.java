package app.core;

/** The curve object as EurOisCurve names it. A view of {@link app.swap.Module}: see {@link app.swap.Curve}. */
public interface Curve extends app.swap.Curve
{
}
