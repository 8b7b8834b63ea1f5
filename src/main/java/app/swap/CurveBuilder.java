package app.swap;

/** A curve's instrument table as some curve definitions name it. A view of {@link Module}: see {@link InstrumentCollection}. */
public interface CurveBuilder extends InstrumentCollection
{
}
