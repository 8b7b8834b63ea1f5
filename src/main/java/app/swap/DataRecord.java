package app.swap;

/** An object the swap yield report reads or makes: its pricer or its yield report request. A view of {@link Module}. */
public interface DataRecord extends Instrument
{
}
