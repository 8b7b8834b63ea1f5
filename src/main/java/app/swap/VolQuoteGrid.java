package app.swap;

/**
 * A request for a curve an equity volatility surface references, as a caller gives it to a volatility definition: a builder of it, e.g. one that
 * asks the context for a curve by its name. A view of {@link Builder}.
 */
public interface VolQuoteGrid extends Builder
{
}
