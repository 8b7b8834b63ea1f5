/*
 * Builds an implied CHF yield curve from FX market data rows for the CHF/CNY pair. build turns
 * each FX forward row into an instrument in a keyed collection, then wraps that collection with
 * the spot rate, spot strategy, day count and a yield curve made from the other currency's curve.
 * getSpotRate scans the same rows for the spot quote and fails if there is none.
 * withOtherCurrencyCurve has to be called before build.
 */
package app.swap;

public final class ChfCnyCurve extends CurveBase
{
    /**
     * Stays null until withOtherCurrencyCurve sets it; build passes it unchecked to
     * createYieldCurve.
     */
    private CurveBase otherCurrencyCurve;
    private String currency = "CHF";
    /**
     * Nothing in this class changes this flag, so build always takes the DomesticYieldCurve
     * branch.
     */
    private boolean inverse = true;
    private String dayCount = "ACT/365"; 
    
    
    /**
     * Returns this so that it can be chained after the constructor.
     */
    public final ChfCnyCurve withOtherCurrencyCurve(CurveBase otherCurrencyCurve)
    {
        this.otherCurrencyCurve = otherCurrencyCurve;
        return this;
        
    }

    
    public ChfCnyCurve(
            Context curveSpec)
    {
        super(curveSpec);

    }
    
    
    @Override
    public final String getName()
    {
        return "CURVE_CHF_IMPLIED_CHFCNY";
    }

    
    @Override
    public final Curve build()
    {
        // A curve that is already built is returned at once, without reading the market data
        // again.
        if(isBuilt()) return getCurve();
        
        ChfCnyCurve c = this;
        
        MarketData marketData = getMarketData();
        InstrumentCollection instruments = c.getFactory().createCollection(c.getPath().concatenate("InstColl.Data"));
        String idx = "ID";
        instruments.setKey(idx);
        Module spotStrategy = c.getStrategy();
        
        // Shadows the currency field; it holds the first row's CURRENCY value and labels only the
        // instrument collection.
        String currency = null;
        int i = 0;
        for (Row row : marketData.getRows())
        {
            if (currency == null) currency = row.getValue("CURRENCY");
            String baseCurrency = row.getValue("BASECURRENCY");
            String quoteCurrency = row.getValue("CURRENCY");
            String instrumentType = row.getValue("INSTRUMENTTYPE");
            String tenor = row.getValue("TENOR");
            // A missing or non-numeric SCALEFACTOR makes parseDouble throw and ends the build.
            double rate = Double.parseDouble(row.getValue("SCALEFACTOR"));
            // The stored quote is scaled per row, e.g. a SCALEFACTOR of 7.85 with a quote of
            // 0.01 gives 0.0785.
            rate = rate * row.quote;
            boolean isInversed = Boolean.parseBoolean(row.getValue("INVERSED"));
            // The counter goes up for every row, including skipped types, so keys can have gaps,
            // e.g. a spot row first makes the first forward CurveStripInst_2.
            i++;
            String key = c.getPath().concatenate("CurveStripInst_" + i).toString();
            
            // A row with no INSTRUMENTTYPE fails here with a NullPointerException.
            switch(instrumentType.toLowerCase())
            {
            case "fxforwardoutright":
                
                SwapLeg outright = new SwapLeg(c.getFactory());
                var model_ = outright.configure(baseCurrency, quoteCurrency, tenor, rate ,isInversed, spotStrategy)
                                    .set(key)
                                    .build();
                
                // overnight-style tenors are built but not added to the collection
                boolean filter = tenor.equalsIgnoreCase("ON")
                                    || tenor.equalsIgnoreCase("TN")
                                    || tenor.equalsIgnoreCase("SN");

                if (!filter)
                {                    
                    instruments.addInstrument(idx, model_);
                }
                
                break;                

            // Forward-point rows are added for every tenor, including ON, TN and SN.
            case "fxforwardpoint":

                FxForwardSwapProduct fxFwdPoint = new FxForwardSwapProduct(c.getFactory());
                instruments.addInstrument(idx, fxFwdPoint.configure(baseCurrency, quoteCurrency, tenor, rate,isInversed, spotStrategy)
                                    .set(key)
                                    .build());

                break;                

            // Other types, such as fxspot, add no instrument; the spot quote is read later by
            // getSpotRate.
            default:

                break;
            }
        }
        
        // With no market data rows, the currency added here is null.
        Curve collection = c.getFactory().create(c.getPath().concatenate("InstColl"), "Instrument Collection", "Components");
        collection.add("Currency",currency);            
        collection.addInstruments("Instruments",instruments);

        Curve result = getFactory().create(getPath(), "Market Data", "Yield");
        // Uses the fixed field value "CHF", not the CURRENCY column.
        result.add("Currency", this.currency);
        result.add("Nowdate", getNowDate());
        result.add("Instruments", collection);
        // Throws if the data holds no spot row, so nothing is returned in that case.
        result.add("SpotPrice", getSpotRate());
        result.add("SpotStrategy", getStrategy());
        result.add("Basis", dayCount);
        
        // The other currency's curve is attached as domestic when inverse is set, otherwise as foreign.
        // withOtherCurrencyCurve must run before build.
        if(inverse)
            result.add("DomesticYieldCurve", getFactory().createYieldCurve(otherCurrencyCurve));
        else            
            result.add("ForeignYieldCurve", getFactory().createYieldCurve(otherCurrencyCurve));
        return result;
    }

    private Module getStrategy()
    {
        return getFactory().definition("SPOTSTRATEGY_CHFCNY");
    }

    
    private double getSpotRate()
    {
        MarketData data = getMarketData();
        for (Row row : data.getRows())
        {
            String instrumentType = row.getValue("INSTRUMENTTYPE");
            String tenor = row.getValue("TENOR");
            double rate = Double.parseDouble(row.getValue("SCALEFACTOR"));
            rate = rate * row.quote;            
            
            // The first row that is either of type fxspot or has tenor SP wins, so the row order
            // decides which quote is used.
            if (instrumentType.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp"))
            {
                return rate;
            }
        }

        throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + getCurveName() + "'.");
    }
}
