package app.swap;

/** The quote grid of a commodity volatility surface: contracts by deltas. A view of {@link Module}. */
public interface PositionVector extends Grid
{
}
