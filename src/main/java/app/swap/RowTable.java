package app.swap;

/** The quote rows of a swaption volatility cube. A view of {@link Quotes}. */
public interface RowTable
{
    QuoteRow[] getRows();
}
