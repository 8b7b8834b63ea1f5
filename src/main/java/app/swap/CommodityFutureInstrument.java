/*
 * Turns the public futures fields into a commodity future swap: callers set the fields, then call
 * build, which copies them onto a newly created swap as named parameters.
 */
package app.swap;

/**
 * The Commodity Future instrument, converted into a swap definition carrying
 * the given futures price.
 */
public final class CommodityFutureInstrument extends SwapBase {
    public double futuresPrice;
    public String nowDate;
    public String assetName;
    public String currency;
    public String lastTradingDate;

    public CommodityFutureInstrument(Context config) {
        super(config);
    }

    @Override
    public final Swap build() {
        // The swap is created from the context under this object's identity with the instrument
        // and future type labels, and NowDate is attached to it at once.
        Swap swap;
        (swap = getContext().create(getIdentity(), "Instrument","Cmdty Future")).withParameter("NowDate",this.nowDate);
        swap.withParameter("AssetName", this.assetName);
        swap.withParameter("Currency", this.currency);
        swap.withParameter("LastTradingDate", this.lastTradingDate);
        // The settlement lag is a fixed value and does not come from any field.
        swap.withParameter("SettlementLag", "0bd");
        swap.withParameter("FuturesPrice", this.futuresPrice);
        return swap;
    }

    /**
     * Extracts the settlement date from a tenor of the form
     * "[FutureContractName]_[SettlementDate]".
     */
    public static String settlementDate(String tenor) {
        try {
            // Every failure, including a null tenor, a tenor without an underscore (so split[1] is
            // out of bounds) and an invalid date, is caught and rethrown as one RuntimeException
            // with a message naming the expected format.
            if (tenor == null) throw new Exception();
            String[] split = tenor.split("_");
            if (!UkDate.isValid(split[1])) throw new Exception();
            // Only the second piece is returned, so for a tenor like "A_B_C" the result is "B".
            return split[1];
        } catch (Exception e) {
            throw new RuntimeException("Error: Cannot parse Commodity Future instrument tenor '" + tenor
                    + "'. The tenor of Commodity Future instrument must be in format of '[FutureContractName::String]_[SettlementDate::UKFormatDate]'.");
        }
    }
}
