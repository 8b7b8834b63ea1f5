/*
 * Builds one FX instrument through the shared context. configure stores the currencies, tenor,
 * points, inverse flag and market module, and sorts the tenor into a product type. build then
 * creates either a swap point instrument or a forward with fixed scaling, priority and interval
 * settings. configure must run before build: a new object has productType 0, so build throws.
 */
package app.swap;

/**
 * FX product builder. Short tenors (ON, SN, TN) are built as
 * FX swap point instruments, all other tenors as FX forwards.
 */
public final class FxForwardSwapProduct 
	extends SwapBase {
	private String foreignCurrency;
	private String currency;
	private String tenor;
	/* 1 = FX swap point, 2 = FX forward. */
	private int productType;
	private double swapPoint;
	private boolean inversePrice;
	private Module market;
	
	/**
	 * Configure instrument.
	 * Return this object.
	 */
	public final FxForwardSwapProduct configure(
		final String foreignCcp,
		final String ccp,
		final String tnr,
		final double sp,
		final boolean inverse,
		final Module mkt) {
		foreignCurrency = foreignCcp;
		currency = ccp;
		tenor = tnr;

		// Matching ignores case, so "tn" also counts as a short tenor. A null tenor throws
		// NullPointerException here, after the currencies have already been stored.
		switch(tnr.toUpperCase()) {
		case "SN":
		case "ON":
		case "TN":
			productType = 1;
			break;
		default:
			productType = 2;
			break;
		}
		swapPoint = sp;
		inversePrice = inverse;
		market = mkt;
		return this;
	}
	
	/* Create new instance. */
	public FxForwardSwapProduct(final Context setup) {
		super(setup);
	}

	@Override 
	public final FxInstrument build() {
		FxInstrument instrument;

		switch(productType) {
		case 1:
			instrument = getContext()
				.create(getIdentity(), 
					"Instrument", "FX Swap Point");

			instrument.setProperty("Foreign1Currency", foreignCurrency);
			instrument.setProperty("Currency", currency);
			instrument.setProperty("Tenor", tenor);
			// The same swapPoint value goes to "SwapPoint" here and to "FxFwdPoint" for forwards.
			// The market module and inverse flag are used only for forwards.
			instrument.setProperty("SwapPoint", swapPoint);
			break;
		case 2:
			instrument = getContext()
				.create(getIdentity(), 
					"Instrument", "FX Fwd");

			instrument.setProperty("Foreign1Currency", foreignCurrency);
			instrument.setProperty("Currency", currency);
			instrument.setProperty("Tenor", tenor);
			instrument.setProperty("SpotStrategy", 
				market);

			instrument.setProperty("FxFwdPoint", swapPoint);
			instrument.setProperty("InversePrice", inversePrice);
			instrument.setProperty("ScalingFactor", 1);
			instrument.setProperty("Priority", 1);
			instrument.setProperty("Interval", "1bd");

			break;
		default:
			throw new RuntimeException(
				"Error: Unknown type of fx forward."
			);
		}
		return instrument;
	}
}
