/*
 * Assembles an FX calibration request from two linked parameter objects. The first is an
 * instrument collection built from the spot, the volatility and both yield curves. The second is a
 * model object that references that collection, the same market data, the grid and solver
 * settings, and four model parameters. The public fields are read only inside build, so they must
 * be set before it runs. When a cached result exists, build returns it without reading them.
 */
package app.swap;

/**
 * This class defines the pricing information about a calibration setting.
 * 
 */
public final class SwapCalibrationSettings
        extends PricingBase {

    public String calibrationMethodName;
    public MarketData domesticYieldCurve;
    public MarketData fxSpot;
    public MarketData fxVolatility;
    public MarketData foreignYieldCurve;
    public String currencyCode;
    public String foreignCurrencyCode;
    /**
     * Sent unchanged as the instruments' VolatilityBasis unless a caller overwrites it; the model
     * object never receives it.
     */
    public String volatilityBasisName = "Act/365";
    public String fixCalendarName;
    public String fixConventionName;
    public String noticePeriodName;
    /**
     * The three step counts are doubles and are passed to the model as they are, with no range or
     * integer check here.
     */
    public double timeSteps;
    public double xSteps;
    public double ySteps;
    public String optionTargetName;
    public String solverName;
    public boolean bootstrap;
    public String stochasticVolatilityName;

    // Constructors
    
    public SwapCalibrationSettings(Context currencySetting) {
      super(currencySetting);
    }

    @Override
    public final CalibrationResult build() {
        // The early return skips all object creation below, so the factory is not called again for
        // a cached result.
        if (hasCachedResult()) {
            return getCachedResult();
        }

        // This alias is the same object as this; the instrument block reads fields through it and
        // the model block reads them directly.
        SwapCalibrationSettings swapCalibrationSettings = this;

        // The instrument collection is built first and then referenced by the model.
        CalibrationResult instruments;
        (instruments = getObjectFactory()
                .createObject(swapCalibrationSettings.getIdentifier().concatenate("CalibInstruments"),
                    "Instrument Collection", "FX Vol"))
                .setParameter("Currency", swapCalibrationSettings.currencyCode);
        // Market data goes in as factory references rather than as the objects themselves, and the
        // spot is stored here under FxSpotMatrix.
        instruments.setParameter("FxSpotMatrix",
                swapCalibrationSettings.getObjectFactory().createReference(swapCalibrationSettings.fxSpot));
        instruments.setParameter("FxVol",
                swapCalibrationSettings.getObjectFactory().createReference(swapCalibrationSettings.fxVolatility));
        instruments.setParameter("VolatilityBasis", swapCalibrationSettings.volatilityBasisName);
        instruments.setParameter("DomesticYieldCurve",
                swapCalibrationSettings.getObjectFactory().createReference(swapCalibrationSettings.domesticYieldCurve));
        instruments.setParameter("ForeignYieldCurve",
                swapCalibrationSettings.getObjectFactory().createReference(swapCalibrationSettings.foreignYieldCurve));
        // The collection is keyed by this object's identifier plus "CalibInstruments", so it is
        // kept apart from the model, which uses the bare identifier.
        CalibrationResult instrumentCollection = instruments;

        CalibrationResult model;
        (model = getObjectFactory().createObject(getIdentifier(), "Model", "FX"))
                .setParameter("Model", "LSV");
        model.setParameter("Nowdate", nowDate);
        model.setParameter("Currency", currencyCode);
        model.setParameter("Foreign1Currency", foreignCurrencyCode);
        // The collection object itself is handed over here, not a reference as is done for the
        // curves and spot.
        model.setParameter("Instruments", instrumentCollection);
        model.setParameter("DomesticYieldCurve", getObjectFactory().createReference(domesticYieldCurve));
        model.setParameter("ForeignYieldCurve", getObjectFactory().createReference(foreignYieldCurve));
        // The same fxSpot reaches the model as SpotPrice.
        model.setParameter("SpotPrice", getObjectFactory().createReference(fxSpot));
        model.setParameter("FixCalendar", fixCalendarName);
        model.setParameter("FixConvention", fixConventionName);
        model.setParameter("NoticePeriod", noticePeriodName);
        model.setParameter("CalibrationMethod", calibrationMethodName);
        model.setParameter("TimeSteps", timeSteps);
        model.setParameter("XSteps", xSteps);
        model.setParameter("YSteps", ySteps);
        model.setParameter("OptionTarget", optionTargetName);
        model.setParameter("Solver", solverName);
        model.setParameter("Bootstrap", bootstrap);
        model.setParameter("StochasticVolatilityType", stochasticVolatilityName);
        // Gamma, Rho and Sigma1 share the flags true, true, true, and Theta has all three false;
        // their starting values are 0.2, 0.2, -0.5 and 0.5.
        model.setParameter("Gamma", ModelParameter.create(this, "Gamma", true, true, true, 0.2));
        model.setParameter("Theta", ModelParameter.create(this, "Theta", false, false, false, 0.2));
        model.setParameter("Rho", ModelParameter.create(this, "Rho", true, true, true, -0.5));
        model.setParameter("Sigma1", ModelParameter.create(this, "Sigma1", true, true, true, 0.5));
        // Only the model is returned; callers reach the instrument collection through its
        // Instruments parameter.
        return model;
    }
}
