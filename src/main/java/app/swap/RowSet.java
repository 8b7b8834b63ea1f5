package app.swap;

/** The quote rows of a swaption volatility definition. A view of {@link Quotes}. */
public interface RowSet
{
    QuoteRow[] getRows();
}
