package app.swap;

/** The quote grid of an equity volatility surface, its strikes numbers. A view of {@link Module}. */
public interface VolSurfaceGrid extends Grid
{
}
