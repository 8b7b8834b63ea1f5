/*
 * Sets up a SpotStrategy for EUR against CNY by assigning fixed values to the inherited fields in
 * initialize.
 */
package app.swap;

public final class SpotStrategyEurCny extends SpotStrategy {

	public SpotStrategyEurCny(final Context swapConfig) {
		// Passes the config and a fixed key string up to SpotStrategy.
		super(swapConfig, "SPOTSTRATEGY_EURCNY");
	}

	@Override
	public final void initialize() {
		baseCurrency = "EUR";
		quoteCurrency = "CNY";
		spotDays = "2bd";
		center1 = "Target";
		center2 = "Beijing";
		center3 = "Newyork";
		reversed = false;
		note = "";
	}
}
