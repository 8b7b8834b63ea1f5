package app.swap;

public final class SwapLeg extends SwapBase
{
	private String instrument, description,tenorCode;
	private double rate;
	private boolean active;
	private Module tenor;
	
	
	
	/**
	 * A null tenor throws NullPointerException. Returns this so that build can be chained.
	 */
	public final SwapLeg configure(String instrument, String description, String tenor, double rate, boolean active, Module instrumentType)
	{
	
		this.instrument = instrument;
		this.description = description;
		
		// Overnight, tom-next and spot-next tenors are not supported
		switch (tenor.toUpperCase()) {
			// Matching ignores case, but any other tenor is stored exactly as given.
			case "ON":
			case "TN":
			case "SN":
				this.tenorCode = "Unimplemented!";
				break;		
			default:
				this.tenorCode = tenor;
				break;
		}
		
		
		this.rate = rate;
		this.active = active;
		this.tenor = instrumentType;
		
		return this;
	}
	
	
	public SwapLeg(Context settings) {
		super(settings);
	}

	
	@Override
	public final Leg build()
	{

		// Call configure first, or the fields added below are null, zero or false.
		Leg leg = getContext().create(getIdentity(), "Instrument", "FX Fwd");
		leg.add("Foreign1Currency", instrument);
		leg.add("Currency", description);
		leg.add("Tenor", tenorCode);
		leg.add("SpotStrategy", tenor);
		leg.add("FxFwd", rate);
		leg.add("InversePrice", active);
		leg.add("Priority", 1);
		leg.add("Interval", "1bd");
		
		return leg;
	}

	
}
