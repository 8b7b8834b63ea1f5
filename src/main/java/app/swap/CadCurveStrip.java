/*
 * Builds a CAD yield curve implied from USD/CAD FX market data. build reads each market-data row
 * and turns FX forward outright and forward point quotes into instruments keyed by ID. It wraps
 * them in an instrument collection and returns a market-data curve that also carries the spot
 * rate, spot strategy, day-count basis and foreign curve. The foreign curve comes from whatever
 * withOtherCurrencyCurve last stored, and the spot rate comes from getFxSpotRate rescanning the
 * same rows.
 */
package app.swap;

public final class CadCurveStrip extends CurveBase {
    /**
     * Currency written on the returned curve; build's local currency variable shadows it, and that
     * local value goes only on the instrument collection.
     */
    private String currency = "CAD";

    private CurveBase otherCurrencyCurve;
    private String dayCount = "ACT/365";
    /**
     * Returns this so the setter can be chained after construction.
     */
    public final CadCurveStrip withOtherCurrencyCurve(CurveBase otherCurrencyCurve){
        this.otherCurrencyCurve = otherCurrencyCurve;
        return this;
    }

    public CadCurveStrip(Context config){
        super(config);
    }

    @Override public final String getName(){
        return "CURVE_CAD_IMPLIED_USDCAD";
    }

    @Override public final Curve build(){
        // A strip already built returns its cached curve instead of rebuilding.
        if(isBuilt()){
            return getCached();
        }

        CadCurveStrip self = this;
        MarketData items = getMarketData();
        InstrumentList instruments = self.getContext().createList(self.getId().concatenate("InstColl.Data"));

        final String ID_FIELD = "ID";
        instruments.setKeyField(ID_FIELD);
        Module spotStrategy = self.getSpotStrategy();
        {int instCount = 0;
            String currency = null;
            for(Row item : items.getRows()){
                // Taken from the first row only, so later rows with a different CURRENCY do not
                // change the collection's currency.
                if(currency == null){
                    currency = item.getField("CURRENCY");
                }

                String baseCurrency = item.getField("BASECURRENCY");
                String secondaryCurrency = item.getField("CURRENCY");
                String instrument = item.getField("INSTRUMENTTYPE");
                String tenor = item.getField("TENOR");
                double scale = Double.parseDouble(item.getField("SCALEFACTOR"));
                // The quote is scaled before use; for example, a SCALEFACTOR of 0.0001 and a quote
                // of 25 give a rate of 0.0025.
                double rate = scale * item.quote;

                boolean inversed = Boolean.parseBoolean(item.getField("INVERSED"));
                // each instrument gets its own child id under this strip
                String compId = self.getId().concatenate("CurveStripInst_" + (++instCount)).toString();
                switch(instrument.toLowerCase()){
                    case "fxforwardoutright":{
                        SwapLeg inst = new SwapLeg(self.getContext());
                        // The leg is built before the tenor check, so short-tenor legs are still
                        // configured and built but never added.
                        var built = inst.configure(baseCurrency, secondaryCurrency, tenor, rate, inversed, spotStrategy).set(compId).build();

                        // overnight, tom-next and spot-next tenors are not added
                        if((tenor.equalsIgnoreCase("ON") || tenor.equalsIgnoreCase("TN") || tenor.equalsIgnoreCase("SN"))){
                            continue;
                        }
                        instruments.add(ID_FIELD, built);
                        break;}
                    case "fxforwardpoint":{
                        FxForwardSwapProduct inst = new FxForwardSwapProduct(self.getContext());
                        instruments.add(ID_FIELD, inst.configure(baseCurrency, secondaryCurrency, tenor, rate, inversed, spotStrategy).set(compId).build());
                        break;}
                    // Any other instrument type, such as a spot row, adds nothing to the list.
                    default:
                        break;
                }
            }

            Curve collection = self.getContext().create(self.getId().concatenate("InstColl"), "Instrument Collection", "Components");
            collection.set("Currency", currency);
            collection.set("Instruments", instruments);

            Curve data = getContext().create(getId(), "Market Data", "Yield");
            data.set("Currency", this.currency);
            data.set("Nowdate", getNowDate());
            data.set("Instruments", collection);
            // Throws when no item is an fx spot quote, so build fails too.
            data.set("SpotPrice", getFxSpotRate());
            data.set("SpotStrategy", getSpotStrategy());
            data.set("Basis", dayCount);
            // Looked up from the curve stored by withOtherCurrencyCurve.
            data.set("ForeignYieldCurve", getContext().getYieldCurve(otherCurrencyCurve));

            return data;
        }
    }

    private Module getSpotStrategy(){
        return getContext().definition("SPOTSTRATEGY_USDCAD");
    }

    private double getFxSpotRate(){
        for(Row item : getMarketData().getRows()){
            String instrument = item.getField("INSTRUMENTTYPE");
            String tenor = item.getField("TENOR");
            double scale = Double.parseDouble(item.getField("SCALEFACTOR"));
            double rate = scale * item.quote;


            // The first row that is either an fxspot instrument or has tenor SP wins, compared
            // case-insensitively, and its scaled quote is returned.
            if(instrument.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp")){
                return rate;
            }
        }
        throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + this.getCurveName() + "'.");
    }
}
