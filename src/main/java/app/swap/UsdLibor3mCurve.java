/*
 * Builds the description of a USD three-month LIBOR yield curve from market data rows, or returns
 * a cached one. Each row whose instrument type is recognised becomes an instrument, built by a
 * builder with named strips from the factory, and is added to a list under the key "ID". That list
 * goes into a components object, which is nested in the curve object along with the now date and
 * fixed currency, interpolation, rate type and day count settings.
 */
package app.swap;

public final class UsdLibor3mCurve extends CurveBase
{
    /**
     * These four settings are set only in the constructor and are copied onto the built curve
     * objects.
     */
    private String currency;
    private String interpolation;
    private String rateType;
    private String dayCount;

    public UsdLibor3mCurve(Context cparm)
    {
        super(cparm);
        this.currency = "USD";
        this.interpolation = "Linear";
        this.rateType = "ContinuousRate";
        this.dayCount = "ACT/360";
    }

    @Override
    public final String getName()
    {
        return "CURVE_USD_LIBOR3M";
    }

    @Override
    public final CurveData build()
    {
        // The cache is checked first, so a cached curve skips all market data work.
        if (this.isCached())
        {
            return this.getCached();
        }
        var data = this.getMarketData();
        var instr = this.getFactory().createList(this.getCurveId().concatenate("InstColl.Data"));
        var curveId = "ID";
        instr.setKey(curveId);
        // The counter makes instrument ids unique within the curve.
        var cnt = 0;

        for (var row : data.getRows())
        {
            var currency = row.get("CURRENCY");
            var instrumentType = row.get("INSTRUMENTTYPE");
            var tenor = row.get("TENOR");
            // A non-numeric SCALEFACTOR throws NumberFormatException. For example, a scale factor
            // of 0.01 on a quote of 5.25 gives 0.0525.
            var scaleFactor = Double.parseDouble(row.get("SCALEFACTOR"));
            var quote = scaleFactor * row.quote;
            // The counter is pre-incremented for every row, including rows skipped below. For
            // example, a third row of type Swap gets the suffix "CurveStripInst_Swap_3".
            var instId = this.getCurveId().concatenate("CurveStripInst_" + instrumentType + "_" + ++cnt).toString();
            // Types are matched case-insensitively. Rows with any other type add nothing, but they
            // still use up a counter value.
            switch (instrumentType.toLowerCase())
            {
            case "cashdeposit": {
                var cashDeposit = new trade.CashDepositTradeBuilder(this.getFactory());
                var nowDate = this.getNowDate();
                String stripType;

                // ON, TN and SN always use the short-end strip; other tenors are split at one month
                switch (tenor.toUpperCase())
                {
                case "ON":
                    stripType = "USD_LIBOR_CASHDEPO_WITHIN1M";
                    break;

                case "TN":
                    stripType = "USD_LIBOR_CASHDEPO_WITHIN1M";
                    break;

                case "SN":
                    stripType = "USD_LIBOR_CASHDEPO_WITHIN1M";
                    break;

                default:
                    // Tenors that TenorUtil.compare ranks at or below 1M use the within-one-month
                    // strip, and all others use the above-one-month strip.
                    stripType = TenorUtil.compare(tenor, "1M") <= 0 ? "USD_LIBOR_CASHDEPO_WITHIN1M" : "USD_LIBOR_CASHDEPO_ABOVE1M";
                }

                var inst = cashDeposit.withTerms(currency, nowDate, tenor, quote, this.getFactory().getStrip(stripType))
                        .set(instId)
                        .build();

                instr.add(curveId, inst);
            }
            break;
            case "swap":
            {
                var inst = new SwapDefinition(this.getFactory()).setTerms(currency, this.getNowDate(), tenor, quote,
                        this.getFactory().getStrip("USD_LIBOR3M_SWAP"),
                        this.getFactory().getStrip("USD_LIBOR3M_INDEX"))
                        .set(instId)
                        .build();
                instr.add(curveId, inst);
            }
            break;
            case "fra": {
                var inst = new FraInstrumentDefinition(this.getFactory()).setContract(tenor, currency, quote,
                        this.getFactory().getStrip("USD_LIBOR3M_FRA"))
                        .set(instId)
                        .build();
                instr.add(curveId, inst);
            }
            break;
            case "stirfuture": {
                // STIR futures are given both the future strip and the FRA strip.
                var inst = new StirFutureContractMonthCodeParser(this.getFactory()).setFields(tenor, currency, quote,
                        this.getFactory().getStrip("USD_LIBOR3M_STIR_FUTURE"),
                        this.getFactory().getStrip("USD_LIBOR3M_FRA"))
                        .set(instId)
                        .build();
                instr.add(curveId, inst);
            }
            break;
            default:
                break;
            }
        }
        CurveData components = this.getFactory().createObject(this.getCurveId().concatenate("InstColl"),
                "Instrument Collection", "Components");
        components.set("Currency", this.currency);
        components.set("Instruments", instr);
        CurveData curve = this.getFactory().createObject(this.getCurveId(), "Market Data", "Yield");
        curve.set("Nowdate", this.getNowDate());
        curve.set("Currency", this.currency);
        curve.set("Instruments", components);
        // The rate type is stored as the interpolation variable, next to the linear interpolation
        // method.
        curve.set("InterpolationVariable", this.rateType);
        curve.set("InterpolationMethod", this.interpolation);
        curve.set("Basis", this.dayCount);
        return curve;
    }
}
