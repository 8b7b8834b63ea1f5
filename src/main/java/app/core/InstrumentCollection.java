package app.core;

/** The instrument collection as EurOisCurve names it. A view of {@link app.swap.Module}: see {@link app.swap.InstrumentCollection}. */
public interface InstrumentCollection extends app.swap.InstrumentCollection
{
}
