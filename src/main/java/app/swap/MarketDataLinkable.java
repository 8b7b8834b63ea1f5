package app.swap;

/** A builder that can be linked to market data by name; see {@link BaseModuleBuilder#setMarketDataLink}. */
public interface MarketDataLinkable
{
}
