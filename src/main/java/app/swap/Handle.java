package app.swap;

/** An object the swaption pricer builds, set by property. A view of {@link Module}. */
public interface Handle extends FxInstrument
{
}
