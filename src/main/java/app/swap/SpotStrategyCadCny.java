/*
 * Fills the inherited SpotStrategy fields with fixed CAD/CNY settings each time initialize is
 * called.
 */
package app.swap;

public final class SpotStrategyCadCny extends SpotStrategy {
	public SpotStrategyCadCny(final Context settings) {
		super(settings, "SPOTSTRATEGY_CADCNY");
	}

	@Override
	public final void initialize() {
		baseCurrency = "CAD";
		quoteCurrency = "CNY";
		spotLag = "2bd";
		primaryCenter = "Toronto";
		secondaryCenter = "Beijing";
		// The tertiary center here differs from both the primary and the secondary center.
		tertiaryCenter = "Newyork";
		reversed = false;
		note = "";
	}
}
