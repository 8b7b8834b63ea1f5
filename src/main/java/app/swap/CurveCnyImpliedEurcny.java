/*
 * Builds a CNY yield curve implied from EURCNY FX quotes. It reads each market-data row, scales
 * its quote, and turns forward outrights and forward points into instruments in a keyed
 * collection. It then wraps that collection, the spot price, the spot strategy, the day count and
 * the other currency's curve in a curve definition. A cached result is returned as is.
 * withOtherCurrencyCurve must be called before build, or the other curve is passed as null.
 */
package app.swap;

public final class CurveCnyImpliedEurcny extends
        CurveBase {

    private String dayCountName = "ACT/365";
    /**
     * No shown code changes this flag, so build sets the other currency's curve as the domestic
     * curve.
     */
    private boolean inverted = true;
    private CurveBase otherCurrencyCurve;
    private String currency = "CNY";

    /**
     * Returns this so the call can be chained before build, which is the only place the stored
     * curve is read.
     */
    public CurveCnyImpliedEurcny withOtherCurrencyCurve(CurveBase otherCurrencyCurve) {
        this.otherCurrencyCurve = otherCurrencyCurve;
        return this;
    }

    /**
     * @param settings Curve settings.
     */
    public CurveCnyImpliedEurcny(Context settings) {
        super(settings);
    }
    
    @Override
    public final String getName() {
        return "CURVE_CNY_IMPLIED_EURCNY";
    }
    

    @Override
    public final CurveDefinition build() {

        if (this.isCached()) {
            return this.getCached();
        }
        MarketDataSet mds = getMarketData();
        InstrumentSet fxFwd = getContext().createCollection(getCurveId().concatenate("InstColl.Data"));
        String key = "ID";
        fxFwd.setKey(key);
        Module spotStrategy = getSpotStrategy();

        // Every row advances the counter, including rows that are skipped, so instrument ids can
        // have gaps. For example, rows ON then 1M give ids ending _1 and _2, but only _2 goes into
        // the collection.
        int strip = 0;
        String curveCurrency = null;
        Row[] data = mds.getRows();
        for (Row row : data) {
            // the first row decides the currency of the instrument collection
            if (curveCurrency == null) {
                curveCurrency = row.getValue("CURRENCY");
            }
            String baseCcy = row.getValue("BASECURRENCY");
            String ccy = row.getValue("CURRENCY");
            String instrumentType = row.getValue("INSTRUMENTTYPE");
            String tenor = row.getValue("TENOR");
            // SCALEFACTOR must parse as a double, or the whole build throws. For example, scale
            // 0.0001 times quote 250 gives 0.025.
            double scale = Double.parseDouble(row.getValue("SCALEFACTOR"));
            double value = scale * row.quote;
            boolean isInverse = Boolean.parseBoolean(row.getValue("INVERSED"));
            String id = getCurveId().concatenate("CurveStripInst_" + (++strip)).toString();

            // The type is lower-cased, so case does not matter. Types such as fxspot fall to
            // default and are ignored here; getSpotRate reads the spot row separately.
            switch (instrumentType.toLowerCase()) {

                case "fxforwardoutright": {
                    SwapLeg fxForwardOutright = new SwapLeg(getContext());
                    var inst = fxForwardOutright.configure(baseCcy, ccy, tenor,
                            value, isInverse,
                            spotStrategy)
                            .set(id)
                            .build();
                    // overnight, tom-next and spot-next outrights are not part of the collection
                    if (!tenor.equalsIgnoreCase("ON") && !tenor.equalsIgnoreCase("TN") && !tenor.equalsIgnoreCase("SN")) {
                    // The ON, TN and SN instruments are still built above; they are only left out
                    // of the collection.
                    fxFwd.add(key, inst);
                    }
                    
                    break;
                }
                case "fxforwardpoint": {
                    FxForwardSwapProduct fxForwardPoint = new FxForwardSwapProduct(getContext());
                    fxFwd.add(key, fxForwardPoint.configure(baseCcy, ccy, tenor,
                            value,
                            isInverse,
                            spotStrategy)
                            .set(id)
                            .build());
                    
                    break;
                }
                default: {

                }

            }

        }
        CurveDefinition collection = getContext().create(
                getCurveId().concatenate("InstColl"),
                "Instrument Collection",
                "Components");
        // The collection takes its currency from the first row, while the curve below always uses
        // the currency field. With no rows, this value stays null.
        collection.set("Currency", curveCurrency);
        collection.set("Instruments", fxFwd);
        CurveDefinition c = getContext().create(getCurveId(), "Market Data", "Yield");
        c.set("Currency", this.currency);
        c.set("Nowdate", getNowDate());
        c.set("Instruments", collection);
        c.set("SpotPrice", getSpotRate());
        c.set("SpotStrategy", getSpotStrategy());
        c.set("Basis", this.dayCountName);
        // The other currency's curve is set as domestic or foreign depending on the flag. otherCurrencyCurve stays
        // null unless withOtherCurrencyCurve was called before build.
        if (this.inverted) {
            c.set("DomesticYieldCurve", getContext().createYieldCurve(this.otherCurrencyCurve));
        } else {
            c.set("ForeignYieldCurve", getContext().createYieldCurve(this.otherCurrencyCurve));
        }

        return c;

    }

    /**
     * Looked up by a fixed key on each call, so build fetches it twice.
     */
    private Module getSpotStrategy() {
       return getContext().getObject("SPOTSTRATEGY_EURCNY");
    }
    
    
    
    /**
     * Scans the rows again and returns the first row typed fxspot or with tenor SP, ignoring case.
     * Its quote is scaled like a forward quote, and any later match is ignored.
     */
    private double getSpotRate() {
        Row[] marketData = getMarketData().getRows();
        for (Row row : marketData) {
            String instrumentType = row.getValue("INSTRUMENTTYPE");
            String tenor = row.getValue("TENOR");
            double scale = Double.parseDouble(row.getValue("SCALEFACTOR"));
            double value = scale * row.quote;

            if (instrumentType.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp")) {
                return value;
            }
        }
        
        // With no spot row, build fails here, after the instruments have already been created.
        throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + getDisplayName() + "'.");
    }
  
}
