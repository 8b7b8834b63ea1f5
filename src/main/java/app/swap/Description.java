package app.swap;

/** The description of an instrument, e.g. a compound index swap: the instrument itself. A view of {@link Module}. */
public interface Description extends Instrument
{
}
