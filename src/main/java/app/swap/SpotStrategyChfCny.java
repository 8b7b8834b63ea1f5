/*
 * Fills the inherited SpotStrategy fields with fixed CHF/CNY settings each time initialize is
 * called.
 */
package app.swap;

public final class SpotStrategyChfCny extends SpotStrategy {
	public SpotStrategyChfCny(final Context settings) {
		// Passes the context and this pair's own key string to SpotStrategy.
		super(settings, "SPOTSTRATEGY_CHFCNY");
	}

	@Override
	public final void initialize() {
		baseCurrency = "CHF";
		quoteCurrency = "CNY";
		spotLag = "2bd";
		primaryCenter = "Zurich";
		secondaryCenter = "Beijing";
		tertiaryCenter = "Newyork";
		reversed = false;
		note = "";
	}
}
