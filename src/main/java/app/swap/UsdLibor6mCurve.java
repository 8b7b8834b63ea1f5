/*
 * Builds yield market data for a USD 6-month curve from a quote table. Each row becomes a
 * cash-deposit or swap strip instrument in an ID column. Those instruments are wrapped in a
 * collection object, and that collection goes into a market-data object with fixed currency,
 * interpolation and day-count settings.
 */
package app.swap;

public final class UsdLibor6mCurve extends CurveBase {
    private	String				currency = "USD";
    private	String				interpolationMethod = "Linear";
    private	String				rateType = "ContinuousRate";
    private	String				dayCountConvention = "ACT/360";

    public UsdLibor6mCurve(Context settings) {
        super(settings);
    }
    
    /**
     * @return String
     */
    @Override
    public final String getName() {
        return "CURVE_USD_LIBOR6M";
    }

    /**
     * @return yield market data holding the curve's strip instruments
     */
    @Override
    public final DataObject build() {
        // When a cached object exists it is returned as is, and the table is not read again.
        if (isCached())
            return getCached();
            
        // n is incremented for every row, including skipped ones, so names follow table order: the
        // third row, if a swap, gets suffix swap_3 with the type as written.
        int n = 0;
        MarketData table = getTable();
        InstrumentCollection instruments = getContext().createCollection(getId().concatenate("InstColl.Data"));
        String idColumn = "ID";
        instruments.addColumn(idColumn);
        for (Row row : table.getRows()) {
            String instCurrency = row.getValue("CURRENCY");
            String instType = row.getValue("INSTRUMENTTYPE");
            String tenor = row.getValue("TENOR");
            // Throws NumberFormatException when SCALEFACTOR is not numeric, which aborts the whole
            // build.
            double scale = Double.parseDouble(row.getValue("SCALEFACTOR"));
            // A quote of 5.25 with scale 0.01 gives rate 0.0525.
            double rate = scale * row.quote;
            String instName = getId().concatenate("CurveStripInst_" + instType + "_" + (++n)).toString();
            
            // Type matching ignores case; rows of any other type add no instrument.
            switch (instType.toLowerCase()) {
                case "cashdeposit":
                    trade.CashDepositTradeBuilder cashDeposit = new trade.CashDepositTradeBuilder(getContext());
                    String nowDate = getNowDate();

                    String depositKind;
                    // ON, TN and SN are handled before the tenor comparison and always take the
                    // within-one-month deposit convention.
                    switch (tenor.toUpperCase()) {
                        case "ON":
                        case "TN":
                        case "SN":
                            depositKind = "USD_LIBOR_CASHDEPO_WITHIN1M";
                            break;
                            
                        default:
                            // deposits up to one month and those beyond use different conventions
                            depositKind = TenorUtils.compare(tenor, "1M") <= 0
                                ? "USD_LIBOR_CASHDEPO_WITHIN1M" : "USD_LIBOR_CASHDEPO_ABOVE1M";
                            break;
                    }
                    instruments.addValue(idColumn, cashDeposit.withTerms(instCurrency, nowDate, tenor, rate,
                        getContext().getConvention(depositKind))
                            .set(instName)
                            .build());
                    break;
                    
                case "swap":
                    // Every swap row uses the same swap and index conventions, whatever its tenor.
                    instruments.addValue(idColumn, new SwapDefinition(getContext()).setTerms(instCurrency, getNowDate(),
                        tenor, rate,
                        getContext().getConvention("USD_LIBOR6M_SWAP"),
                        getContext().getConvention("USD_LIBOR6M_INDEX"))
                            .set(instName)
                            .build());
                    break;
            }
        }
        DataObject collection = getContext().createDataObject(getId().concatenate("InstColl"),
            "Instrument Collection", "Components");
        collection.put("Currency", currency);
        collection.put("Instruments", instruments);

        // The outer object takes the curve's own id, while the collection above uses the id with
        // InstColl appended.
        DataObject marketData = getContext().createDataObject(getId(), "Market Data", "Yield");
        marketData.put("Nowdate", getNowDate());
        marketData.put("Currency", currency);
        marketData.put("Instruments", collection);
        marketData.put("InterpolationVariable", rateType);
        marketData.put("InterpolationMethod", interpolationMethod);
        marketData.put("Basis", dayCountConvention);

        return marketData;
    }
}
