/*
 * Builds an AUD bank-bill 3M yield curve description from market rows. build() walks each row of
 * getMarketData(), scales its quote and picks an instrument builder from the row's instrument
 * type. Each built instrument is added to a keyed list. That list is wrapped in an
 * instrument-collection group, which is nested in a market-data group together with the now date
 * and the fixed currency, interpolation and basis settings. The outer group is what build()
 * returns.
 */
package app.swap;

public final class CurveAudBankBills3m extends CurveBase {

    /**
     * These fixed settings are copied into the returned groups, and currency is also set on the
     * instrument collection.
     */
    private String currency = "AUD";
    private String interpolation = "Linear";
    private String rateType = "ContinuousRate";
    private String dayCount = "ACT/360";

    public CurveAudBankBills3m(CurveConfig config) {
        super(config);
    }

    @Override
    public final String getName() {
        return "CURVE_AUD_BANKBILLS3M";
    }

    @Override
    public final Curve build() {
        // Returns the base's stored curve when it reports one as built, skipping the market read.
        if (isBuilt()) {
            return getBuilt();
        }

        //Create Market
        Market market = getMarketData();

        //Build
        CurveBuilder instrument = getFactory().createList(getKey().concatenate("InstColl.Data"));
        String keyField = "ID";
        instrument.setKeyField(keyField);
        // Numbers rows from 1 and advances for every row, even one whose type matches no case, so
        // ids follow row position.
        int i = 1;
        for (Row r : market.getRows()) {
            final String ccy = r.getValue("CURRENCY");
            final String code = r.getValue("INSTRUMENTTYPE");
            final String tenor = r.getValue("TENOR");
            final double scaleFactor = Double.parseDouble(r.getValue("SCALEFACTOR"));
            // The scale factor scales the row quote, so 2.0 and 0.5 give 1.0.
            final double rate = scaleFactor * r.quote;
            // The id is the key concatenated with, for example, CurveStripInst_FRA_3 for a third
            // row typed FRA; the type keeps its original case here.
            final String id = getKey().concatenate(new StringBuilder().append("CurveStripInst")
                    .append("_").append(code).append("_").append(i++).toString()).toString();

            // Generate each Strip Data
            switch (code.toLowerCase()) {
                // Matching is on the lowercased type, and a row whose type has no case adds
                // nothing.
                case "stirfuture":
                    instrument.addValue(keyField, new StirFutureContractMonthCodeParser(getFactory())
                            .setFields(tenor, ccy, rate, getFactory().getIndex("AUD_BANKBILLS3M_STIR_FUTURE"),
                                    getFactory().getIndex("AUD_BANKBILLS3M_FRA"))
                            .set(id)
                            .build());
                    break;

                case "cashdeposit":
                    String index;
                    trade.CashDepositTradeBuilder cdi = new trade.CashDepositTradeBuilder(getFactory());
                    String nowDate = getNowDate();
                    // Overnight-style tenors always map to the within-1M index; other tenors are
                    // compared to 1M, so 1M goes within and 3M goes above.
                    switch (tenor.toUpperCase()) {
                        case "ON":
                        case "SN":
                        case "TN":
                            index = "AUD_BANKBILLS_CASHDEPO_WITHIN1M";
                            break;
                        default:
                            index = TenorUtils.compare(tenor, "1M") <= 0 ? "AUD_BANKBILLS_CASHDEPO_WITHIN1M" : "AUD_BANKBILLS_CASHDEPO_ABOVE1M";
                            break;
                    }
                    instrument.add(keyField, cdi
                            .withTerms(ccy, nowDate, tenor, rate, getFactory().getIndex(index))
                            .set(id)
                            .build());
                    break;

                case "fra":
                    instrument.addValue(keyField, new FraInstrumentDefinition(getFactory())
                            .setContract(tenor, ccy, rate, getFactory().getIndex("AUD_BANKBILLS3M_FRA"))
                            .set(id)
                            .build());
                    break;

                case "swap":
                    // A 3Y or shorter swap uses the within-3Y convention with the 3M index, while
                    // a 5Y swap gets the above-3Y convention and the 6M index.
                    instrument.addValue(keyField, new SwapDefinition(getFactory())
                            .setTerms(ccy, getNowDate(), tenor, rate, getFactory().getIndex(TenorUtils.compare(tenor, "3Y") <= 0 ? "AUD_BANKBILLS3M_SWAP_WITHIN3Y" : "AUD_BANKBILLS3M_SWAP_ABOVE3Y"),
                                    getFactory().getIndex(TenorUtils.compare(tenor, "3Y") <= 0 ? "AUD_BANKBILLS3M_INDEX" : "AUD_BANKBILLS6M_INDEX"))
                            .set(id)
                            .build());
                    break;
            }
        }

        // **Generate Instruments**
        Curve collection = getFactory().createGroup(getKey().concatenate("InstColl"), "Instrument Collection", "Components");
        collection.set("Currency", currency);
        collection.set("Instruments", instrument);
        // **Market Data**
        Curve instruments = getFactory().createGroup(getKey(), "Market Data", "Yield");
        // The outer group is keyed by getKey() itself, while the nested collection uses the key
        // plus InstColl.
        instruments.set("Nowdate", getNowDate());
        instruments.set("Currency", currency);
        instruments.set("Instruments", collection);
        instruments.set("InterpolationVariable", rateType);
        instruments.set("InterpolationMethod", interpolation);
        instruments.set("Basis", dayCount);
        return instruments;
    }

}
