package app.swap;

/** A quote row of a volatility definition, under the name some of them read it by. A view of {@link Row}. */
public final class QuoteRow extends Row
{
    public QuoteRow(MarketDataRow row)
    {
        super(row);
    }
}
