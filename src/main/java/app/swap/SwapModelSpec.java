/*
 * Turns the public swap fields into a nested model description for pricing. When the spec is not
 * empty, build() first creates an instrument collection that holds the currency, the volatility
 * basis and the resolved FX and curve market data. It then defines a Heston FX model under the
 * spec's id, embeds that collection, and resolves the same curves again at the model level.
 */
package app.swap;

public final class SwapModelSpec extends PricingBase {

    public String solver;
    public MarketData domesticYieldCurve;
    public MarketData fxSpotMatrix;
    public MarketData fxVolatility;
    public MarketData foreignYieldCurve;
    public String currency;
    public String foreignCurrency;
    /**
     * Unlike the other string fields, which default to null, this basis has a default and is
     * written into the instrument collection unless set.
     */
    public String volatilityBasis = "Act/365";
    public String fixCalendar;
    public String fixConvention;
    public String noticePeriod;
    public String optionTarget;

    public SwapModelSpec(final Context source) {
        super(source);
    }

    @Override
    public final Result build() {

        Result result;

        // An empty spec yields a bare newResult() with no define call and no fields.
        if (isEmpty()) {
            result = newResult();
        } else  {

            // Instrument collection the model is calibrated against
            Result instruments = newResult()
                    .define(idGenerator().concatenate("CalibInstruments"), "Instrument Collection", "FX Vol");

            instruments.put("Currency", currency);

            // Each MarketData field is passed through market().resolve, so both curves are
            // resolved once for the collection and once for the model.
            instruments.putReference("FxSpotMatrix", market().resolve(fxSpotMatrix));

            instruments.putReference("FxVol", market().resolve(fxVolatility));

            instruments.put("VolatilityBasis", volatilityBasis);

            instruments.putReference("DomesticYieldCurve", market().resolve(domesticYieldCurve));

            instruments.putReference("ForeignYieldCurve", market().resolve(foreignYieldCurve));

            // Heston FX model referring to the instrument collection above
            result = newResult().define(getId(), "Model", "FX");

            result.put("Model", "Heston");

            result.putDate("Nowdate", nowDate);

            result.put("Currency", currency);

            result.put("Foreign1Currency", foreignCurrency);

            // The collection is nested under "Instruments" after all its fields are set.
            result.putResult("Instruments", instruments);

            result.putReference("DomesticYieldCurve", market().resolve(domesticYieldCurve));

            result.putReference("ForeignYieldCurve", market().resolve(foreignYieldCurve));

            // The FX spot matrix is reused as the model's spot price.
            result.putReference("SpotPrice", market().resolve(fxSpotMatrix));

            result.put("FixCalendar", fixCalendar);

            result.put("FixConvention", fixConvention);

            result.put("NoticePeriod", noticePeriod);

            result.put("OptionTarget", optionTarget);

            result.put("Solver", solver);

            // These four settings are fixed for every non-empty spec and do not depend on any
            // field.
            result.put("CorrelationType", "StepCorr");

            result.putNumber("StochVolReversion", 0.2);

            result.put("VolatilityType", "StepVolatility");

            result.put("StochasticVolatilityType", "CIR");

        }


        return result;
    }

}
