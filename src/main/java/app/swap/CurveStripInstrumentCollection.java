/*
 * Builds a yield curve component from a table of market instruments, or returns the cached curve
 * when one exists. `build()` reads each instrument row and scales its quote by the row's scale
 * factor. It turns cash deposit, FRA and swap rows into built instrument definitions and collects
 * them in a one-column table. That table goes into an instrument collection component, which is
 * nested inside the market data curve component. Cash deposits choose their index through `indix`
 * by tenor, while the fields supply the currency, interpolation and day-count settings.
 */
package app.swap;

/**
 * Takes care of building the interest rate curve by loading in FRA, swap and cash deposit
 * instruments.
 */
public final class CurveStripInstrumentCollection extends CurveBase {

    private String currency = "GBP";
    private String interpolation = "Linear";
    private String rateType = "ContinuousRate";
    private String dayCount = "ACT/360";

    /**
     * Constructor.
     * 
     * @param context the context.
     */
    public CurveStripInstrumentCollection(Context context) {
        super(context);
    }

    @Override
    public final String getName() {
        return "CURVE_GBP_LIBOR6M";
    }

    @Override
    public final CurveData build() {
        // When a cached curve exists, the instrument table is never read, so later changes to the
        // rows have no effect until the cache is gone.
        if (hasCachedCurve()) {
            return getCachedCurve();
        }
        InstrumentTable instrumentTable = getInstrumentTable();
        final DataTable instruments = getContext().createTable(getId().concatenate("InstColl.Data"));
        final String idColumn = "ID";
        instruments.addColumn(idColumn);
        Row[] instrumentRows = instrumentTable.getRows();
        int curveInstId = 0;
        for (int ii = 0, n = instrumentRows.length; ii < n; ++ii) {
            final Row instrumentRow = instrumentRows[ii];
            final String instCurrency = instrumentRow.getAttribute("CURRENCY");
            final String type = instrumentRow.getAttribute("INSTRUMENTTYPE");
            final String tenor = instrumentRow.getAttribute("TENOR");
            final String scaleString = instrumentRow.getAttribute("SCALEFACTOR");
            // A missing or non-numeric SCALEFACTOR throws here and aborts the whole build; for
            // example, a scale factor of 0.01 with a quote of 5.25 gives a rate of 0.0525.
            final double scaleFactor = Double.parseDouble(scaleString);
            final double rate = scaleFactor * instrumentRow.quote;
            // The pre-increment makes the first name end in `_1`, and the counter advances for
            // every row, including skipped ones, so the numbering can have gaps.
            final String curveInstrumentName = getId().concatenate("CurveStripInst_" + type + "_" + ++curveInstId).toString();

            // Types are matched case-insensitively, and rows of any other type are silently
            // dropped from the curve.
            switch (type.toLowerCase()) {
              case "cashdeposit":
                trade.CashDepositTradeBuilder cashDepositInstrument = new trade.CashDepositTradeBuilder(getContext());
                final String nowDate = getNowDate();
                final String index = indix(tenor);
                instruments.addValue(idColumn, cashDepositInstrument.withTerms(instCurrency, nowDate, tenor, rate,
                    getContext().getIndex(index)).set(curveInstrumentName).build());
                break;
              case "fra":
                instruments.addValue(idColumn, new FraInstrumentDefinition(getContext()).setContract(tenor, instCurrency, rate,
                    getContext().getIndex("GBP_LIBOR6M_FRA")).set(curveInstrumentName).build());
                break;
              case "swap":
                instruments.addValue(idColumn, new SwapDefinition(getContext()).setTerms(instCurrency, getNowDate(), tenor, rate,
                    getContext().getIndex("GBP_LIBOR6M_SWAP"),
                    getContext().getIndex("GBP_LIBOR6M_INDEX")).set(curveInstrumentName).build());
                break;
              default:
                break;
            }
        }
        final CurveData instrumentCollection = getContext().createComponent(getId().concatenate("InstColl"),
            "Instrument Collection", "Components");
        // The currency set here comes from the field, not from the rows' CURRENCY attributes,
        // which are only passed to the individual instruments.
        instrumentCollection.setProperty("Currency", currency);
        instrumentCollection.setProperty("Instruments", instruments);
        final CurveData curveData = getContext().createComponent(getId(), "Market Data", "Yield");
        curveData.setProperty("Nowdate", getNowDate());
        curveData.setProperty("Currency", currency);
        curveData.setProperty("Instruments", instrumentCollection);
        curveData.setProperty("InterpolationVariable", rateType);
        curveData.setProperty("InterpolationMethod", interpolation);
        curveData.setProperty("Basis", dayCount);
        return curveData;
    }

    /** Picks the cash deposit index by tenor: up to one month or above. */
    private String indix(String tenor) {
        String index;
        // Overnight, tom-next and spot-next tenors go straight to the within-one-month index;
        // other tenors are compared with `1M`, so a tenor comparing equal to `1M` also maps to
        // within one month.
        switch (tenor.toUpperCase()) {
          case "ON":
          case "TN":
          case "SN":
            index = "GBP_LIBOR_CASHDEPO_WITHIN1M";
            break;
          default:
            index = TenorUtil.compare(tenor, "1M") <= 0 ? "GBP_LIBOR_CASHDEPO_WITHIN1M" : "GBP_LIBOR_CASHDEPO_ABOVE1M";
        }
        return index;
    }
}
