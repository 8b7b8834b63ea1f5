package app.swap;

/** The instruments of a swaption volatility cube, in the column "ID". A view of {@link Module}. */
public interface InstrumentTable extends Table
{
}
