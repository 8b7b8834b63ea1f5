package app.swap;

/** The quote rows of a commodity volatility definition. A view of {@link Quotes}. */
public interface VolQuotes
{
    QuoteRow[] getQuotes();
}
