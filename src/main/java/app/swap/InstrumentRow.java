package app.swap;

/** A row of a market data set, read by header under the names the curve definitions call. A view of {@link MarketDataRow}. */
public interface InstrumentRow
{
    String getValue(String header);

    default String get(String header) { return getValue(header); }

    default String getAttribute(String header) { return getValue(header); }

    default String getField(String header) { return getValue(header); }
}
