package app.swap;

/** Links a market data builder to the repository it resolves its market data from. */
public final class MarketDataLink
{
    public final MarketDataRepository repository;

    public MarketDataLink(MarketDataRepository repository)
    {
        this.repository = repository;
    }
}
