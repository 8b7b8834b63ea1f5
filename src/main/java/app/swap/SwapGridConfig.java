package app.swap;

/** The quote grid of an FX volatility surface. A view of {@link Module}. */
public interface SwapGridConfig extends Grid
{
}
