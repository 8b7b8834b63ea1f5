/*
 * Builds a swaption volatility cube market-data object from an input quote table, or returns the
 * cached object when one exists. Each input row becomes a swaption instrument with an ATM-relative
 * strike, a quote type taken from the row's vol type, and a scaled quote with a floor. The
 * instruments go into a table, which is wrapped in a collection and attached to the root along
 * with the interpolation and extrapolation settings. The domestic curve is read only inside build,
 * so it must be set through withDomesticYieldCurve before build is called.
 */
package app.swap;

public final class SwaptionVolCubeTable extends VolTemplate {
	private String currency;
	private String interpolation;
	private String extrapolation;
	/**
	 * Has no constructor default; build overwrites it on every row before it is stored on that
	 * row's instrument.
	 */
	private String quoteType;
	private String dayCount;
	private Builder domesticYieldCurve;

	/**
	 * Returns this so calls can be chained after construction.
	 */
	public final SwaptionVolCubeTable withDomesticYieldCurve( Builder domesticYieldCurve ) {
		this.domesticYieldCurve = domesticYieldCurve;
		return this;
	}

	public SwaptionVolCubeTable( Context context ) {
		super( context );
		this.currency = "USD";
		this.interpolation = "Cubic";
		this.extrapolation = "FlatExtrapolation";
		this.dayCount = "Act/Act";
	}

	@Override
	public final String getName() {
		return "VOL_USD_SWAPTION_VCUB_LIBOR3M";
	}

	@Override
	public final DataObject build() {
		if ( isCached() ) {
			return getCached();
		} else {
			DataObject root = getFactory().create( getId(), "Market Data", "Swaption Cube" );
			root.add( "Nowdate", getNowdate() );
			root.add( "Currency", currency );
			root.add( "DomesticYieldCurve", getFactory().reference( domesticYieldCurve ) );

			Quotes input = getInputTable();
			DataTable instruments = getFactory().createTable( getId().concatenate( "SwaptionVolCubeInstruments.Table" ) );
			int i = 0;
			for ( Row row : input.getRows() ) {
				String optionTenor = row.get( "OptionTenor" );
				String swapTenor = row.get( "SwapTenor" );
				String strike = row.get( "Strike" );
				// relative strikes are expressed as offsets from ATM
				if ( !strike.equalsIgnoreCase( "ATM" ) ) {
					// Examples: "+50" becomes "ATM+50", "-25" becomes "ATM-25", and a bare "50"
					// becomes "ATM+50"; any casing of "ATM" passes through unchanged.
					if ( strike.startsWith( "+" ) ) {
						strike = "ATM" + strike;
					} else if ( strike.startsWith( "-" ) ) {
						strike = "ATM" + strike;
					} else {
						strike = "ATM+" + strike;
					}
				}
				String volType = row.get( "VolType" );

				// Matching ignores case, and any other value throws, which stops the whole build
				// partway through the rows.
				switch(volType.toLowerCase()) {
					case "blackvol":
						quoteType = "LogNormalVol";
						break;

					case "normalvol":
						quoteType = "NormalVol";
						break;

					default:
						throw new RuntimeException( new StringBuilder().append(
							"Error: Unimplemented VolType = \'" ).append( volType ).append(
							"\'. VolType must be \'BlackVol\' or \'NormalVol\'." ).toString() );
				}

				// The scale factor is read per row, so for example "0.01" times a quote of 25
				// gives 0.25.
				double quote = Double.parseDouble( row.get( "SCALEFACTOR" ) ) * row.quote;
				// keep the scaled quote strictly positive
				if ( quote < 1e-06 ) {
					// Zero and negative products also end up at this floor.
					quote = 1e-06;
				}

				// The counter is pre-incremented, so instrument ids are numbered from 1.
				DataObject instrument = getFactory().create( getId().concatenate(
					new StringBuilder( "SwaptionVolCubeInstrument_" ).append( ++i ).toString() ),
					"Instrument", "Swaption" );
				instrument.add( "Currency", currency );
				instrument.add( "Flavor", "Call" );
				instrument.add( "StartTenor", optionTenor );
				instrument.add( "EndTenor", swapTenor );
				instrument.add( "Strike", strike );
				instrument.add( "Quote", quote );
				instrument.add( "QuoteType", quoteType );
				instrument.add( "VolatilityBasis", dayCount );
				instrument.add( "Convention", getFactory().getConvention( "USD_LIBOR3M_SWAP" ) );
				instruments.add( "ID", instrument );
			}

			DataObject collection = getFactory().create( getId().concatenate( "SwaptionVolCubeInstruments" ),
				"Instrument Collection", "Components" );
			collection.add( "Currency", currency );
			collection.add( "Instruments", instruments );
			root.add( "Instruments", collection );
			root.add( "Interp", interpolation );
			root.add( "Extrapolation", extrapolation );

			return root;
		}
	}
}
