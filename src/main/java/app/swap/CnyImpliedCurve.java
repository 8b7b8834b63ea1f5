/*
 * Builds a curve report from FX forward market quotes against a spot rate. build reads the market
 * rows in turn and turns forward-point and forward-outright quotes into instruments held in one
 * keyed collection. It then wraps that collection with the spot price, the spot strategy module,
 * the day count and the other-currency curve that the model loads. withOtherCurrencyCurve must be
 * called before build, because build reads that field.
 */
package app.swap;

public final class CnyImpliedCurve extends CurveBase {
    /**
     * Fluent setter. build passes this source to loadCurve, so call this before build.
     */
    public final CnyImpliedCurve withOtherCurrencyCurve(final CurveBase otherCurrencyCurve) {
        this.otherCurrencyCurve = otherCurrencyCurve;
        return this;
    }

    public CnyImpliedCurve(final CurveConfig curveConfig) {
        super(curveConfig);
    }

    @Override
    public final String getName() {
        return "CURVE_CNY_IMPLIED_USDCNY";
    }

    @Override
    public final CurveResult build()
    {
        // A cached result is returned at once, so no market rows are parsed.
        if (isCached())
            return getCachedCurve();

        String markerIndicator = "ID";
        Market market = getMarket();
        InstrumentCollection instrumentColl = getModel().createCollection(getId().concatenate("InstColl.Data"));
        // Set the marker
        instrumentColl.setKey(markerIndicator);
        Module spotStrategy = getSpotStrategy();

        int N = 0;
        // Only the first row's CURRENCY is kept. If the market has no rows it stays null, and the
        // collection node gets a null Currency attribute.
        String currencyRow = null;

        for (Row row : market.getRows()) {
            if (currencyRow == null)
                currencyRow = row.get("CURRENCY");

            // Read in market data
            String baseCurrency = row.get("BASECURRENCY");
            String currency = row.get("CURRENCY");
            String type = row.get("INSTRUMENTTYPE");
            String tenor = row.get("TENOR");
            // A missing or non-numeric SCALEFACTOR throws here. For example, a scale of 0.0001 and
            // a quote of 250 give a rate of 0.025.
            double scaleFactor = Double.parseDouble(row.get("SCALEFACTOR"));
            double rate = scaleFactor * row.quote;
            boolean inversed = Boolean.parseBoolean(row.get("INVERSED"));

            // Instrument stripping variables
            String instID = getId().concatenate("CurveStripInst_" + ++N).toString();

            // Instrument stripping
            switch (type.toLowerCase()) {
                // The switch matches in any case because type is lowercased first, and a null
                // INSTRUMENTTYPE throws. Any other type, fxspot included, reaches default and adds
                // no instrument.
                case "fxforwardpoint":
                    FxForwardSwapProduct fxInst = new FxForwardSwapProduct(getModel());
                    instrumentColl.add(markerIndicator, fxInst.configure(baseCurrency, currency, tenor
                            , rate, inversed, spotStrategy)
                            .set(instID)
                            .build());
                    break;
                case "fxforwardoutright":
                    SwapLeg fxForwardOutright = new SwapLeg(getModel());
                    // The outright is built before the tenor check, so ON, TN and SN quotes are
                    // still configured and built but then left out.
                    var strippedInst = fxForwardOutright.configure(baseCurrency, currency, tenor
                            , rate, inversed, spotStrategy)
                            .set(instID)
                            .build();
                    // Add stripped instruments into the list, except overnight, tom-next and spot-next tenors
                    if (!tenor.equalsIgnoreCase("ON")
                            && (!tenor.equalsIgnoreCase("TN"))
                            && (!tenor.equalsIgnoreCase("SN")))
                        instrumentColl.add(markerIndicator, strippedInst);
                    break;
                default:
                    break;
            }
        }

        CurveResult instCollNode = getModel().createObject(getId().concatenate("InstColl"), "Instrument Collection", "Components");
        instCollNode.setAttribute("Currency", currencyRow);
        instCollNode.setChild("Instruments", instrumentColl);

        CurveResult curveReport = getModel().createObject(getId(), "Market Data", "Yield");
        // The report takes its Currency from the field, which is fixed to CNY, not from
        // currencyRow in the data.
        curveReport.setAttribute("Currency", currency);
        curveReport.setDate("Nowdate", getValuationDate());
        curveReport.setChild("Instruments", instCollNode);
        curveReport.set("SpotPrice", getSpotPrice());
        curveReport.setChild("SpotStrategy", getSpotStrategy());
        curveReport.setAttribute("Basis", dayCount);
        // isInverted starts true and is never reassigned here, so the loaded curve is attached as
        // DomesticYieldCurve.
        if (isInverted)
            curveReport.setChild("DomesticYieldCurve", getModel().loadCurve(otherCurrencyCurve));
        else
            curveReport.setChild("ForeignYieldCurve", getModel().loadCurve(otherCurrencyCurve));

        return curveReport;
    }

    private Module getSpotStrategy(){
        return getModel().lookup("SPOTSTRATEGY_USDCNY");
    }

    private double getSpotPrice() {
        // The rows are scanned again on their own. The first row whose type is fxspot or whose
        // tenor is SP gives the spot rate, after scaling.
        for (Row row : getMarket().getRows()) {
            String type = row.get("INSTRUMENTTYPE");
            String tenor = row.get("TENOR");
            double scaleFactor = Double.parseDouble(row.get("SCALEFACTOR"));
            double rate = scaleFactor * row.quote;

            if (type.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp"))
                return rate;
        }

        // If no row qualifies, build fails here, because getSpotPrice is called while the report
        // is assembled.
        throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + getCurveName() + "'.");
    }

    private String currency = "CNY";
    private boolean isInverted = true;
    /**
     * This stays null until withOtherCurrencyCurve sets it, and build passes it to loadCurve as it
     * is.
     */
    private CurveBase otherCurrencyCurve;
    private String dayCount = "ACT/365";
}
