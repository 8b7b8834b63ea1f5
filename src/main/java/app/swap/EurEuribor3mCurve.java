/*
 * Builds the EUR EURIBOR 3M yield curve from instrument rows. It scales each row's quote and turns
 * the row into an FRA, swap, cash deposit or STIR future definition, appending it to a loaded
 * instrument collection. That collection is wrapped in an instrument collection object, which a
 * yield curve object then references along with fixed currency, interpolation and basis settings.
 * If the base class reports the curve as already built, the existing curve is returned.
 */
package app.swap;

/** The EUR EURIBOR 3M curve definition. */
public final class EurEuribor3mCurve extends CurveBase {

    /**
     * The same currency is set on both the instrument collection object and the yield curve
     * object.
     */
    private String currency = "EUR";
    private String interpolationVariable = "ContinuousRate";
    private String interpolationMethod = "Linear";
    private String basis = "ACT/360";

    /**
     * Instantiates a new EUR EURIBOR 3M curve.
     *
     * @param parameters the curve parameters
     */
    public EurEuribor3mCurve(Context parameters) {
        super(parameters);
    }

    @Override
    public final String getName() {
        return "CURVE_EUR_EURIBOR3M";
    }

    @Override
    public final Curve build() {

        // Returning early skips reloading the collection and rebuilding every instrument.
        if (isBuilt()) {
            return getCurve();
        }

        InstrumentTable data = getInstrumentData();

        // Build a collection of underlying instruments
        InstrumentCollection collection;
        // Instruments built below are appended to this loaded collection under the
        // namespace-derived name.
        collection = dataSource().loadInstruments(getNamespace().concatenate("InstColl.Data"));

        String indexSeries = "ID";
        // Every instrument built in the loop is added as a value of this one column.
        collection.addColumn(indexSeries);
        // The counter is incremented before use, so identifiers start at 1. It counts every row,
        // including skipped types, so rows fra, unknown, swap give the swap the suffix 3.
        int modifier = 0;
        for (Row inst : data.getInstruments()) {
            String data_currency = inst.getField("CURRENCY");
            String instrumentType = inst.getField("INSTRUMENTTYPE");
            String tenor = inst.getField("TENOR");
            // A non-numeric SCALEFACTOR makes parseDouble throw, which aborts the whole build.
            double scaleFactor = Double.parseDouble(inst.getField("SCALEFACTOR"));

            // The scale factor scales the instrument's quote, e.g. scale 0.01 with a quote of 2
            // gives 0.02.
            double rate = scaleFactor * inst.quote;

            String instrumentIdentifier = getNamespace()
                    .concatenate("CurveStripInst_" + instrumentType + "_" + ++modifier).toString();

            // Instrument types are matched case-insensitively. An unrecognised type reaches the
            // default branch and adds nothing.
            switch (instrumentType.toLowerCase()) {
                case "fra":
                    collection.addValue(indexSeries,
                            new FraInstrumentDefinition(dataSource())
                                    .setContract(tenor, data_currency, rate,
                                            dataSource().getIndex("EUR_EURIBOR3M_FRA"))
                                    .set(instrumentIdentifier)
                                    .build());
                    break;
                case "swap":
                    collection.addValue(indexSeries,
                            new SwapDefinition(dataSource())
                                    .setTerms(data_currency, getValuationDate(), tenor, rate,
                                            dataSource().getIndex("EUR_EURIBOR3M_SWAP"),
                                            dataSource().getIndex("EUR_EURIBOR3M_INDEX"))
                                    .set(instrumentIdentifier)
                                    .build());
                    break;
                case "cashdeposit":
                    String fixingIndex;
                    // The cash deposit builder is created here because its fixing index depends on
                    // the tenor chosen below.
                    trade.CashDepositTradeBuilder inst2 = new trade.CashDepositTradeBuilder(dataSource());
                    String valuationDate = getValuationDate();
                    // Short tenors up to one month use the within-1M index, longer ones the above-1M index
                    switch (tenor.toUpperCase()) {
                        // The overnight-style tenors are mapped directly rather than passed to the
                        // tenor comparison.
                        case "ON":
                        case "TN":
                        case "SN":
                            fixingIndex = "EUR_EURIBOR_CASHDEPO_WITHIN1M";
                            break;
                        default:
                            // A tenor that TenorUtil.compare ranks at or below 1M gets the
                            // within-1M index. Any longer tenor gets the above-1M index.
                            fixingIndex = (TenorUtil.compare(tenor, "1M") <= 0) ? "EUR_EURIBOR_CASHDEPO_WITHIN1M" : "EUR_EURIBOR_CASHDEPO_ABOVE1M";
                            break;
                    }
                    collection.addValue(indexSeries,
                            inst2.withTerms(data_currency, valuationDate, tenor, rate,
                                            dataSource().getIndex(fixingIndex))
                                    .set(instrumentIdentifier)
                                    .build());
                    break;
                case "stirfuture":
                    // STIR futures take both the futures index and the FRA index.
                    collection.addValue(indexSeries,
                            new StirFutureContractMonthCodeParser(dataSource())
                                    .setFields(tenor, data_currency, rate,
                                            dataSource().getIndex("EUR_EURIBOR3M_STIR_FUTURE"),
                                            dataSource().getIndex("EUR_EURIBOR3M_FRA"))
                                    .set(instrumentIdentifier)
                                    .build());
                    break;
                default:
                    break;
            }
        }

        // Instrument collection object holding the strip instruments
        Curve instruments = dataSource().createObject(getNamespace().concatenate("InstColl"),
                "Instrument Collection", "Components");
        instruments.set("Currency", this.currency);
        // The loaded collection, now holding the built instruments, becomes the component list of
        // this object.
        instruments.set("Instruments", collection);

        // Yield curve object referring to the instrument collection
        Curve curve = dataSource().createObject(getNamespace(), "Market Data", "Yield");
        curve.set("Nowdate", getValuationDate());
        curve.set("Currency", this.currency);
        // The curve refers to the instrument collection object rather than to the raw collection.
        curve.set("Instruments", instruments);
        curve.set("InterpolationVariable", this.interpolationVariable);
        curve.set("InterpolationMethod", this.interpolationMethod);
        curve.set("Basis", this.basis);
        // The newly created curve object is returned to the caller.
        return curve;
    }
}
