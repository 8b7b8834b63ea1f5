package app.swap;

/** The quote grid of a swaption volatility surface: option tenors by swap tenors. A view of {@link Module}. */
public interface QuoteGrid extends Grid
{
}
