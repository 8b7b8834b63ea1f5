/*
 * Runs pricing end to end. Each test loads a scenario holding a USD LIBOR 3M curve and USD and EUR
 * swaption vol grids. It builds cash-deposit curves in section "Market.Curve", sets the public
 * fields of a pricer or report, then reads the rows of the result. in(context, name) gives each
 * pricer an id. Outputs land in the rows map in insertion order, and a core failure is rethrown
 * with the calculation and the reason. The last test checks that model and convention builders
 * register their result once and return it on later builds.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import swap.SwapConventionTable;
import swap.SwapPricerFactory;
import swap.SwapReportBuilder;

class PricingTest
{
    /**
     * A new context for each test, since the load and each curve register objects in it.
     */
    private final Context context = Start.context();

    @TempDir
    Path dir;

    /** A scenario of the USD LIBOR 3M curve and the USD and EUR ATM swaption vols of 1Y and 2Y options on 5Y and 10Y swaps. */
    private static final String SCENARIO = """
        Date,02-Jan-2020
        MarketDataType,Source,Revision,ScaleFactor,Value,Tenor,InstrumentType,OptionTenor,SwapTenor,VolType
        CURVE_USD_LIBOR3M,T,1,0.01,1.9,3M,CashDeposit,,,
        CURVE_USD_LIBOR3M,T,1,0.01,1.7,5Y,Swap,,,
        VOL_USD_SWAPTION_ATM_LIBOR3M,T,1,0.01,30,,,1Y,5Y,BlackVol
        VOL_USD_SWAPTION_ATM_LIBOR3M,T,1,0.01,28,,,1Y,10Y,BlackVol
        VOL_USD_SWAPTION_ATM_LIBOR3M,T,1,0.01,26,,,2Y,5Y,BlackVol
        VOL_USD_SWAPTION_ATM_LIBOR3M,T,1,0.01,24,,,2Y,10Y,BlackVol
        VOL_EUR_SWAPTION_ATM_EURIBOR6M,T,1,0.01,40,,,1Y,5Y,BlackVol
        VOL_EUR_SWAPTION_ATM_EURIBOR6M,T,1,0.01,50,,,2Y,5Y,BlackVol
        """;

    @BeforeEach
    void load() throws Exception
    {
        // Files.writeString returns the path it wrote, so that same file is loaded. This runs
        // before every test.
        context.market.load(Files.writeString(dir.resolve("scenario.csv"), SCENARIO).toString());
    }

    /** A curve of the core's model under its name in section "Market.Curve": instruments of the rates. */
    private Id curve(String name, double... rates)
    {
        // The curve's id is the section's id with the name appended.
        Module curve = context.create(context.section("Market.Curve").id.concatenate(name), "Market Data", "Yield");
        // instruments is the ID column of the curve's nested instrument table.
        List<Object> instruments = curve.set("Nowdate", "02-Jan-2020").child("Instruments", "Instrument Collection", "Components")
            .child("Instruments", "Settings", "Table").column("ID");
        for (double rate : rates)
            instruments.add(context.create(curve.id.concatenate("I" + instruments.size()), "Instrument", "Cash Deposit")
                .set("CouponRate", rate).set("EndTenor", instruments.size() + 1 + "Y"));
        return curve.id;
    }

    /** A swaption of 1Y on 5Y on a curve of its currency and the start's swaption surface of EUR, or else of USD, by its id. */
    private SwaptionPricer swaption(String currency)
    {
        // The name gives the pricer's id, for example EUR1Y5Y, which termStructure builds on.
        SwaptionPricer pricer = new SwaptionPricer().in(context, currency + " 1Y5Y");
        pricer.currency = currency;
        pricer.valuationDate = "02-Jan-2020";
        pricer.notional = 1e6;
        pricer.strike = 0.025;
        pricer.direction = "Payer";
        pricer.startDate = "1Y";
        pricer.swapMaturity = "5Y";
        pricer.fixedBasis = "30/360";
        pricer.yieldCurve = curve("CURVE_" + currency, 0.02, 0.03);
        // EUR selects the EURIBOR 6M grid; every other currency selects the USD LIBOR 3M grid.
        pricer.quote = context.section("Market.Vol").id.concatenate(currency.equals("EUR") ? "VOL_EUR_SWAPTION_ATM_EURIBOR6M" : "VOL_USD_SWAPTION_ATM_LIBOR3M");
        return pricer;
    }

    @Test
    void swaptionReportNormalisesThePremiumByTheNotional()
    {
        // withQuote prices and fills the rows.
        Map<String, Object> rows = swaption("USD").withQuote().rows;
        double npv = (Double) rows.get("NPV (USD)");
        assertTrue(npv > 0);
        // Premium is NPV / 1e6 × 100, so an NPV of 5,000 would give 0.5.
        assertEquals(npv / 1e6 * 100, rows.get("Premium (USD normalized)"));
        // A 1Y start plus a 5Y swap from 02-Jan-2020 ends on 02-Jan-2026.
        assertEquals("02-Jan-2026", rows.get("Swap End"));
    }

    @Test
    void swaptionsPriceAtTheVolOfTheirCellOnTheStartsSurfaceAndCurveNotBuiltBefore()
    {
        SwaptionPricer usd = swaption("USD");
        usd.startDate = "2Y";
        usd.swapMaturity = "10Y";
        // This points at the scenario curve's id, which is not registered yet, and pricing on it
        // still yields a vol.
        usd.yieldCurve = context.section("Market.Curve").id.concatenate("CURVE_USD_LIBOR3M");
        assertFalse(context.isRegistered(usd.yieldCurve));
        // The 2Y × 10Y cell holds 24 with scale 0.01, giving 0.24. The EUR 2Y × 5Y cell gives 50 ×
        // 0.01 = 0.5. Implied Vol is stored as a string.
        assertEquals(0.24, Double.parseDouble((String) usd.withQuote().rows.get("Implied Vol")), 1e-12);
        SwaptionPricer eur = swaption("EUR");
        eur.startDate = "2Y";
        assertEquals(0.5, Double.parseDouble((String) eur.withQuote().rows.get("Implied Vol")), 1e-12);
    }

    /**
     * Prices a 1Y5Y swaption and returns the object registered under its id with the suffix
     * TermStructure.
     */
    private Module termStructure(String currency)
    {
        return context.find(swaption(currency).withQuote().getId().concatenate("TermStructure"));
    }

    @Test
    void swaptionConventionsAndIndexFollowTheCurrency()
    {
        Module eur = termStructure("EUR");
        Module conventions = (Module) eur.value("Convention");
        // EUR gets its own convention set under the pricer's id, whose first default is the 30/360
        // fixed basis, plus the EURIBOR 3M index.
        assertEquals("EUR1Y5Y==SWAPCONVENTIONS", conventions.id.toString());
        assertEquals("30/360", ((Module) conventions.value("DefaultValues")).column("VALUE").get(0));
        assertEquals(context.definition("Static.Convention", "EUR_EURIBOR3M_INDEX"), eur.value("RateConventions"));
        Module cny = termStructure("CNY");
        // CNY uses the USD LIBOR 3M swap convention with the SHIBOR 3M index; GBP uses the LIBOR
        // 6M index.
        assertEquals(context.definition("Static.Convention", "USD_LIBOR3M_SWAP"), cny.value("Convention"));
        assertEquals(context.definition("Static.Convention", "CNY_SHIBOR3M_INDEX"), cny.value("RateConventions"));
        assertEquals(context.definition("Static.Convention", "GBP_LIBOR6M_INDEX"), termStructure("GBP").value("RateConventions"));
    }

    /** A compound index swap pricer of two years on a curve of its currency. */
    private SwapPricerFactory ois(String currency)
    {
        context.market.scenarios.name = "02-Jan-2020";
        SwapPricerFactory factory = new SwapPricerFactory().in(context, currency + " OIS 2Y");
        factory.currency = currency;
        factory.notional = 1e6;
        factory.fixedRate = 0.02;
        factory.referenceDate = "02-Jan-2020";
        factory.maturity = "2Y";
        // A chained assignment gives all seven calendar fields the same value.
        factory.fixedAccrualCalendar = factory.fixedPayCalendar = factory.floatAccrualCalendar = factory.floatFixingCalendar =
            factory.floatPayCalendar = factory.floatCalendar = factory.fixCalendar = "FRB, London";
        factory.yieldCurveKey = curve("CURVE_" + currency + "_OIS", 0.02, 0.03);
        return factory;
    }

    private SwapYieldReport yieldReport(SwapPricerFactory pricer)
    {
        // The report takes its id from the pricer's id plus " report", and copies the pricer's
        // currency, notional and curve.
        SwapYieldReport report = new SwapYieldReport().in(context, pricer.getId() + " report");
        report.pricer = pricer;
        report.currency = pricer.currency;
        report.notional = pricer.notional;
        report.instrumentId = "OIS2Y";
        report.valuationDate = "02-Jan-2020";
        report.curve = pricer.yieldCurveKey;
        return report;
    }

    @Test
    void yieldReportAddsTheLegsAndGivesTheDv01OfItsCurrency()
    {
        Map<String, Object> rows = yieldReport(ois("USD")).computeYieldReport().rows;
        double fixed = Double.parseDouble((String) rows.get("Fixed Leg PV (USD)"));
        double floating = Double.parseDouble((String) rows.get("Float Leg PV (USD)"));
        // NPV is the fixed leg PV plus the float leg PV. The BP value is NPV / 100, and the
        // premium is NPV / 1e6 × 100.
        assertEquals(fixed + floating, rows.get("NPV (USD)"));
        assertEquals((fixed + floating) / 100, rows.get("BP Value (USD normalized)"));
        assertEquals((fixed + floating) / 1e6 * 100, (Double) rows.get("Premium (USD normalized)"), 1e-9);
        // A 2Y swap from 02-Jan-2020 pays fixed once a year, on 02-Jan-2021 and 02-Jan-2022.
        assertArrayEquals(new String[] { "02-Jan-2021", "02-Jan-2022" }, (String[]) rows.get("Fixed Leg Payment Dates"));
        // The DV01 row is named after instrumentId.
        assertTrue((Double) rows.get("OIS2Y_DV01 (USD)") > 0);
    }

    @Test
    void basisSwapReportGivesOneDv01ACurrencyAndTheCashflows()
    {
        CcBasisSwapModelFactory factory = new CcBasisSwapModelFactory().in(context, "CNY USD basis");
        factory.nowDate = "02-Jan-2020";
        factory.notional = 7e6;
        // At a spot of 7.0, the foreign notional of 1e6 matches the domestic 7e6.
        factory.foreignNotional = 1e6;
        factory.startDate = "02-Jan-2020";
        factory.endDate = "2Y";
        factory.spread = 0.001;
        factory.domesticYieldCurveName = factory.domesticIndexCurveName = curve("CURVE_CNY", 0.03);
        factory.foreignYieldCurveName = factory.foreignIndexCurveName = curve("CURVE_USD", 0.02);
        factory.spotPriceName = context.create(new Id("USDCNY"), "Market Data", "FX Spot").set("Spot", 7.0).id;
        SwapReportBuilder report = new SwapReportBuilder().in(context, "CNY USD report");
        report.pricer = factory;
        report.nowDate = "02-Jan-2020";
        report.curveKey = factory.domesticYieldCurveName;
        report.curveKey2 = factory.foreignYieldCurveName;
        // A chained assignment puts CNY on the notional, the report and the first currency; USD is
        // the second currency.
        report.notionalLabel = report.currencyLabel = report.currencyLabel1 = "CNY";
        report.currencyLabel2 = "USD";
        Map<String, Object> rows = report.buildSwapReport().rows;
        assertEquals("7000000.0", rows.get("Notional (CNY)"));
        // Rows 12 to 14 in insertion order are one DV01 for each currency label, then the
        // cashflows.
        assertEquals(List.of("CNY_DV01 (CNY)", "USD_DV01 (USD)", "Cashflows:"), List.copyOf(rows.keySet()).subList(12, 15));
        assertNotEquals(rows.get("CNY_DV01 (CNY)"), rows.get("USD_DV01 (USD)"));
        // The cashflow text starts with a line separator, then the domestic leg's annual dates.
        assertTrue(((String) rows.get("Cashflows:")).startsWith(System.lineSeparator() + "Domestic Leg Dates: 02-Jan-2021 02-Jan-2022"));
    }

    @Test
    void coreErrorsBecomeThePricersExceptions()
    {
        SwaptionPricer pricer = swaption("USD");
        // Without a quote, the core's error names the calculation and the input 'Quote'.
        pricer.quote = null;
        RuntimeException error = assertThrows(RuntimeException.class, pricer::withQuote);
        assertEquals("Error: Core cannot calculate 'Analytic/Swaption': its input 'Quote' is missing.", error.getMessage());
        SwaptionPricer uncovered = swaption("EUR");
        // The EUR grid only holds 5Y swaps, so the message names the 1Y × 10Y cell.
        uncovered.swapMaturity = "10Y";
        error = assertThrows(RuntimeException.class, uncovered::withQuote);
        assertEquals("Error: Core cannot calculate 'Market Data/Swaption Volatility': its grid has no vol at 1Y x 10Y.", error.getMessage());
        // no overnight index for AUD: the swap has no RateConventions
        SwapYieldReport report = yieldReport(ois("AUD"));
        error = assertThrows(RuntimeException.class, report::computeYieldReport);
        assertEquals("Error: Core cannot calculate 'Instrument/Compound Index Swap': its input 'RateConventions' is missing.", error.getMessage());
        // The rows stay empty after the failure, so no partial results are left.
        assertTrue(report.rows.isEmpty());
    }

    @Test
    void modelsAndConventionSetsAreBuiltOnceUnderTheirIds()
    {
        // One MarketData object serves all four inputs, and its key USDJPY#SRC#1 becomes
        // SpotPrice.
        MarketData spot = new MarketData("USDJPY", "src", "1");
        SwapCalibrationSettings settings = new SwapCalibrationSettings(context).in(context, "USDJPY LSV");
        settings.fxSpot = settings.fxVolatility = settings.domesticYieldCurve = settings.foreignYieldCurve = spot;
        settings.bootstrap = true;
        Module model = (Module) settings.build();
        assertEquals(true, model.value("Bootstrap"));
        assertEquals("USDJPYLSV==CALIBINSTRUMENTS", ((Module) model.value("Instruments")).id.toString());
        assertEquals("USDJPY#SRC#1", model.value("SpotPrice"));
        // The second build returns the same object.
        assertSame(model, settings.build());

        SwapModelSpec spec = new SwapModelSpec(context).in(context, "USDJPY Heston");
        // Before its inputs are set, build returns a module with no category.
        assertNull(spec.build().category);
        spec.nowDate = "02-Jan-2020";
        spec.fxSpotMatrix = spec.fxVolatility = spec.domesticYieldCurve = spec.foreignYieldCurve = spot;
        // Once the inputs are set, the built module is registered under the spec's id.
        assertSame(spec.build(), context.find(spec.getId()));

        SwapConventionTable table = new SwapConventionTable().in(context, "USD swaps");
        assertEquals("USDSWAPS==SWAPCONVENTIONS", ((Module) table.build()).id.toString());
        // Repeated builds return the one convention table.
        assertSame(table.build(), table.build());
    }
}
