package app.swap;

public final class SpotStrategyGbpCny extends SpotStrategy {

	public SpotStrategyGbpCny(final Context swapConfig) {
		// Passes the config and a fixed key string up to SpotStrategy.
		super(swapConfig, "SPOTSTRATEGY_GBPCNY");
	}

	@Override
	public final void initialize() {
		baseCurrency = "GBP";
		quoteCurrency = "CNY";
		spotDays = "2bd";
		center1 = "London";
		center2 = "Beijing";
		center3 = "Newyork";
		reversed = false;
		note = "";
	}
}
