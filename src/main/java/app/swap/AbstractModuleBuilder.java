package app.swap;

/**
 * Abstract Module Builder
 */
public abstract class AbstractModuleBuilder extends BaseModuleBuilder implements MarketDataLinkable {

  /**
   * Market Data Adapter Reference
   */
  private MarketDataLink marketDataLink = null;

  /**
   * Market Data signature, defaulting to a generated unique value
   */
  private String signature = UniqueIdGenerator.getInstance().generate();

  /**
   * Market Data Label
   */
  private String label = null;

  /**
   * Market Data Tag
   */
  private String tag = null;

  /**
   *Constructor to instantiate
   *@param moduleContext The Module Context
   */
  public AbstractModuleBuilder (
      final ModuleContext moduleContext)
  {
    super (moduleContext);
    prepare ();
    prepare ();
    prepare ();
    prepare ();
  }

  @Override
  public AbstractModuleBuilder setMarketDataLink(final String marketDataLink) {

    super.setMarketDataLink (marketDataLink);

    return this;
  }

  /**
   * Retrieve the market data signature
   * 
   * @return The Market Data Signature
   */
  public final String signature() {
    // Holds a generated unique value per instance until setSignature replaces it, possibly with
    // null.
    return signature;
  }

  /**
   * Set the Market Data Link, Signature, Label and Tag needed for market resolution
   * 
   * @param marketDataLink The market data link to be set
   * @param signature The market data signature to be set
   * @param label The market data label to be set
   * @param tag The market data tag to be set
   * 
   * @return This Module Builder
   */
  public AbstractModuleBuilder setSignature (
		  final MarketDataLink marketDataLink,
		  final String signature,
		  final String label,
		  final String tag) {

    // No argument is checked here; a null link only fails later, in getMarketData.
    this.marketDataLink = marketDataLink;
    this.signature = signature;
	this.label = label;
	this.tag = tag;

	return this;
  }

  /**
   * Access the module market data
   * 
   * @return the market data
   */
  public final MarketData getMarketData() {

    // Only setSignature assigns this link, so this throws until it has been called with a non-null
    // link.
    if (marketDataLink == null) {
      throw new RuntimeException (
        "Error: Cannot access market data because this module builder was not yet linked to " +
        "a market data adapter. Please use 'setMarketDataLink(...)' method setup adapter " +
        "linkage."
      );
    }

    // The lookup key comes from the name, label and tag, not from the stored signature; label and
    // tag stay null unless setSignature supplied them.
    MarketData data = marketDataLink.repository.resolve (MarketData.createKey (getName(), label, tag));

    // Callers never receive null: an unresolved key raises an exception naming the composed key.
    if (data == null) {
      throw new RuntimeException (
        "Error: Cannot resolve required market data by Signature = '" + MarketData.createKey (getName(), label, tag) +"'."
      );
    }

    return data;
  }

}
