package app.swap;

/**
 * Curve specification for the GBP OIS curve, extending CurveSpec.
 * <p>
 * The curve is built from the following instrument types found in the instrument configuration
 * data:
 * <ul>
 * <li>Cash deposits
 * <li>Compound index (OIS) swaps
 * </ul>
 * The resulting curve uses the configured interpolation method, interpolation variable and basis.
 * When the default configuration applies, the default curve is returned instead.
 */
public final class GbpOisCurveSpec extends CurveBase {
  private String currency;
  private String interpolationMethod;
  private String compounding;
  private String dayCountConvention;

  /**
   * Constructs a GbpOisCurveSpec using the curve spec context.
   *
   * @param context the curve spec context.
   */
  public GbpOisCurveSpec(Context context) {
    super(context);
    this.currency = "GBP";
    this.interpolationMethod = "Linear";
    this.compounding = "ContinuousRate";
    this.dayCountConvention = "ACT/360";
  }

  // Get the name of this Curve Specification
  @Override
  public final String getName() {
    return "CURVE_GBP_OIS";
  }

  /**
   * Creates a CurveDefinition object
   *
   * @return CurveDefinition created
   */
  @Override
  public final CurveDefinition build() {

    // Fall back to the default curve
    if (isEmpty()) {
      return emptyCurve();
    }
    MarketDataSet marketData = getMarketData();
    // Instrument collection that is filled from the configuration rows
    InstrumentCollection allCurves =
        getRepository().getInstrumentSet(getCurveId().concatenate("InstColl.Data"));
    String idColumn = "ID";
    allCurves.addColumn(idColumn);
    // The counter advances once per row, including rows of unrecognised types, so IDs start at
    // CurveStripInst_1 and can have gaps: rows cash, unknown, swap give _1 and _3.
    int quoteNum = 0; // Number of quote
    for (InstrumentRow curveDefRow : marketData.getRows()) {
      // This local shadows the currency field, so each instrument takes its row's currency, while
      // the collection and curve always use the field's "GBP".
      String currency = curveDefRow.getField("CURRENCY");
      String instrument = curveDefRow.getField("INSTRUMENTTYPE");
      String tenor = curveDefRow.getField("TENOR");
      // Double.parseDouble throws on a missing or non-numeric scale factor, which aborts the whole
      // build. A factor of 0.01 on a value of 5.25 gives a quote of 0.0525.
      double multiplier = Double.parseDouble(curveDefRow.getField("SCALEFACTOR"));
      // Multiplier applied.
      double curveInstrumentQuote = multiplier * Double.parseDouble(curveDefRow.getValue("VALUE"));
      String instrumentId = getCurveId().concatenate("CurveStripInst_" + (++quoteNum)).toString();
      String limitField;
      // Types match case-insensitively. Other types add nothing but still use up an ID.
      switch (instrument.toLowerCase()) {
        // Add cash deposits to the curve
        case "cashdeposit":
          trade.CashDepositTradeBuilder cashDepositBuilder = new trade.CashDepositTradeBuilder(getRepository());
          String nowDate = getNowDate();
          // Overnight, spot-next and tom-next deposits always count as within 3M.
          switch (tenor.toUpperCase()) {
            case "ON":
            case "SN":
            case "TN":
              limitField = "GBP_OIS_CASHDEPO_WITHIN3M";
              break;
            default:
              // The bound is inclusive, so a 3M deposit falls under WITHIN3M.
              limitField = Tenors.compare(tenor, "3M") <= 0
                  ? "GBP_OIS_CASHDEPO_WITHIN3M" : "GBP_OIS_CASHDEPO_ABOVE3M";
              break;
          }
          allCurves.addInstrument(idColumn, cashDepositBuilder
              .withTerms(currency, nowDate, tenor, curveInstrumentQuote,
                  getRepository().lookup(limitField))
              .set(instrumentId)
              .build());
          break;
        // Add OIS swaps to the curve.
        case "compoundindexswap":
          limitField =
              Tenors.compare(tenor, "1Y") <= 0 ? "GBP_OIS_SWAP_WITHIN1Y" : "GBP_OIS_SWAP_ABOVE1Y";
          allCurves.addInstrument(idColumn, new CompoundIndexSwap(getRepository())
              .setTerms(currency, getNowDate(), tenor, curveInstrumentQuote,
                  getRepository().lookup(limitField),
                  getRepository().lookup("GBP_OIS_INDEX"))
              .set(instrumentId)
              .build());
          break;
        default:
          break;
      }
    }

    // Instrument collection holding the built instruments
    CurveDefinition instrumentCollection = getRepository()
        .create(getCurveId().concatenate("InstColl"), "Instrument Collection", "Components");
    instrumentCollection.setProperty("Currency", this.currency);
    instrumentCollection.setProperty("Instruments", allCurves);
    // Yield curve referring to the instrument collection
    CurveDefinition curveDef = getRepository().create(getCurveKey(), "Market Data", "Yield");
    curveDef.setProperty("Nowdate", getNowDate());
    curveDef.setProperty("Currency", this.currency);
    curveDef.setProperty("Instruments", instrumentCollection);
    curveDef.setProperty("InterpolationMethod", this.interpolationMethod);
    curveDef.setProperty("InterpolationVariable", this.compounding);
    curveDef.setProperty("Basis", this.dayCountConvention);
    return curveDef;
  }

}
