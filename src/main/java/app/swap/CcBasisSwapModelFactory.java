/*
 * Builds or reuses a chain of named models: a pricer that holds a swap instrument, which in turn
 * holds a conventions model. Each name is formed by appending a suffix to modelNames(). When
 * models() already contains that name, the stored model is wrapped with reference() instead of
 * being created. Only a newly created instrument gets the trade fields, index curves, fixings and
 * conventions. The pricer then receives the instrument plus the yield curves and spot price, all
 * fetched from models() by name.
 */
package app.swap;

import java.util.LinkedHashMap;

// Assembles the cross-currency basis swap pricer together with its term structure,
// conventions and market data models.
public final class CcBasisSwapModelFactory
        extends PricingBase {

    public PricingModel build() {
        Id pricerName = modelNames()
                .concatenate("Pricer");
        // When a pricer already exists under this name it is returned unchanged. None of the
        // settings below are applied again, so repeated calls give the stored model.
        if (models()
                .contains(pricerName)) {
            return reference(models()
                    .get(pricerName));
        }
        PricingModel pricer = modelFactory()
                .create(pricerName, "Analytic", "CC Basis Swap");
        // Only the pricer receives Nowdate; the instrument and conventions models are not given it
        // here.
        pricer.set("Nowdate", nowDate);

        Id termStructureName = modelNames()
                .concatenate("TermStructure");
        PricingModel termStructure;
        // A stored TermStructure model replaces the whole block below. In that case this
        // instance's trade fields, index curves, fixings and conventions are not applied to it.
        if (models()
                .contains(termStructureName)) {
            termStructure = reference(models()
                    .get(termStructureName));
        } else {
            PricingModel instrument = modelFactory()
                    .create(termStructureName, "Instrument", "CC Basis Swap");
            instrument.set("Currency", currency);
            instrument.set("ForeignCurrency", foreignCurrency);
            instrument.set("Notional", notional);
            instrument.set("ForeignNotional", foreignNotional);
            instrument.set("StartDate", startDate);
            instrument.set("EndDate", endDate);
            instrument.set("Spread", spread);
            instrument.set("ForeignSpread", foreignSpread);
            // The initial notional exchange is fixed to true rather than taken from a field.
            instrument.set("InitialNotionalExchange", true);
            instrument.set("DomesticIndexCurve", models()
                    .get(domesticIndexCurveName));
            instrument.set("ForeignIndexCurve", models()
                    .get(foreignIndexCurveName));
            instrument.set("Fixings", models()
                    .get(fixingsName));
            instrument.set("ForeignFixings", models()
                    .get(foreignFixingsName));

            Id conventionsName = modelNames()
                    .concatenate("SwapConventions");
            PricingModel conventions;
            // Conventions already stored under this name take precedence over the defaults built
            // below.
            if (models()
                    .contains(conventionsName)) {
                conventions = reference(models()
                        .get(conventionsName));
            } else {
                // Default swap conventions for both legs
                LinkedHashMap map = new LinkedHashMap<>();
                map.put("BASIS", ConventionValue.of(basis));
                map.put("FOREIGN BASIS", ConventionValue.of(foreignBasis));
                map.put("FREQ", ConventionValue.of(frequency));
                map.put("FOREIGN FREQUENCY", ConventionValue.of(foreignFrequency));
                map.put("FRONT STUB", ConventionValue.of(true));
                map.put("LONG STUB", ConventionValue.of(false));
                map.put("FIX CALENDAR", ConventionValue.of("London"));
                map.put("FIX CONVENTION", ConventionValue.of("P"));
                map.put("NOTICE PERIOD", ConventionValue.of("2bd"));
                map.put("PAY CALENDAR", ConventionValue.of("NewYork Target"));
                map.put("PAY CONVENTION", ConventionValue.of("F"));
                map.put("PAYMENT LAG", ConventionValue.of("0bd"));
                map.put("ACCRUAL CALENDAR", ConventionValue.of("NewYork Target"));
                map.put("ACCRUAL CONVENTION", ConventionValue.of("MF"));
                map.put("FOREIGN FIX CALENDAR", ConventionValue.of("London"));
                map.put("FOREIGN FIX LAG", ConventionValue.of("2bd"));
                map.put("FOREIGN FRONT STUB", ConventionValue.of(true));
                map.put("FOREIGN LONG STUB", ConventionValue.of(false));
                map.put("FOREIGN PAY CALENDAR", ConventionValue.of("NewYork Target"));
                map.put("FOREIGN PAY CONVENTION", ConventionValue.of("F"));
                map.put("FOREIGN PAY LAG", ConventionValue.of("0bd"));
                map.put("FOREIGN ACCRUAL CALENDAR", ConventionValue.of("NewYork Target"));
                map.put("FOREIGN ACCRUAL CONVENTION", ConventionValue.of("MF"));
                // LinkedHashMap keeps insertion order, so the keys reach Conventions.create in the
                // order they were put.
                conventions = Conventions.create(modelFactory(),
                        conventionsName,
                        map);
            }
            instrument.set("Convention", conventions);
            // Wrapping the new instrument with reference() matches the reused branch, so the
            // pricer is set the same way in both cases.
            termStructure = reference(instrument);
        }
        // The curves and spot price below are set on every newly created pricer, whether its
        // instrument was reused or built.
        pricer.set("CCBasisSwap", termStructure);
        pricer.set("DomesticYieldCurve", models()
                .get(domesticYieldCurveName));
        pricer.set("Foreign1YieldCurve", models()
                .get(foreignYieldCurveName));
        pricer.set("SpotPrice", models()
                .get(spotPriceName));
        // The result is wrapped with reference(), the same form as the early return for an
        // existing pricer.
        return reference(pricer);
    }
}
