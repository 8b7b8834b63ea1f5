/*
 * Builds GBP yield-curve market data from GBPCNY FX instrument rows. build() scales each row's
 * value and turns forward outright and forward point rows into instruments in a collection keyed
 * by "ID". It then attaches that collection, the spot price, the spot strategy and the basis to
 * the result. The curve set through withOtherCurrencyCurve is resolved at the end of build, so it
 * must be set first.
 */
package app.swap;

public final class CurveGbpImpliedGbpcny extends CurveBase {
    /**
     * Used for the result's Currency; build's local variable of the same name shadows it.
     */
    private String targetCurrency="GBP" ;
    /**
     * Never reassigned in this class, so the other curve is always attached as DomesticYieldCurve.
     */
    private boolean inversed=true;
    private CurveBase otherCurrencyCurve;
    private String dayCount="ACT/365";
    /**
     * Returns this so it can be chained after the constructor.
     */
    final public CurveGbpImpliedGbpcny withOtherCurrencyCurve(CurveBase otherCurrencyCurve)
    {
        this.otherCurrencyCurve=otherCurrencyCurve; return this;
    }
    public CurveGbpImpliedGbpcny(final Context curveDefParams) {
        super(curveDefParams);
    }
    @Override
    final public String getName() {
        return "CURVE_GBP_IMPLIED_GBPCNY";
    }
    @Override
    final public CurveResult build() {
        // An empty curve returns early, without reading the table or resolving the other curve.
        if (isEmpty()) return this.emptyCurve();
        final InstrumentTable table = this.getInstrumentTable();
        final InstrumentCollection instruments = this.getBuilder().createCollection(this.getPath().concatenate("InstColl.Data"));
        final String key = "ID";
        instruments.setKeyName(key);
        final Module spotStrategy = this.getSpotStrategy();
        // Takes CURRENCY from the first row and stays null if the table has no rows.
        String targetCurrency=null;
        int i = 0;
     
        for (InstrumentRow row : table.getRows()) {
            if (targetCurrency==null)
            targetCurrency=row.getValue("CURRENCY");
            final String baseCurrency = row.getValue("BASECURRENCY");
            final String currency = row.getValue("CURRENCY");
            final String instrumentType = row.getValue("INSTRUMENTTYPE");
            final String tenor = row.getValue("TENOR");
            // For example, SCALEFACTOR 0.0001 and VALUE 250 give 0.025; a non-numeric cell throws
            // NumberFormatException.
            final double rate = Double.parseDouble(row.getValue("SCALEFACTOR")) *
                    Double.parseDouble(row.getValue("VALUE"));
            final boolean inverse = Boolean.parseBoolean(row.getValue("INVERSED"));
            // The pre-increment numbers ids from 1, and every row uses up a number, including rows
            // whose type is ignored.
            final String id = this.getPath().concatenate("CurveStripInst_" + ++i).toString();
            switch (instrumentType.toLowerCase()) {

	            case "fxforwardoutright": {
		            final SwapLeg instrument = new
				            SwapLeg(this.getBuilder());
		            final var built = instrument.configure(baseCurrency, currency, tenor, rate, inverse,
				            spotStrategy).set(id).build();
		            // ON, TN and SN tenors are built but not added to the collection
		            if (!tenor.equalsIgnoreCase("ON") && !tenor.equalsIgnoreCase("TN") && !tenor.equalsIgnoreCase("SN")) {
    instruments.put(key, built);
	}

                }
                 break;

	            case "fxforwardpoint":
		            FxForwardSwapProduct instrument = new FxForwardSwapProduct(this
				            .getBuilder());
		            instruments.put(key, instrument.configure(baseCurrency, currency, tenor, rate, inverse,
				            spotStrategy).set(id).build());
		            break;

                // Other types, such as fxspot, add no instrument here; the spot row is read by
                // getSpotPrice instead.
                default:
                    break;
            }

        }
	    final CurveResult collection = this.getBuilder().createObject(this.getPath().concatenate("InstColl"), "Instrument " +
			    "Collection", "Components");
	    // This takes the currency from the rows, while the result below takes it from the field.
	    collection.setProperty("Currency", targetCurrency);
	    collection.setReference("Instruments", instruments);

	    final CurveResult result = this.getBuilder().createObject(this.getPath(), "Market Data", "Yield");
	    result.setProperty("Currency", this.targetCurrency);
	    result.setProperty("Nowdate", this.getNowDate());
	    result.setReference("Instruments", collection);
	    // Throws if the table has no spot row.
	    result.set("SpotPrice", this.getSpotPrice());
	    result.setProperty("SpotStrategy", this.getSpotStrategy());
	    result.setProperty("Basis", dayCount);
	    if (inversed) {
		    result.setCurve("DomesticYieldCurve", this.getBuilder().resolveCurve(otherCurrencyCurve));
	    } else {
		    result.setCurve("ForeignYieldCurve", this.getBuilder().resolveCurve(otherCurrencyCurve));
	    }

        return result;
    }

    private Module getSpotStrategy() {
        return this.getBuilder().getObject("SPOTSTRATEGY_GBPCNY");
    }

    // Returns the scaled rate of the first fx spot row
    private double getSpotPrice() {
        final InstrumentTable table = this.getInstrumentTable();
        for (InstrumentRow row : table.getRows()) {
            final String instrumentType = row.getValue("INSTRUMENTTYPE");
            final String tenor = row.getValue("TENOR");
            final double rate = Double.parseDouble(row.getValue("SCALEFACTOR")) *
                    Double.parseDouble(row.getValue("VALUE"));
            // The first row that is typed fxspot or has tenor SP wins.
            if (instrumentType.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp")) {
                return rate;
            }
        }
        throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '"
                + getCurveId() + "'.");
    }
}
