/*
 * Builds, or reuses from a cache, an analytic swap pricer keyed under the base key, and wires in
 * the valuation date, a domestic yield curve and a compound index swap instrument. build walks
 * three nested cache-or-create levels: the pricer, the instrument under the TermStructure key, and
 * the convention object under the SwapConventions key. Each level builds its children only when
 * its own key is missing, so a cached instrument keeps whatever conventions, index and fixings it
 * was first built with. The instrument is passed to register, the result is attached to the
 * pricer, and the pricer is passed through finish.
 */
package swap;

import app.swap.ConventionFactory;
import app.swap.Id;
import java.util.LinkedHashMap;

public final class SwapPricerFactory extends app.swap.PricingBase {

    public ModelObject build() {
        // A cache hit returns early, so none of the curve, instrument or convention lookups below
        // run for an existing pricer; the cached pricer still goes through finish, like a new one.
        Id pricerKey = baseKey().concatenate("Pricer");
        // reuse a pricer that was already built for this key
        if (cache().contains(pricerKey)) {
            return finish(cache().get(pricerKey));
        }
        // The pricer is created before the instrument is resolved, and its Swap property is set
        // only at the end of the method.
        ModelObject pricer = objects().create(pricerKey, "Analytic", "Swap");
        pricer.set("Nowdate", nowDate());
        pricer.set("DomesticYieldCurve", curveStore().get(yieldCurveKey));

        Id swapKey = baseKey().concatenate("TermStructure");
        ModelObject swap;
        // A cached instrument is taken as it is, so the field values set in the else branch, such
        // as fixedRate and notional, are not applied to it again.
        if (cache().contains(swapKey)) {
            swap = cache().get(swapKey);
        } else {
            ModelObject instrument = objects().create(swapKey, "Instrument", "Compound Index Swap");
            instrument.set("Currency", currency);
            instrument.set("FixedRate", fixedRate);
            instrument.set("FloatRateSpread", floatRateSpread);
            instrument.set("Notional", notional);
            instrument.set("ReferenceDate", referenceDate);
            instrument.set("Maturity", maturity);

            Id conventionsKey = baseKey().concatenate("SwapConventions");
            ModelObject conventions;
            if (cache().contains(conventionsKey)) {
                conventions = cache().get(conventionsKey);
            } else {
                // LinkedHashMap keeps insertion order, so ConventionFactory sees the entries in
                // the order they are put below. Some entries are fixed constants and the rest come
                // from fields, and each calendar name goes through Calendars.parse first.
                LinkedHashMap map = new LinkedHashMap<>();
                map.put("Fixed Accrual Basis", ConventionValue.of(fixedAccrualBasis));
                map.put("Fixed Compounding Type", ConventionValue.of("NONE"));
                map.put("Fixed Frequency", ConventionValue.of(fixedFrequency));
                map.put("Fixed End Of Month", ConventionValue.of(false));
                map.put("Fixed Accrual Calendar", ConventionValue.of(Calendars.parse(fixedAccrualCalendar)));
                map.put("Fixed Accrual Convention", ConventionValue.of("F"));
                map.put("Fixed Pay Lag", ConventionValue.of(fixedPayLag));
                map.put("Fixed Pay Calendar", ConventionValue.of(Calendars.parse(fixedPayCalendar)));
                map.put("Fixed Pay Convention", ConventionValue.of(fixedPayConvention));
                map.put("Fixed Front Stub", ConventionValue.of(true));
                map.put("Fixed Long Stub", ConventionValue.of(false));
                map.put("Float Accrual Basis", ConventionValue.of(floatAccrualBasis));
                map.put("Float Accrual Freq", ConventionValue.of(floatAccrualFrequency));
                map.put("Float End Of Month", ConventionValue.of(floatEndOfMonth));
                map.put("Float Accrual Calendar", ConventionValue.of(Calendars.parse(floatAccrualCalendar)));
                map.put("Float Accrual Convention", ConventionValue.of(floatAccrualConvention));
                map.put("Float Fixing Lag", ConventionValue.of(floatFixingLag));
                map.put("Float Fixing Calendar", ConventionValue.of(Calendars.parse(floatFixingCalendar)));
                map.put("Float Fixing Convention", ConventionValue.of("P"));
                map.put("Float Pay Lag", ConventionValue.of(floatPayLag));
                map.put("Float Pay Calendar", ConventionValue.of(Calendars.parse(floatPayCalendar)));
                map.put("Float Pay Convention", ConventionValue.of(floatPayConvention));
                map.put("Float Front Stub", ConventionValue.of(true));
                map.put("Float Long Stub", ConventionValue.of(false));
                map.put("Float Leg Basis", ConventionValue.of(floatLegBasis));
                map.put("Float Frequency", ConventionValue.of(floatFrequency));
                map.put("Float Calendar", ConventionValue.of(Calendars.parse(floatCalendar)));
                map.put("Float Convention", ConventionValue.of("F"));
                map.put("Priority", ConventionValue.of(2));
                map.put("Interval", ConventionValue.of("1bd"));
                map.put("Fix Calendar", ConventionValue.of(Calendars.parse(fixCalendar)));
                map.put("Notice Period", ConventionValue.of(noticePeriod));
                map.put("Basis", ConventionValue.of("30/360"));
                // Conventions are created here only when their key is absent, so a cached
                // convention object is attached unchanged to the new instrument.
                conventions = ConventionFactory.create(context(), conventionsKey, map);
            }
            instrument.set("Convention", conventions);

            // overnight index used for the floating leg, chosen by currency
            ModelObject rateConventions;
            // The currency is upper-cased before matching, so "eur" selects EUR_OIS_INDEX and
            // "cny" selects CNY_REPO7D_INDEX. Any currency outside these five cases leaves
            // RateConventions set to null.
            switch (currency.toUpperCase()) {
                case "CNY":
                    rateConventions = indexStore().find("CNY_REPO7D_INDEX");
                    break;
                case "EUR":
                    rateConventions = indexStore().find("EUR_OIS_INDEX");
                    break;
                case "GBP":
                    rateConventions = indexStore().find("GBP_OIS_INDEX");
                    break;
                case "JPY":
                    rateConventions = indexStore().find("JPY_OIS_INDEX");
                    break;
                case "USD":
                    rateConventions = indexStore().find("USD_OIS_INDEX");
                    break;
                default:
                    rateConventions = null;
                    break;
            }
            instrument.set("RateConventions", rateConventions);
            // Fixings are optional: with a null fixingsKey the instrument is built with no Fixings
            // property at all, rather than with a null one.
            if (fixingsKey != null) {
                instrument.set("Fixings", fixingStore().get(fixingsKey));
            }
            // The pricer holds the value returned by register, not the instrument object itself.
            swap = register(instrument);
        }
        pricer.set("Swap", swap);
        return finish(pricer);
    }
}
