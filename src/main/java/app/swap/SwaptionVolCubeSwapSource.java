/*
 * Builds a JPY swaption volatility cube as market data from the rows of the quote table. build
 * returns the cached instruments when there are any. Otherwise it creates a top-level collection
 * holding the now-date, the currency and the domestic yield curve object. It then turns each row
 * into a call Swaption instrument with a normalized strike, a mapped volatility type and a scaled,
 * floored quote. These instruments go into a table, which is wrapped in a component collection and
 * attached along with the interpolation settings.
 */
package app.swap;

public final class SwaptionVolCubeSwapSource extends VolTemplate {

	private String         currency  ;
	/**
	 * Holds the mapped type of the row most recently processed; build overwrites it per row, so
	 * afterwards it reflects only the last row.
	 */
	private String         volType   ;
	private SwapSourceBuilder domesticYieldCurve;
	private String       interpolation;
	private String       extrapolation;
	private String       dayCountConvention; 
	
	public final SwaptionVolCubeSwapSource   withDomesticYieldCurve(SwapSourceBuilder domesticYieldCurve) {
		this.domesticYieldCurve = domesticYieldCurve;
		return this;
	}

	public SwaptionVolCubeSwapSource (Context target) {
		super(target);
		this.  currency             = "JPY"  ;
		this.  interpolation        = "Cubic"; 
		this.  extrapolation        = "FlatExtrapolation"; 
		this.  dayCountConvention   = "Act/Act" ; 
	}
	
	
	@Override
	public final String   getName() {
		return "VOL_JPY_SWAPTION_VCUB_LIBOR6M";
	}
	
	
	
	@Override
	public final InstrumentCollection   build()  {

		if ( hasCachedInstruments() ) {
			return getCachedInstruments();
		}
		
		InstrumentCollection instruments = getFactory().create(
									getQualifiedName(),  // Instrument Name
									"Market Data"    , // Type Name
									"Swaption Cube"  ); // Category Name
		instruments.set("Nowdate", getNowDate());
		instruments.set("Currency", currency);
		// The constructor leaves the curve unset, so withDomesticYieldCurve must be called before this.
		instruments.set("DomesticYieldCurve", getFactory().getObject(domesticYieldCurve));

		Quotes dataTable = getDataTable();
		InstrumentTable volTable = getFactory().createTable(
				getQualifiedName().concatenate("SwaptionVolCubeInstruments.Table"));
		
		int count = 0;
	    for ( Row row : dataTable.getRows()  ) 
	    {
	    	String optionTenor = row.getString("OptionTenor") ;	
	    	String swapTenor = row.getString("SwapTenor") ;	
	    	String strike = row.getString("Strike") ;
	    	// Strike normalization keeps "ATM" in any case as it is; "+25" becomes "ATM+25", "-25"
	    	// becomes "ATM-25", and "25" becomes "ATM+25".
	    	if ( !strike.equalsIgnoreCase("ATM") ) {
		    	if      ( strike.startsWith("+") )  strike = "ATM" + strike;  
		    	else if ( strike.startsWith("-") )  strike = "ATM" + strike; 
		    	else                             strike = "ATM" + "+" + strike; 
	    	}		    	
		    	
		    String rawVolType = row.getString("VolType");
		    String volType = rawVolType.toLowerCase() ;
		    // Matching is case-insensitive, so "BlackVol" gives "LogNormalVol"; any other value
		    // aborts the whole build.
		    switch ( volType  ) {
		    case "blackvol"  : this.volType = "LogNormalVol"; break;
		    case "normalvol" : this.volType = "NormalVol"   ; break;
		    default: throw new RuntimeException("Error: Unimplemented VolType = '" + rawVolType + "'. VolType must be 'BlackVol' or 'NormalVol'.");
		    }

		    // A non-numeric SCALEFACTOR throws NumberFormatException; with scale 0.01 and quote 35
		    // the result is 0.35, while zero or negative results become 1e-06.
		    double scaleFactor = Double.parseDouble(row.getString("SCALEFACTOR"));
		    double quote = scaleFactor * row.quote;
		    // quotes are floored at a small positive value
		    if ( quote < 1e-06 ) {
		    	quote = 1e-06;
		    }

		    InstrumentCollection instrument = getFactory().create(
		    		getQualifiedName().concatenate("SwaptionVolCubeInstrument_" + (++count)), // Instrument Name
		    		"Instrument"    , // Type Name
		    		"Swaption"  ); // Category Name
		    instrument.set("Currency", currency);
		    instrument.set("Flavor", "Call");
		    instrument.set("StartTenor", optionTenor);
		    instrument.set("EndTenor", swapTenor);
		    instrument.set("Strike", strike);
		    instrument.set("Quote", quote);
		    instrument.set("QuoteType", this.volType);
		    instrument.set("VolatilityBasis", dayCountConvention);
		    instrument.set("Convention", getFactory().getObjectByName("JPY_LIBOR6M_SWAP"));
		    volTable.add("ID", instrument);
  	      }

		// The table is wrapped in a component collection, which the top-level collection then
		// holds under "Instruments".
		InstrumentCollection collection = getFactory().create(
				getQualifiedName().concatenate("SwaptionVolCubeInstruments"), // Instrument Name
				"Instrument Collection"    , // Type Name
				"Components"  ); // Category Name
		collection.set("Currency", currency);
		collection.set("Instruments", volTable);
		instruments.set("Instruments", collection);
		instruments.set("Interp", interpolation);
		instruments.set("Extrapolation", extrapolation);

		return instruments;
	}


	
	
}
