package app.swap;

/**
 * A request for an object an FX volatility surface references (a curve or the spot price), as a caller gives it to a volatility definition: a builder of it, e.g. one that
 * asks the context for a curve by its name. A view of {@link Builder}.
 */
public interface SwapCurveType extends Builder
{
}
