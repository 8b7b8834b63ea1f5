package app.swap;

import java.util.Arrays;

/**
 * The quote rows of a volatility definition: the rows of the market data set of its name, in the
 * order of the scenario; none where the scenario has no such set. The names the definitions give
 * it are views of it.
 */
public final class Quotes implements QuoteSet, QuoteData, QuoteSource, SwapQuoteData, SwapQuoteSet, QuoteTable,
    QuoteSheet, RowSet, RowTable, VolQuotes
{
    private final QuoteRow[] rows;

    public Quotes(MarketData data)
    {
        rows = data == null ? new QuoteRow[0] : Arrays.stream(data.getRows()).map(QuoteRow::new).toArray(QuoteRow[]::new);
    }

    @Override public QuoteRow[] getRows() { return rows; }
    @Override public QuoteRow[] getQuotes() { return rows; }
    @Override public QuoteRow[] getElements() { return rows; }
    public QuoteRow[] rows() { return rows; }
}
