/*
 * Builds an implied yield curve from market data rows. Each row's scaled value becomes an FX
 * forward instrument, and the instruments are gathered into a collection keyed by ID. That
 * collection is wrapped in a yield object carrying currency, now-date, spot price, spot strategy,
 * day-count basis and the other currency's curve. A cached curve is returned without rebuilding,
 * and the spot price comes from a second pass over the same rows.
 */
package app.swap;

public final class EurCnyImpliedCurve
    extends CurveBase
{
    private String currency = "EUR";
    /**
     * Decides at build time whether the other currency's curve is attached as DomesticYieldCurve
     * (true) or ForeignYieldCurve (false).
     */
    private boolean spotSettled = true;
    private CurveBase otherCurrencyCurve;
    private String dayCountConvention = "ACT/365";

    /**
     * Returns this for chaining. build passes the curve to getYieldCurve, so set it first.
     */
    public final EurCnyImpliedCurve
    withOtherCurrencyCurve(CurveBase otherCurrencyCurve)
    {
        this.otherCurrencyCurve = otherCurrencyCurve;
        return this;
    }

    public 
    EurCnyImpliedCurve(CurveConfig config)
    {
        super(config);
    }

    @Override
    public final String
    getName()
    {
        return "CURVE_EUR_IMPLIED_EURCNY";
    }

    @Override
    public final YieldCurve
    build()
    {
        if (isCached())
        {
            return getCached();
        }

        EurCnyImpliedCurve self = this;
        MarketData marketData = getMarketData();
        InstrumentCollection builder = self.getModel().createCollection(self.getPath().concatenate("InstColl.Data"));

        String baseCurrencyAttr = "ID";
        builder.setKeyAttribute(baseCurrencyAttr);
        Module spotStrategy = self.getSpotStrategy();
        int counter = 0;

        // Only the first row's CURRENCY is kept here, and it stays null when there are no rows.
        String baseCurrency = null;
        Row[] records = marketData.getRows();
        for (Row record : records)
        {
            if (baseCurrency == null)
            {
                baseCurrency = record.getAttribute("CURRENCY");
            }
            String baseCurrencyName = record.getAttribute("BASECURRENCY");
            String currencyName = record.getAttribute("CURRENCY");
            String type = record.getAttribute("INSTRUMENTTYPE");
            String tenor = record.getAttribute("TENOR");
            // The rate is VALUE times SCALEFACTOR, so VALUE 25 with SCALEFACTOR 0.0001 gives
            // 0.0025. Text that is not a number throws NumberFormatException.
            double scaleFactor = Double.parseDouble(record.getAttribute("SCALEFACTOR"));
            double rate = scaleFactor * Double.parseDouble(record.getAttribute("VALUE"));
            boolean inversed = Boolean.parseBoolean(record.getAttribute("INVERSED"));
            // The counter advances for every row, including rows of unhandled types, so names can
            // skip numbers, e.g. CurveStripInst_1 then CurveStripInst_3.
            String instrumentName = self.getPath().concatenate("CurveStripInst_" + (++counter)).toString();
            // Rows whose type matches neither case, such as the spot row, produce no instrument.
            switch (type.toLowerCase())
            {
                case "fxforwardoutright":
                {
                    SwapLeg fxForwardOutright = new SwapLeg(self.getModel());
                    // The outright is built and named before the tenor check, so ON, TN and SN
                    // rows still create an object and use up a counter number.
                    var entry1 = fxForwardOutright
                            .configure(baseCurrencyName, currencyName, tenor, rate, inversed, spotStrategy)
                            .set(instrumentName)
                            .build();
                    // overnight, tom-next and spot-next outrights are not added
                    if (!tenor.equalsIgnoreCase("ON") && !tenor.equalsIgnoreCase("TN") && !tenor.equalsIgnoreCase("SN"))
                    {
                        builder.addEntry(baseCurrencyAttr, entry1);
                    }
                }
                break;

                case "fxforwardpoint":
                {
                    FxForwardSwapProduct fxForwardPoint = new FxForwardSwapProduct(self.getModel());
                    builder.addEntry(baseCurrencyAttr, fxForwardPoint
                            .configure(baseCurrencyName, currencyName, tenor, rate, inversed, spotStrategy)
                            .set(instrumentName)
                            .build());
                }
                break;
            }
        }

        YieldCurve collection = self.getModel().newCollection(self.getPath().concatenate("InstColl"),
                "Instrument Collection", "Components");
        // The collection takes the first row's currency, while the result below takes the currency
        // field.
        collection.setProperty("Currency", baseCurrency);
        collection.setProperty("Instruments", builder);
        YieldCurve result = getModel().createObject(getPath(), "Market Data", "Yield");
        result.setProperty("Currency", currency);
        result.setProperty("Nowdate", getNowDate());
        result.setProperty("Instruments", collection);
        result.setProperty("SpotPrice", getSpotRate());
        result.setProperty("SpotStrategy", getSpotStrategy());
        result.setProperty("Basis", dayCountConvention);
        // Both branches pass the same otherCurrencyCurve; only the property name it is stored
        // under differs.
        if (spotSettled)
        {
            result.setProperty("DomesticYieldCurve", getModel().getYieldCurve(otherCurrencyCurve));
        }
        else
        {
            result.setProperty("ForeignYieldCurve", getModel().getYieldCurve(otherCurrencyCurve));
        }
        return result;
    }

    private Module
    getSpotStrategy()
    {
        // This is looked up by a fixed name on each call, so build fetches it twice.
        return getModel().getObject("SPOTSTRATEGY_EURCNY");
    }

    private double
    getSpotRate()
    {
        MarketData marketData = getMarketData();
        Row[] records = marketData.getRows();
        for (Row record : records)
        {
            String type = record.getAttribute("INSTRUMENTTYPE");
            String tenor = record.getAttribute("TENOR");
            double scaleFactor = Double.parseDouble(record.getAttribute("SCALEFACTOR"));
            double rate = scaleFactor * Double.parseDouble(record.getAttribute("VALUE"));

            // The first row that is either of type fxspot or has tenor SP supplies the spot price,
            // even if a later row also matches.
            if (type.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp"))
            {
                return rate;
            }
        }
        // Reached when no row matches, including when the market data has no rows, so build fails
        // with this error.
        throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + getCurveName() + "'.");
    }
}
