/*
 * Turns the rows of an instrument table into a EUR Euribor 6M yield curve. Each row becomes a cash
 * deposit, FRA or swap, built with a stored convention and added to a collection keyed by "ID".
 * That collection is wrapped in a component object, and the component is set as the instruments of
 * a market-data yield curve. The curve carries fixed currency, interpolation and day-count
 * settings.
 */
package app.swap;

public final class EurEuribor6mCurve extends CurveBase {
    private String currency = "EUR";
    private String interpolationMethod = "Linear";
    private String interpolationVariable = "ContinuousRate";
    private String basis = "ACT/360";

    public EurEuribor6mCurve(Context ctx) {
        super(ctx);
    }

    @Override
    public final String getName() {
        return "CURVE_EUR_EURIBOR6M";
    }

    @Override
    public final Curve build() {
        // An empty source returns emptyCurve() before the table or repository is used.
        if (isEmpty()) {
            return emptyCurve();
        }

        InstrumentTable instTable = getTable();
        InstrumentCollection instColl = getRepository().getInstrumentCollection(getPath().concatenate("InstColl.Data"));
        String idField = "ID";
        // The key field is set before any add, because every add below passes the same idField.
        instColl.setKeyField(idField);
        int instrumentCount = 0;

        for (Row instrument : instTable.getRows()) {
            String instCurrency = instrument.getValue("CURRENCY");
            String instrumentType = instrument.getValue("INSTRUMENTTYPE");
            String tenor = instrument.getValue("TENOR");
            // A missing or non-numeric SCALEFACTOR makes parseDouble throw, which aborts the whole
            // build. For example, scale 0.01 and quote 3.5 give adjValue 0.035.
            double scaleFactor = Double.parseDouble(instrument.getValue("SCALEFACTOR"));
            double adjValue = scaleFactor * instrument.quote;
            // The pre-increment starts numbering at 1 and gives each row a distinct name. For
            // example, the third row, typed "Swap", becomes CurveStripInst_Swap_3, keeping the
            // type's original case.
            String instrumentName = getPath().concatenate("CurveStripInst_" + instrumentType + "_" + ++instrumentCount).toString();
            // Types are matched case-insensitively. An unrecognised type adds nothing but still
            // uses up a counter number.
            switch (instrumentType.toLowerCase()) {
                case "cashdeposit" -> {
                    trade.CashDepositTradeBuilder cashDepoInst = new trade.CashDepositTradeBuilder(getRepository());
                    String nowDate = getNowDate();
                    String instName;
                    // Overnight-style tenors and tenors up to one month use the short-term convention
                    switch (tenor.toUpperCase()) {
                        case "ON", "SN", "TN" -> instName = "EUR_EURIBOR_CASHDEPO_WITHIN1M";
                        default -> {
                            // Any tenor that compares at or below "1M" shares the short-term
                            // convention; every longer tenor uses the above-one-month convention.
                            if (Tenors.compare(tenor, "1M") <= 0) {
                                instName = "EUR_EURIBOR_CASHDEPO_WITHIN1M";
                            } else {
                                instName = "EUR_EURIBOR_CASHDEPO_ABOVE1M";
                            }
                        }
                    }
                    instColl.add(idField, cashDepoInst
                            .withTerms(instCurrency, nowDate, tenor, adjValue, getRepository().getConvention(instName))
                            .set(instrumentName)
                            .build());
                }
                case "fra" -> {
                    instColl.addValue(idField, new FraInstrumentDefinition(getRepository())
                            .setContract(tenor, instCurrency, adjValue, getRepository().getConvention("EUR_EURIBOR6M_FRA"))
                            .set(instrumentName)
                            .build());
                }
                case "swap" -> {
                    instColl.addValue(idField, new SwapDefinition(getRepository())
                            .setTerms(instCurrency, getNowDate(), tenor, adjValue,
                                    getRepository().getConvention("EUR_EURIBOR6M_SWAP"),
                                    getRepository().getConvention("EUR_EURIBOR6M_INDEX"))
                            .set(instrumentName)
                            .build());
                }
            }
        }

        // The collection is attached to a child object under the "InstColl" path.
        Curve collectionCurve = getRepository()
                .create(getPath().concatenate("InstColl"), "Instrument Collection", "Components")
                .with("Currency", currency);
        collectionCurve.set("Instruments", instColl);

        // The yield curve sits at the curve's own path and uses the same now date as the deposit
        // and swap terms.
        Curve curve = getRepository()
                .create(getPath(), "Market Data", "Yield")
                .with("Nowdate", getNowDate());
        curve.set("Currency", currency);
        curve.set("Instruments", collectionCurve);
        curve.set("InterpolationVariable", interpolationVariable);
        curve.set("InterpolationMethod", interpolationMethod);
        curve.set("Basis", basis);

        return curve;

    }
}
