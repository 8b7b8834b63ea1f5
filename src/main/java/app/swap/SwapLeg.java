/*
 * Describes one FX forward leg: configure stores the currencies, tenor, rate, price direction and
 * spot strategy, and build copies them as named fields onto a Leg created through the base
 * context. Call configure before build, or the fields go out null, zero or false.
 */
package app.swap;

public final class SwapLeg extends SwapBase
{
	private String foreignCurrency, currency,tenorCode;
	private double rate;
	private boolean inversePrice;
	private Module spotStrategy;
	
	
	
	public final SwapLeg configure(String foreignCurrency, String currency, String tenor, double rate, boolean inversePrice, Module spotStrategy)
	{
	
		this.foreignCurrency = foreignCurrency;
		this.currency = currency;
		
		// Overnight, tom-next and spot-next tenors are not supported
		switch (tenor.toUpperCase()) {
			case "ON":
			case "TN":
			case "SN":
				this.tenorCode = "Unimplemented!";
				break;		
			// Matching upper-cases the tenor, but other tenors are stored exactly as passed.
			default:
				this.tenorCode = tenor;
				break;
		}
		
		
		this.rate = rate;
		this.inversePrice = inversePrice;
		this.spotStrategy = spotStrategy;
		
		// Returning this lets construction and configuration chain in one expression.
		return this;
	}
	
	
	public SwapLeg(Context settings) {
		super(settings);
	}

	
	@Override
	public final Leg build()
	{

		Leg leg = getContext().create(getIdentity(), "Instrument", "FX Fwd");
		leg.add("Foreign1Currency", foreignCurrency);
		leg.add("Currency", currency);
		leg.add("Tenor", tenorCode);
		leg.add("SpotStrategy", spotStrategy);
		leg.add("FxFwd", rate);
		leg.add("InversePrice", inversePrice);
		// Priority and interval are fixed for every leg.
		leg.add("Priority", 1);
		leg.add("Interval", "1bd");
		
		return leg;
	}

	
}
