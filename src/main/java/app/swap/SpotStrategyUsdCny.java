package app.swap;

/**
 * SpotStrategyUsdCny | USD/CNY
 */
public final class SpotStrategyUsdCny extends SpotStrategy {
	/**
	 * Instantiates the USD/CNY Spot Strategy.
	 * @param swapContext the SWAP Context object.
	 */
	public SpotStrategyUsdCny(final Context swapContext) {
		super(swapContext, "SPOTSTRATEGY_USDCNY");
	}

	@Override
	public final void initialize() {
		// Fixing and settlement use the New York calendar and payment the Beijing one; this
		// strategy starts disabled.
		this.baseCurrency = "USD";
		this.quoteCurrency = "CNY";
		this.spotLag = "2bd";
		this.fixCalendar = "Newyork";
		this.payCalendar = "Beijing";
		this.settlementCalendar = "Newyork";
		this.enabled = false;
		this.notes = "";
	}
}
