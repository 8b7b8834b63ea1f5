/*
 * Builds a CAD three-month yield curve definition from loaded market quotes. build() reads each
 * quote row, scales the quote, and turns it into a cash deposit, FRA, stirfuture or swap
 * instrument using conventions fetched by name from the context. Each instrument goes into a
 * one-column table. The table is wrapped in an instrument-collection definition, which is nested
 * in the curve definition along with currency, interpolation and basis settings.
 */
package app.swap;

public final class CurveCadCdor3mSource extends CurveBase {

    /**
     * Nothing shown reassigns these; they feed the Currency, InterpolationMethod,
     * InterpolationVariable and Basis entries of the result.
     */
    private String currency = "CAD";
    private String interpolation = "Linear";
    private String rateType = "ContinuousRate";
    private String dayCount = "ACT/360";

    public CurveCadCdor3mSource(Context settings) {
        super(settings);
    }

    @Override
    public final String getName() {
        return "CURVE_CAD_CDOR3M";
    }

    @Override
    public final CurveDefinition build() {
        // An empty source returns the empty definition before any market data is loaded.
        if (isEmpty()) {
            return getEmptyDefinition();
        }
        MarketDataSet data = loadData();
        DataTable table = getTableFactory().createTable(getCurveId().concatenate("InstColl.Data"));
        String keyColumn = "ID";
        table.addColumn(keyColumn);
        // The counter rises for every row, including rows of unknown type, so instrument IDs are
        // 1-based row positions. For example, a swap in the third row gets the suffix
        // "CurveStripInst_swap_3".
        int counter = 0;
        for (Row row : data.getRows()) {
            String instCurrency = row.getValue("CURRENCY");
            String type = row.getValue("INSTRUMENTTYPE");
            String tenor = row.getValue("TENOR");
            // A non-numeric SCALEFACTOR throws NumberFormatException and stops the whole build.
            // For example, a scale of 0.01 and a quote of 2.5 give a rate of 0.025.
            double scale = Double.parseDouble(row.getValue("SCALEFACTOR"));
            double rate = scale * row.quote;
            String instrumentId = getCurveId().concatenate("CurveStripInst_" + type + "_" + (counter + 1)).toString();
            // The instrument type is matched case-insensitively. A type outside the four cases
            // adds no table value.
            switch (type.toLowerCase()) {
                case "cashdeposit": {
                    trade.CashDepositTradeBuilder instrument = new trade.CashDepositTradeBuilder(getContext());
                    String nowDate = getNowDate();
                    String depositConvention;
                    // overnight-style tenors always count as within one month
                    switch (tenor.toUpperCase()) {
                        case "ON":
                        case "TN":
                        case "SN":
                            depositConvention = "CAD_CDOR_CASHDEPO_WITHIN1M";
                            break;
                        default:
                            // A tenor up to and including 1M, such as "1W" or "1M", uses the
                            // within-one-month convention; "3M" uses the above-one-month one.
                            depositConvention = TenorUtils.compare(tenor, "1M") <= 0
                                    ? "CAD_CDOR_CASHDEPO_WITHIN1M"
                                    : "CAD_CDOR_CASHDEPO_ABOVE1M";
                            break;
                    }
                    table.addValue(keyColumn, instrument.withTerms(instCurrency, nowDate, tenor, rate,
                            getContext().getObject(depositConvention)).set(instrumentId).build());
                    break;
                }
                case "fra":
                    table.addValue(keyColumn, new FraInstrumentDefinition(getContext())
                            .setContract(tenor, instCurrency, rate, getContext().getObject("CAD_CDOR3M_FRA"))
                            .set(instrumentId).build());
                    break;
                case "stirfuture":
                    // Futures need both the future convention and the FRA convention.
                    table.addValue(keyColumn, new StirFutureContractMonthCodeParser(getContext())
                            .setFields(tenor, instCurrency, rate, getContext().getObject("CAD_CDOR3M_STIR_FUTURE"),
                                    getContext().getObject("CAD_CDOR3M_FRA"))
                            .set(instrumentId).build());
                    break;
                case "swap":
                    table.addValue(keyColumn, new SwapDefinition(getContext())
                            .setTerms(instCurrency, getNowDate(), tenor, rate, getContext().getObject("CAD_CDOR3M_SWAP"),
                                    getContext().getObject("CAD_CDOR3M_INDEX"))
                            .set(instrumentId).build());
                    break;
            }
            counter++;
        }
        // The collection ID and the table ID both derive from the curve ID, so the nested parts
        // stay tied to this curve.
        CurveDefinition components = getContext().createDefinition(getCurveId().concatenate("InstColl"),
                "Instrument Collection", "Components");
        components.set("Currency", currency);
        components.setObject("Instruments", table);
        CurveDefinition curve = getContext().createDefinition(getId(), "Market Data", "Yield");
        curve.setDate("Nowdate", getNowDate());
        curve.set("Currency", currency);
        curve.setObject("Instruments", components);
        curve.set("InterpolationVariable", rateType);
        curve.set("InterpolationMethod", interpolation);
        curve.set("Basis", dayCount);
        return curve;
    }
}
