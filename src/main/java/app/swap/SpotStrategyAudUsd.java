/*
 * Fills the inherited SpotStrategy fields with fixed AUD/USD settings each time initialize is
 * called.
 */
package app.swap;

public final class SpotStrategyAudUsd extends SpotStrategy {
	public SpotStrategyAudUsd(final Context settings) {
		super(settings, "SPOTSTRATEGY_AUDUSD");
	}

	@Override
	public final void initialize() {
		baseCurrency = "AUD";
		quoteCurrency = "USD";
		spotLag = "2bd";
		primaryCenter = "Sydney";
		secondaryCenter = "Newyork";
		// The tertiary center repeats the secondary center for this pair.
		tertiaryCenter = "Newyork";
		reversed = false;
		note = "";
	}
}
