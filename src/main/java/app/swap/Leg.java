package app.swap;

/** A leg of an instrument, e.g. an FX forward: an instrument itself. A view of {@link Module}. */
public interface Leg extends Instrument
{
}
