package app.swap;

public final class SpotStrategyEurUsd extends SpotStrategy {

	public SpotStrategyEurUsd(final Context swapConfig) {
		super(swapConfig, "SPOTSTRATEGY_EURUSD");
	}

	@Override
	public final void initialize() {
		baseCurrency = "EUR";
		quoteCurrency = "USD";
		spotDays = "2bd";
		center1 = "Target";
		center2 = "Newyork";
		// This is the same value as center2 for this pair.
		center3 = "Newyork";
		reversed = false;
		note = "";
	}
}
