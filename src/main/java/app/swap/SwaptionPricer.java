/*
 * Prices a swaption through a registry of named pricing objects and publishes the engine's
 * results. withQuote builds or reuses, under ids derived from getId(), an analytic pricer that
 * points at a swaption instrument, which in turn points at swap conventions and a rate index
 * chosen from the currency. Each object is created only when its id is not yet registered, so a
 * later call for the same id uses the registered objects without setting their properties again
 * here. Once the pricer handle is in place the engine is run, an error aborts with an exception,
 * and the price, swap rate, volatility, Greek and date outputs are copied into results().
 */
package app.swap;

import java.util.LinkedHashMap;

/**
 * The fields and helpers used here (registry, engine, outputs, results, valuationDate, currency
 * and the rest) are not declared in this class and are inherited through PricingBase.
 */
public final class SwaptionPricer extends PricingBase {

    // Builds (or reuses) the swaption pricing objects, runs the calculation and
    // publishes the quoted results.
    public final SwaptionPricer withQuote() {
        SwaptionPricer pricer = this;
        // The pricer's registry id is getId() with "Pricer" appended; the same id is checked,
        // looked up and passed to create below, so these uses must stay in step.
        Id request = getId()
                .concatenate("Pricer");
        Handle pricerHandle;
        // If a pricer for this id already exists it is resolved and used as is, and none of the
        // assignments in the else branch run, so a change to a field such as strike or quote after
        // the first call does not reach that pricer here.
        if (pricer.registry()
                .isRegistered(request)) {
            pricerHandle = pricer.resolve(pricer.registry()
                    .lookup(request));
        } else {
            // The new object is filled in before resolve is called on it at the end of this
            // branch, so every property must be set before that resolve.
            Handle created;
            (created = pricer.registry()
                    .create(request,
                    "Analytic", "Swaption"))
                    .setProperty("Nowdate",
                    pricer.valuationDate);
            // Both curve properties are taken from the same yieldCurve registry entry.
            created.setProperty("DomesticYieldCurve",
                    pricer.registry()
                    .lookup(pricer.yieldCurve));
            created.setProperty("IndexCurve",
                    pricer.registry()
                    .lookup(pricer.yieldCurve));
            SwaptionPricer termPricer = pricer;
            // The instrument gets its own id, getId() plus "TermStructure", and is reused in the
            // same way as the pricer when it is already registered.
            Id termRequest = pricer.getId()
                    .concatenate("TermStructure");
            Handle termHandle;
            if (termPricer.registry()
                    .isRegistered(termRequest)) {
                termHandle = termPricer.resolve(termPricer.registry()
                        .lookup(termRequest));
            } else {
                // Trade terms such as currency, notional, direction, flavor, strike and the dates
                // are copied from fields onto the instrument only when it is created.
                Handle termCreated;
                (termCreated = termPricer.registry()
                        .create(termRequest,
                        "Instrument", "Swaption"))
                        .setProperty("Currency",
                        termPricer.currency);
                termCreated.setProperty("Notional",
                        termPricer.notional);
                termCreated.setProperty("Direction",
                        termPricer.direction);
                termCreated.setProperty("Flavor",
                        termPricer.flavor);
                termCreated.setProperty("Strike",
                        termPricer.strike);
                SwaptionPricer conventionPricer = termPricer;
                String conventionCurrency;
                Handle swapConventions;
                // Only EUR gets its own swap conventions; every other currency uses the standard ones.
                switch ((conventionCurrency = termPricer.currency.toUpperCase())
                        .hashCode()) {
                    // The currency is upper-cased first, so "eur" also matches. The hash picks the
                    // case and the equals check confirms it, so a different string sharing the
                    // hash goes to standardConventions(). A null currency throws a
                    // NullPointerException at toUpperCase.
                    case 69026:
                        {
                            if (!conventionCurrency.equals("EUR")) {
                                swapConventions = conventionPricer.standardConventions();
                                break;
                            }
                            SwaptionPricer eurPricer = conventionPricer;
                            Id conventionsRequest = conventionPricer.getId()
                                    .concatenate("SwapConventions");
                            // EUR conventions are kept under getId() plus "SwapConventions"; when
                            // that id is present the registry lookup is used directly, without
                            // resolve, and the map below is not built.
                            if (eurPricer.registry()
                                    .isRegistered(conventionsRequest)) {
                                swapConventions = eurPricer.registry()
                                        .lookup(conventionsRequest);
                                break;
                            }
                            // Only the fixed and float bases and frequencies come from fields; the
                            // calendars, lags, business-day conventions and stub flags are set to
                            // fixed values for EUR. A LinkedHashMap keeps the entries in the order
                            // they are put.
                            LinkedHashMap map;
                            (map = new LinkedHashMap<>())
                                    .put("Fixed Accrual Basis",
                                    PropertyValue.of(eurPricer.fixedBasis));
                            map.put("Fixed Compounding Type",
                                    PropertyValue.of("NONE"));
                            map.put("Fixed Frequency",
                                    PropertyValue.of(eurPricer.fixedFrequency));
                            map.put("Fixed End Of Month",
                                    PropertyValue.of(false));
                            map.put("Fixed Accrual Calendar",
                                    PropertyValue.of("Target"));
                            map.put("Fixed Accrual Convention",
                                    PropertyValue.of("MF"));
                            map.put("Fixed Pay Lag",
                                    PropertyValue.of("0bd"));
                            map.put("Fixed Pay Calendar",
                                    PropertyValue.of("Target"));
                            map.put("Fixed Pay Convention",
                                    PropertyValue.of("F"));
                            map.put("Fixed Front Stub",
                                    PropertyValue.of(true));
                            map.put("Fixed Long Stub",
                                    PropertyValue.of(false));
                            map.put("Float Accrual Basis",
                                    PropertyValue.of(eurPricer.floatBasis));
                            map.put("Float Accrual Freq",
                                    PropertyValue.of(eurPricer.floatAccrualFrequency));
                            map.put("Float End Of Month",
                                    PropertyValue.of(false));
                            map.put("Float Accrual Calendar",
                                    PropertyValue.of("Target"));
                            map.put("Float Accrual Convention",
                                    PropertyValue.of("MF"));
                            map.put("Float Fixing Lag",
                                    PropertyValue.of("2bd"));
                            map.put("Float Fixing Calendar",
                                    PropertyValue.of("Target"));
                            map.put("Float Fixing Convention",
                                    PropertyValue.of("P"));
                            map.put("Floating Frequency",
                                    PropertyValue.of(eurPricer.floatFrequency));
                            map.put("Float Pay Lag",
                                    PropertyValue.of("0bd"));
                            map.put("Float Pay Calendar",
                                    PropertyValue.of("Target"));
                            map.put("Float Pay Convention",
                                    PropertyValue.of("F"));
                            map.put("Float Front Stub",
                                    PropertyValue.of(true));
                            map.put("Float Long Stub",
                                    PropertyValue.of(false));
                            map.put("Float Leg Basis",
                                    PropertyValue.of("ACT/360"));
                            map.put("Priority",
                                    PropertyValue.of(2));
                            map.put("Interval",
                                    PropertyValue.of("1bd"));
                            map.put("Fix Calendar",
                                    PropertyValue.of("Target"));
                            map.put("Notice Period",
                                    PropertyValue.of("2bd"));
                            map.put("Basis",
                                    PropertyValue.of("30/360 US"));
                            // ConventionFactory.create turns the labelled map into the conventions
                            // object for conventionsRequest, using the pricer's context().
                            swapConventions = ConventionFactory.create(eurPricer.context(),
                                    conventionsRequest,
                                    map);
                            break;
                        }
                    // USD, and any string sharing its hash, gets standardConventions(), the same
                    // result as the default branch.
                    case 84326:
                        if (conventionCurrency.equals("USD")) {
                            swapConventions = conventionPricer.standardConventions();
                            break;
                        }
                        swapConventions = conventionPricer.standardConventions();
                        break;
                    default:
                        swapConventions = conventionPricer.standardConventions();
                        break;
                }
                termCreated.setProperty("Convention",
                        swapConventions);
                termCreated.setProperty("StartDate",
                        termPricer.startDate);
                termCreated.setProperty("SwapMaturity",
                        termPricer.swapMaturity);
                SwaptionPricer indexPricer = termPricer;
                String indexCurrency;
                Handle rateConventions;
                // Floating rate index per currency, USD LIBOR 3M when there is no match.
                switch ((indexCurrency = termPricer.currency.toUpperCase())
                        .hashCode()) {
                    // This uses the same hash-then-equals dispatch as above. For example "gbp"
                    // upper-cases to GBP and gets GBP_LIBOR6M_INDEX, while "JPY" reaches the
                    // default branch and gets USD_LIBOR3M_INDEX.
                    case 66894:
                        if (!indexCurrency.equals("CNY")) {
                            rateConventions = indexPricer.indices()
                                    .byName("USD_LIBOR3M_INDEX");
                            break;
                        }
                        rateConventions = indexPricer.indices()
                                .byName("CNY_SHIBOR3M_INDEX");
                        break;
                    case 69026:
                        if (!indexCurrency.equals("EUR")) {
                            rateConventions = indexPricer.indices()
                                    .byName("USD_LIBOR3M_INDEX");
                            break;
                        }
                        rateConventions = indexPricer.indices()
                                .byName("EUR_EURIBOR3M_INDEX");
                        break;
                    case 70357:
                        if (!indexCurrency.equals("GBP")) {
                            rateConventions = indexPricer.indices()
                                    .byName("USD_LIBOR3M_INDEX");
                            break;
                        }
                        rateConventions = indexPricer.indices()
                                .byName("GBP_LIBOR6M_INDEX");
                        break;
                    case 84326:
                        if (indexCurrency.equals("USD")) {
                            rateConventions = indexPricer.indices()
                                    .byName("USD_LIBOR3M_INDEX");
                            break;
                        }
                        rateConventions = indexPricer.indices()
                                .byName("USD_LIBOR3M_INDEX");
                        break;
                    default:
                        rateConventions = indexPricer.indices()
                                .byName("USD_LIBOR3M_INDEX");
                        break;
                }
                termCreated.setProperty("RateConventions",
                        rateConventions);
                // The instrument is resolved only after all its properties, conventions and index
                // included, are set; the resolved handle is what the pricer's Swaption property
                // receives.
                termHandle = termPricer.resolve(termCreated);
            }
            created.setProperty("Swaption",
                    termHandle);
            // The quote is looked up by the quote field's registry entry and flagged as a surface
            // quote.
            created.setProperty("Quote",
                    pricer.registry()
                    .lookup(pricer.quote));
            created.setProperty("QuoteType",
                    "Surface");
            pricerHandle = pricer.resolve(created);
        }
        Handle handle = pricerHandle;
        // calculate runs once the pricer handle exists, whether reused or newly built; hasError is
        // checked before any output is read, so a failed run throws before the parsing below.
        engine()
                .calculate();
        if (hasError()) {
            throw new RuntimeException(errorMessage());
        }
        // All outputs for the pricer handle arrive as one map keyed by output name. Each numeric
        // entry is cast to String and parsed, so a missing key makes parseDouble throw a
        // NullPointerException and non-numeric text throws a NumberFormatException.
        LinkedHashMap map;
        // npv is the parsed PRICE output. For example, PRICE 250000 on a notional of 10000000
        // gives a premium of 2.5. A zero notional gives an infinite or NaN premium rather than an
        // exception.
        double npv;
        // Premium as a percentage of the notional.
        double premium = (npv = Double.parseDouble((String) (map = outputs()
                .valuesOf(handle))
                .get("PRICE")))
                / notional
                * 100.0;
        double atmStrike = Double.parseDouble((String) map.get("SWAPRATE"));
        // The two volatilities and, below, the swap dates are kept as text and are not parsed.
        String impliedVol = (String) map.get("LOGNORMALVOL");
        String normalVol = (String) map.get("NORMALVOL");
        double delta = Double.parseDouble((String) map.get("DELTA"));
        double gamma = Double.parseDouble((String) map.get("GAMMA"));
        double vega = Double.parseDouble((String) map.get("VEGA"));
        double volga = Double.parseDouble((String) map.get("VOLGA"));
        double theta = Double.parseDouble((String) map.get("THETA"));
        String swapStart = (String) map.get("SWAPSTARTDATE");
        String swapEnd = (String) map.get("SWAPENDDATE");
        // The NPV and premium labels embed the currency, for example "NPV (EUR)" and "Premium (EUR
        // normalized)". The results are added in a fixed order, numbers through addValue and text
        // through addText.
        results()
                .addValue(new StringBuilder("NPV (")
                .append(currency)
                .append(")").toString(), npv);
        results()
                .addValue(new StringBuilder("Premium (")
                .append(currency)
                .append(" normalized)").toString(), premium);
        results()
                .addValue("ATM Strike",
                atmStrike);
        results()
                .addText("Implied Vol",
                impliedVol);
        results()
                .addText("Normal Vol",
                normalVol);
        results()
                .addValue("Delta",
                delta);
        results()
                .addValue("Gamma",
                gamma);
        results()
                .addValue("Vega",
                vega);
        results()
                .addValue("Volga",
                volga);
        results()
                .addValue("Theta",
                theta);
        results()
                .addText("Swap Start",
                swapStart);
        results()
                .addText("Swap End",
                swapEnd);
        // Returning this lets the caller chain further calls on the same pricer.
        return this;
    }
}
