package app.swap;

/** The quote rows of a volatility definition. A view of {@link Quotes}. */
public interface QuoteSet
{
    QuoteRow[] getQuotes();
}
