/*
 * Builds a CNY-versus-USD basis curve market data object from the instrument table. The caller
 * first sets the foreign, domestic and spot curves through withCurves. build then reads a single
 * CNY/USD spot rate and turns each ccbasisswap row into a basis swap in a collection keyed by
 * "ID". It wraps that collection with the three resolved curves, the interpolation settings and a
 * spot strategy.
 */
package app.swap;

public final class CnyBasisCurveStrip extends CurveBase {
    private CurveBase foreignCurve;
    private CurveBase domesticCurve;
    private CurveBase spotCurve;
    private String baseCurrency = "CNY";
    private String quoteCurrency = "USD";
    private String interpolationMethod = "Linear";
    private String rateType = "ContinuousRate";

    public CnyBasisCurveStrip(Context tree) { super(tree); }

    @Override
    public final String getName() { return "CURVE_CNY_BASIS_USD"; }

    /**
     * Sets all three curves at once and returns this so the call can chain into build, which reads
     * these fields without null checks.
     */
    public final CnyBasisCurveStrip withCurves(CurveBase foreignCurve, CurveBase domesticCurve, CurveBase spotCurve) {
        this.foreignCurve = foreignCurve;
        this.domesticCurve = domesticCurve;
        this.spotCurve = spotCurve;
        return this;
    }

    @Override
    public final Curve build() {
        if (isCached()) return getCached();
        CnyBasisCurveStrip self = this;
        InstrumentTable table = getInstrumentTable();
        InstrumentCollection inputNode = self.getEnvironment().createCollection(self.getScope().concatenate("InstColl.Data"));
        String idField = "ID";
        inputNode.setKeyName(idField);
        // This runs before getRate so the rate read from spotCurve is available; the one value
        // is then passed to every instrument.
        self.getEnvironment().require(self.spotCurve);
        double spot = self.getEnvironment().getRate(self.spotCurve, self.baseCurrency, self.quoteCurrency);
        int count = 0;
        InstrumentRow[] rows = table.getRows();
        for (int i = 0, len = rows.length; i < len; i++) {
            InstrumentRow inst = rows[i];
            String cur1 = inst.get("CURRENCY");
            String cur2 = inst.get("CURRENCY2");
            String instType = inst.get("INSTRUMENTTYPE");
            String tenor = inst.get("TENOR");
            // Example: a SCALEFACTOR of 0.0001 and a VALUE of 25 give a spread of 0.0025; a
            // non-numeric field throws NumberFormatException and stops the build.
            double spread = Double.parseDouble(inst.get("SCALEFACTOR")) * Double.parseDouble(inst.get("VALUE"));
            // The counter advances for every row, skipped types included, so ids such as
            // CurveStripInst_CCBasisSwap_3 can have gaps in their numbering.
            String uid = self.getScope().concatenate(new StringBuilder("CurveStripInst_").append(instType).append("_").append(++count).toString()).toString();
            // Type matching ignores case, and rows of any other type are dropped without notice; a
            // row with no INSTRUMENTTYPE would fail here.
            switch (instType.toLowerCase()) {
                case "ccbasisswap":
                    inputNode.add(idField, new CcBasisSwap(self.getEnvironment()).init(cur1, cur2, spot, tenor, spread, self.getEnvironment().lookup("CNY_SHIBOR3M_INDEX"), self.getEnvironment().lookup("USD_LIBOR3M_INDEX"), self.getEnvironment().lookup("CNY_BASIS_USD_BASISSWAP")).set(uid).build()); break;
            }
        }
        Curve instColl = self.getEnvironment().createObject(self.getScope().concatenate("InstColl"), "Instrument Collection", "Components");
        instColl.set("Currency", self.baseCurrency);
        instColl.set("Instruments", inputNode);
        Curve output = getEnvironment().createObject(getScope(), "Market Data", "Basis Curve");
        output.set("Nowdate", getNowDate());
        output.set("Currency", baseCurrency);
        output.set("Instruments", instColl);
        // With the defaults, the curve interpolates continuous rates linearly.
        output.set("InterpolationVariable", rateType);
        output.set("InterpolationMethod", interpolationMethod);
        output.set("ForeignYieldCurve", getEnvironment().resolve(foreignCurve));
        output.set("DomesticYieldCurve", getEnvironment().resolve(domesticCurve));
        output.set("SpotPrice", getEnvironment().resolve(spotCurve));
        output.set("SpotStrategy", getEnvironment().lookup("SPOTSTRATEGY_USDCNY"));
        return output;
    }
}
