package app.swap;

/**
 * A quote row of a market data set as the definitions read it: its values by header and its
 * quote, the number under the header "Value" (NaN where the row has none). A view of
 * {@link MarketDataRow}.
 */
public class Row extends MarketDataRow
{
    /** The quote, under each name the definitions read it by. */
    public final double value, scale, quote, weight;

    public Row(MarketDataRow row)
    {
        super(row.values);
        String quoted = getValue("Value");
        value = scale = quote = weight = quoted == null ? Double.NaN : Double.parseDouble(quoted);
    }

    public final String getString(String header) { return getValue(header); }
}
