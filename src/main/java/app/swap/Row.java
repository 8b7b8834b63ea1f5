package app.swap;

/**
 * A quote row of a market data set as the definitions read it: its values by header and its
 * quote. A view of {@link MarketDataRow}.
 */
public class Row extends MarketDataRow
{
    public Row(MarketDataRow row)
    {
        super(row.values);
    }

    public final String getString(String header) { return getValue(header); }
}
