package app.swap;

/**
 * SpotStrategyUsdJpy | USD/JPY
 */
public final class SpotStrategyUsdJpy extends SpotStrategy {
	/**
	 * Instantiates the USD/JPY Spot Strategy.
	 * @param swapContext the SWAP Context object.
	 */
	public SpotStrategyUsdJpy(final Context swapContext) {
		super(swapContext, "SPOTSTRATEGY_USDJPY");
	}

	@Override
	public final void initialize() {
		// Fixing and settlement use the New York calendar and payment the Tokyo one; this strategy
		// starts disabled.
		this.baseCurrency = "USD";
		this.quoteCurrency = "JPY";
		this.spotLag = "2bd";
		this.fixCalendar = "Newyork";
		this.payCalendar = "Tokyo";
		this.settlementCalendar = "Newyork";
		this.enabled = false;
		this.notes = "";
	}
}
