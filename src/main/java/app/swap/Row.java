package app.swap;

/**
 * A quote row of a market data set as the definitions read it: its values by header and its
 * quote, the number under the header "Value". A view of {@link MarketDataRow}.
 */
public class Row extends MarketDataRow
{
    /** The quote, under each name the definitions read it by. */
    public final double value, scale, quote, weight;

    public Row(MarketDataRow row)
    {
        super(row.values);
        value = scale = quote = weight = Double.parseDouble(getValue("Value"));
    }

    public final String get(String header) { return getValue(header); }
    public final String getField(String header) { return getValue(header); }
    public final String getString(String header) { return getValue(header); }
}
