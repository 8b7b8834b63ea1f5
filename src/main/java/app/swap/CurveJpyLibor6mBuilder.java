/*
 * Builds yield-curve market data from quote rows. Each row becomes a FRA, swap or cash-deposit
 * definition with a generated ID, added to an instrument list taken from the context. Each quote
 * is scaled first, and conventions are looked up by fixed names. The filled list is wrapped in an
 * instrument collection, which is nested inside an outer collection holding the now date,
 * currency, interpolation settings and basis.
 */
package app.swap;

/**
 * JPY_LIBOR_6M_CURVE Builder.
 */
public final class CurveJpyLibor6mBuilder extends CurveBase {

    private String currency = "JPY";
    private String interpolationVariable = "ContinuousRate";
    private String interpolationMethod = "Linear";
    private String basis = "ACT/360";

    public CurveJpyLibor6mBuilder(Context context) {
        super(context);
    }

    @Override
    public final String getName() {
        return "CURVE_JPY_LIBOR6M";
    }

    @Override
    public final InstrumentCollection build() {
        // Returning here skips reading market data, so no instrument list is fetched or filled
        // when the builder is empty.
        if (isEmpty()) return getEmptyCollection();

        MarketData marketData = getMarketData();
        InstrumentList instruments = getContext()
                .getInstrumentList(getPath().concatenate("InstColl.Data"));

        String key = "ID";
        instruments.setKey(key);
        int index = 0;
        for (Row item : marketData.getRows()) {
            // This local shadows the currency field, so each instrument uses the row's CURRENCY
            // while the output collections always get the field's value.
            String currency = item.getAttribute("CURRENCY");
            String instrumentType = item.getAttribute("INSTRUMENTTYPE");
            String tenor = item.getAttribute("TENOR");
            // A SCALEFACTOR that is not numeric throws NumberFormatException and aborts the whole
            // build; for example, scale 0.01 and quote 25 give value 0.25.
            double scaleFactor = Double.parseDouble(
                    item.getAttribute("SCALEFACTOR"));
            double value = scaleFactor * item.quote;
            // The counter rises for every row, including skipped types, so IDs start at 1 and can
            // have gaps: rows swap, xyz, fra give CurveStripInst_swap_1 and CurveStripInst_fra_3.
            String id = getPath().concatenate(new StringBuilder("CurveStripInst_")
                    .append(instrumentType)
                    .append("_")
                    .append(++index)
                    .toString()).toString();
            // Matching ignores case, but the ID keeps the row's original spelling; unknown types
            // add nothing and raise no error.
            switch (instrumentType.toLowerCase()) {
                case "fra":
                    instruments
                            .addValue(key, new FraInstrumentDefinition(getContext())
                                    .setContract(tenor, currency, value,
                                            getContext().getConvention("JPY_LIBOR6M_FRA"))
                                    .set(id)
                                    .build());
                    break;
                case "swap":
                    instruments
                            .addValue(key, new SwapDefinition(getContext())
                                    .setTerms(currency, getNowDate(), tenor, value,
                                            getContext().getConvention("JPY_LIBOR6M_SWAP"),
                                            getContext().getConvention("JPY_LIBOR6M_INDEX"))
                                    .set(id)
                                    .build());
                    break;
                case "cashdeposit":
                    trade.CashDepositTradeBuilder cashDeposit = new trade.CashDepositTradeBuilder(getContext());
                    String startDate = getNowDate();
                    String name;
                    // Overnight-style tenors always count as short deposits
                    switch (tenor.toUpperCase()) {
                        case "SN":
                        case "TN":
                        case "ON":
                            name = "JPY_LIBOR_CASHDEPO_WITHIN1M";
                            break;
                        default:
                            // Tenors comparing at or below 1M share the short-deposit convention
                            // with the overnight cases, and longer ones use ABOVE1M.
                            name = TenorUtils.compare(tenor, "1M") <= 0
                                    ? "JPY_LIBOR_CASHDEPO_WITHIN1M"
                                    : "JPY_LIBOR_CASHDEPO_ABOVE1M";
                            break;
                    }
                    instruments
                        .add(key, cashDeposit
                                .withTerms(currency, startDate, tenor, value,
                                        getContext().getConvention(name))
                                .set(id)
                                .build());
                    break;
                default:
                    break;
            }
        }

        // The inner collection sits at InstColl, the parent of the InstColl.Data path the list
        // came from; the outer collection uses the builder's own path.
        InstrumentCollection instrumentCollection = getContext().newCollection(
                getPath().concatenate("InstColl"), "Instrument Collection", "Components");
        instrumentCollection.add("Currency", this.currency);
        instrumentCollection.add("Instruments", instruments);

        InstrumentCollection yield = getContext().newCollection(
                getPath(), "Market Data", "Yield");
        yield.add("Nowdate", getNowDate());
        yield.add("Currency", this.currency);
        yield.add("Instruments", instrumentCollection);
        // These settings come from fields this class never changes, so every curve it builds gets
        // the same values.
        yield.add("InterpolationVariable", this.interpolationVariable);
        yield.add("InterpolationMethod", this.interpolationMethod);
        yield.add("Basis", this.basis);
        return yield;
    }

}
