/*
 * Checks the curves of the "Market.Curve" section built from a scenario. The scenario CSV joins
 * SCENARIO, BASIS_ROWS and FX_ROWS filled in once per implied curve, and is written to a temporary
 * directory and loaded into the context's market. The tests check instrument counts, values the
 * core reads, convention choice by tenor, and refusals repeated on a second ask. They also check
 * the cache and discount factors.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import app.core.Tenor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CurvesTest
{
    /**
     * The first line sets the valuation date. Each block has its own header of columns, and a
     * quote is its Value times its ScaleFactor, e.g. 1.90 × 0.01 = 0.019.
     */
    private static final String SCENARIO = """
        Date,02-Jan-2020
        MarketDataType,Source,Revision,ScaleFactor,Value,Currency,InstrumentType,Tenor,Date,Contract
        CURVE_USD_LIBOR3M,T,1,0.01,1.55,USD,CashDeposit,ON,,
        CURVE_USD_LIBOR3M,T,1,0.01,1.90,USD,CashDeposit,3M,,
        CURVE_USD_LIBOR3M,T,1,0.01,1.85,USD,Fra,ED_3M_6M,,
        CURVE_USD_LIBOR3M,T,1,0.01,1.80,USD,StirFuture,H20,,
        CURVE_USD_LIBOR3M,T,1,0.01,1.70,USD,Swap,5Y,,
        CURVE_USD_LIBOR3M,T,1,0.01,9.99,USD,Bond,7Y,,
        CURVE_USD_LIBOR6M,T,1,0.01,1.60,USD,CashDeposit,1M,,
        CURVE_USD_LIBOR6M,T,1,0.01,1.75,USD,Swap,2Y,,
        CURVE_USD_OIS,T,1,0.01,1.50,USD,CashDeposit,TN,,
        CURVE_USD_OIS,T,1,0.01,1.55,USD,CompoundIndexSwap,6M,,
        CURVE_USD_OIS,T,1,0.01,1.60,USD,CompoundIndexSwap,2Y,,
        CURVE_EUR_OIS,T,1,0.01,-0.45,EUR,CashDeposit,SN,,
        CURVE_EUR_OIS,T,1,0.01,-0.46,EUR,CompoundIndexSwap,6M,,
        CURVE_EUR_OIS,T,1,0.01,-0.47,EUR,CashDeposit,6M,,
        CURVE_EUR_EURIBOR3M,T,1,0.01,-0.38,EUR,CashDeposit,3M,,
        CURVE_EUR_EURIBOR3M,T,1,0.01,-0.36,EUR,FRA,ED_3M_6M,,
        CURVE_EUR_EURIBOR3M,T,1,0.01,-0.20,EUR,Swap,5Y,,
        CURVE_EUR_EURIBOR3M,T,1,0.01,-0.45,EUR,CashDeposit,ON,,
        CURVE_EUR_EURIBOR3M,T,1,0.01,-0.37,EUR,StirFuture,H20,,
        CURVE_EUR_EURIBOR6M,T,1,0.01,-0.32,EUR,CashDeposit,6M,,
        CURVE_EUR_EURIBOR6M,T,1,0.01,-0.30,EUR,FRA,ED_6M_12M,,
        CURVE_EUR_EURIBOR6M,T,1,0.01,0.10,EUR,Swap,10Y,,
        CURVE_EUR_EURIBOR6M,T,1,0.01,-0.42,EUR,CashDeposit,1M,,
        CURVE_CHF_LIBOR6M,T,1,0.01,-0.70,CHF,CashDeposit,ON,,
        CURVE_CHF_LIBOR6M,T,1,0.01,-0.60,CHF,FRA,ED_6M_12M,,
        CURVE_CHF_LIBOR6M,T,1,0.01,-0.40,CHF,Swap,5Y,,
        CURVE_CNY_SHIBOR3M,T,1,0.01,2.50,CNY,CashDeposit,1M,,
        CURVE_CNY_SHIBOR3M,T,1,0.01,3.10,CNY,Swap,5Y,,
        CURVE_AUD_BANKBILLS3M,T,1,0.01,0.85,AUD,CashDeposit,3M,,
        CURVE_AUD_BANKBILLS3M,T,1,0.01,0.82,AUD,FRA,ED_3M_6M,,
        CURVE_AUD_BANKBILLS3M,T,1,0.01,0.84,AUD,StirFuture,M20,,
        CURVE_AUD_BANKBILLS3M,T,1,0.01,0.88,AUD,Swap,3Y,,
        CURVE_AUD_BANKBILLS3M,T,1,0.01,0.95,AUD,Swap,5Y,,
        CURVE_CAD_CDOR3M,T,1,0.01,1.90,CAD,CashDeposit,1M,,
        CURVE_CAD_CDOR3M,T,1,0.01,1.88,CAD,FRA,ED_3M_6M,,
        CURVE_CAD_CDOR3M,T,1,0.01,1.86,CAD,StirFuture,M20,,
        CURVE_CAD_CDOR3M,T,1,0.01,1.70,CAD,Swap,5Y,,
        CURVE_CAD_CDOR3M,T,1,0.01,1.91,CAD,CashDeposit,3M,,
        CURVE_GBP_OIS,T,1,0.01,0.70,GBP,CashDeposit,ON,,
        CURVE_GBP_OIS,T,1,0.01,0.71,GBP,CashDeposit,3M,,
        CURVE_GBP_OIS,T,1,0.01,0.72,GBP,CashDeposit,6M,,
        CURVE_GBP_OIS,T,1,0.01,0.73,GBP,CompoundIndexSwap,1Y,,
        CURVE_GBP_OIS,T,1,0.01,0.75,GBP,CompoundIndexSwap,5Y,,
        CURVE_GBP_LIBOR6M,T,1,0.01,0.75,GBP,CashDeposit,1M,,
        CURVE_GBP_LIBOR6M,T,1,0.01,0.80,GBP,FRA,ED_6M_12M,,
        CURVE_GBP_LIBOR6M,T,1,0.01,0.85,GBP,Swap,5Y,,
        CURVE_JPY_LIBOR6M,T,1,0.01,-0.05,JPY,CashDeposit,ON,,
        CURVE_JPY_LIBOR6M,T,1,0.01,0.06,JPY,FRA,ED_6M_12M,,
        CURVE_JPY_LIBOR6M,T,1,0.01,0.20,JPY,Swap,10Y,,
        CURVE_DISCOUNTFACTOR,T,1,0.01,99.1,USD,,,02-Jul-2020,
        CURVE_DISCOUNTFACTOR,T,1,0.01,98.2,USD,,,04-Jan-2021,
        CURVE_ETF50_EQUITYDIVIDEND,T,1,0.01,2.1,CNY,,1Y,,
        CURVE_ETF50_EQUITYDIVIDEND,T,1,0.01,2.3,CNY,,2Y,,
        CURVE_WTI_CMDTYFORWARD,T,1,1,61.2,USD,Future,,,CLG20_21-Jan-2020
        CURVE_WTI_CMDTYFORWARD,T,1,1,60.8,USD,Future,,,CLH20_20-Feb-2020
        """;

    /** The FX implied curves; each has rows of a spot, forward points (ON and 6M) and outrights (SN, left out, and 1Y). */
    private static final List<String> IMPLIED = List.of("CURVE_AUD_IMPLIED_AUDCNY", "CURVE_AUD_IMPLIED_AUDUSD",
        "CURVE_CAD_IMPLIED_CADCNY", "CURVE_CAD_IMPLIED_USDCAD", "CURVE_CHF_IMPLIED_CHFCNY", "CURVE_CNY_IMPLIED_USDCNY",
        "CURVE_CHF_IMPLIED_USDCHF", "CURVE_CNY_IMPLIED_EURCNY", "CURVE_CNY_IMPLIED_GBPCNY", "CURVE_EUR_IMPLIED_EURUSD",
        "CURVE_GBP_IMPLIED_GBPCNY", "CURVE_JPY_IMPLIED_JPYCNY", "CURVE_USD_IMPLIED_USDCNY", "CURVE_EUR_IMPLIED_EURCNY");

    /**
     * %1$s takes the curve name. Counting from 1, the rows are SP 1, ON 2, 6M 3, SN 4 and 1Y 5,
     * and the numbers reappear in the instrument ids.
     */
    private static final String FX_ROWS = """
        MarketDataType,Source,Revision,ScaleFactor,Value,Currency,InstrumentType,Tenor,BaseCurrency,Inversed
        %1$s,T,1,1,6.9,CNY,FxSpot,SP,USD,false
        %1$s,T,1,0.0001,2,CNY,FxForwardPoint,ON,USD,false
        %1$s,T,1,0.0001,150,CNY,FxForwardPoint,6M,USD,false
        %1$s,T,1,1,6.9,CNY,FxForwardOutright,SN,USD,false
        %1$s,T,1,1,7.0,CNY,FxForwardOutright,1Y,USD,true
        """;

    /**
     * The basis curve takes its spot from the USD/CNY implied curve, as the check of SpotPrice
     * shows.
     */
    private static final String BASIS_ROWS = """
        MarketDataType,Source,Revision,ScaleFactor,Value,Currency,Currency2,InstrumentType,Tenor
        CURVE_CNY_BASIS_USD,T,1,0.0001,-20,CNY,USD,CCBasisSwap,1Y
        CURVE_CNY_BASIS_USD,T,1,0.0001,-15,CNY,USD,CCBasisSwap,5Y
        """;

    /**
     * JUnit injects a fresh temporary directory for each test.
     */
    @TempDir
    Path dir;

    private final Context context = Start.context();

    private Context loaded() throws Exception
    {
        Path file = dir.resolve("scenario.csv");
        // Gives 14 implied curves of five rows each, after the plain and basis curves.
        Files.writeString(file, SCENARIO + BASIS_ROWS + String.join("", IMPLIED.stream().map(FX_ROWS::formatted).toList()));
        context.market.load(file.toString());
        return context;
    }

    /** A curve's instruments, or the dates of its data table. */
    private static List<Object> rows(Module curve)
    {
        // Instrument curves list their instrument ids; other curves list the dates of their "Data"
        // or "Rate/Dividend" table.
        Module instruments = (Module) curve.value("Instruments");
        if (instruments != null)
            return ((Module) instruments.value("Instruments")).column("ID");
        Module data = (Module) (curve.values.containsKey("Data") ? curve.value("Data") : curve.value("Rate/Dividend"));
        return data.column("Date");
    }

    private double value(String curve, String maturity)
    {
        // Asks the core for the curve's value at a maturity, given as a tenor or a date.
        return context.core.getCurveValue(context.definition("Market.Curve", curve).id.toString(), maturity, "", context.session);
    }

    @Test
    void everyCurveBuildsFromTheScenarioAndIsValuedByTheCore() throws Exception
    {
        loaded();
        // Expected counts follow the rows turned into instruments: CURVE_USD_LIBOR3M has six rows,
        // and the Bond row is not among its 5.
        Map<String, Integer> counts = new HashMap<>(Map.ofEntries(Map.entry("CURVE_USD_LIBOR3M", 5),
            Map.entry("CURVE_USD_LIBOR6M", 2), Map.entry("CURVE_USD_OIS", 3), Map.entry("CURVE_EUR_OIS", 3),
            Map.entry("CURVE_EUR_EURIBOR3M", 5), Map.entry("CURVE_EUR_EURIBOR6M", 4), Map.entry("CURVE_CHF_LIBOR6M", 3),
            Map.entry("CURVE_CNY_SHIBOR3M", 2), Map.entry("CURVE_AUD_BANKBILLS3M", 5), Map.entry("CURVE_CAD_CDOR3M", 5),
            Map.entry("CURVE_GBP_OIS", 5), Map.entry("CURVE_GBP_LIBOR6M", 3), Map.entry("CURVE_JPY_LIBOR6M", 3),
            Map.entry("CURVE_DISCOUNTFACTOR", 2), Map.entry("CURVE_ETF50_EQUITYDIVIDEND", 2),
            Map.entry("CURVE_WTI_CMDTYFORWARD", 2), Map.entry("CURVE_CNY_BASIS_USD", 2)));
        // Each implied curve has 5 rows, less the SP spot and the SN outright, giving 3.
        IMPLIED.forEach(name -> counts.put(name, 3));
        counts.forEach((name, count) -> {
            assertEquals(count, rows(context.definition("Market.Curve", name)).size(), name);
            assertTrue(Double.isFinite(value(name, "04-Jan-2021")), name);
            // a curve interpolates continuous rates linearly
            Module built = context.definition("Market.Curve", name);
            // Only curves that carry an interpolation setting are checked for it.
            if (built.values.containsKey("InterpolationVariable"))
                assertEquals(List.of("ContinuousRate", "Linear"), List.of(built.value("InterpolationVariable"), built.value("InterpolationMethod")), name);
        });

        Module curve = context.definition("Market.Curve", "CURVE_USD_LIBOR3M");
        // The string form is the id path joined by "==", then the category and type.
        assertEquals("SETTINGS==MARKET.CURVE==CURVE_USD_LIBOR3M: Market Data/Yield", curve.toString());
        assertEquals(List.of("02-jan-2020", "USD", "ContinuousRate", "Linear", "ACT/360"), List.of(curve.value("Nowdate"),
            curve.value("Currency"), curve.value("InterpolationVariable"), curve.value("InterpolationMethod"), curve.value("Basis")));
        // Rows ON and 3M are cash deposits, ED_3M_6M is an FRA, the StirFuture H20 also becomes an
        // FRA, and 5Y is a swap, while the Bond row is left out.
        assertEquals(List.of("Cash Deposit", "Cash Deposit", "FRA", "FRA", "Swap"), rows(curve).stream().map(i -> ((Module) i).type).toList());
        Module swap = (Module) rows(curve).get(4);
        // The swap is the fifth row of its curve, hence the 5.
        assertEquals("SETTINGS==MARKET.CURVE==CURVE_USD_LIBOR3M==CURVESTRIPINST_SWAP_5", swap.id.toString());
        // 1.70 × 0.01 = 0.017.
        assertEquals(0.017, (double) swap.value("FixedRate"), 1e-12);
        // The 3M deposit quote, 1.90 × 0.01, is read back at its own tenor.
        assertEquals(0.019, value("CURVE_USD_LIBOR3M", "3M"), 1e-12);
        // 05-Feb-2020 lies 15 of the 30 days from the 21-Jan contract (61.2) to the 20-Feb one
        // (60.8), so linear interpolation gives 61.0.
        assertEquals(61.0, value("CURVE_WTI_CMDTYFORWARD", "05-Feb-2020"), 0.02);
        // an AUD future runs from the second Friday of its month (its convention's Expiry Day, 2FR) to the next contract's
        Module future = (Module) rows(context.definition("Market.Curve", "CURVE_AUD_BANKBILLS3M")).get(2);
        // M20 is June 2020, whose second Friday is 12-Jun; the next contract's second Friday is
        // 11-Sep.
        assertEquals(List.of("12-Jun-2020", "11-Sep-2020"), List.of(future.value("StartDate"), future.value("EndDate")));

        Module implied = context.definition("Market.Curve", "CURVE_CNY_IMPLIED_USDCNY");
        // 6.9 is the SP row with scale 1; the domestic curve is the USD LIBOR 3M curve.
        assertEquals(List.of(6.9, context.definition("Static.SpotStrategy", "SPOTSTRATEGY_USDCNY"), context.definition("Market.Curve",
            "CURVE_USD_LIBOR3M")), List.of(implied.value("SpotPrice"), implied.value("SpotStrategy"), implied.value("DomesticYieldCurve")));
        // The basis curve holds the very implied curve object, not a copy.
        assertSame(implied, context.definition("Market.Curve", "CURVE_CNY_BASIS_USD").value("SpotPrice"));
    }

    @Test
    void tenorsPickTheShortOrLongConvention() throws Exception
    {
        // Short tenors order as ON < TN and SN < 1W, and 4W comes before 1M.
        assertTrue(Tenor.compare("ON", "TN") < 0 && Tenor.compare("SN", "1W") < 0 && Tenor.compare("4W", "1M") < 0);
        // "12m" and "1Y" compare equal, whatever the case of the unit.
        assertEquals(0, TenorUtils.compare("12m", "1Y"));
        // An unknown unit such as "Q" raises an error.
        assertThrows(RuntimeException.class, () -> Tenors.compare("1Q", "1M"));

        loaded();
        // For GBP OIS, ON and 3M cash use WITHIN3M and 6M uses ABOVE3M, while the 1Y swap uses
        // WITHIN1Y and 5Y uses ABOVE1Y, so each bound is inclusive.
        List<String> conventions = rows(context.definition("Market.Curve", "CURVE_GBP_OIS")).stream()
            .map(i -> ((Module) ((Module) i).value("Convention")).id.stripPrefix(context.section("Static.Convention").id)).toList();
        assertEquals(List.of("GBP_OIS_CASHDEPO_WITHIN3M", "GBP_OIS_CASHDEPO_WITHIN3M", "GBP_OIS_CASHDEPO_ABOVE3M",
            "GBP_OIS_SWAP_WITHIN1Y", "GBP_OIS_SWAP_ABOVE1Y"), conventions);
        // AUD swaps up to 3Y float on the 3M index, longer ones on the 6M index
        List<Object> aud = rows(context.definition("Market.Curve", "CURVE_AUD_BANKBILLS3M"));
        // Row 3 is the 3Y swap (3M index) and row 4 is the 5Y swap (6M index).
        assertEquals(List.of(context.definition("Static.Convention", "AUD_BANKBILLS3M_INDEX"), context.definition("Static.Convention",
            "AUD_BANKBILLS6M_INDEX")), List.of(((Module) aud.get(3)).value("RateConvention"), ((Module) aud.get(4)).value("RateConvention")));

        // FX: a forward point of ON is a swap point; an outright of SN is left out, its number skipped
        List<Object> fx = rows(context.definition("Market.Curve", "CURVE_EUR_IMPLIED_EURUSD"));
        assertEquals(List.of("FX Swap Point", "FX Fwd", "FX Fwd"), fx.stream().map(i -> ((Module) i).type).toList());
        // Id 5 is the 1Y outright's row; the skipped SN row keeps number 4.
        assertEquals("SETTINGS==MARKET.CURVE==CURVE_EUR_IMPLIED_EURUSD==CURVESTRIPINST_5", ((Module) fx.get(2)).id.toString());
    }

    @Test
    void aRefusedImpliedCurveOrSwaptionSurfaceIsRefusedAgainWhenAskedAgain() throws Exception
    {
        loaded();
        Path file = dir.resolve("scenario.csv");
        // Appends a swaption row under its own header, with a VolType the builder refuses.
        Files.writeString(file, Files.readString(file) + "MarketDataType,Source,Revision,Strike,OptionTenor,SwapTenor,VolType,"
            + "ScaleFactor,Value\nVOL_EUR_SWAPTION_VCUB_EURIBOR6M,T,1,ATM,1Y,5Y,SabrVol,0.01,25\n");
        context.market.load(file.toString());
        // Dropping the SP rows after loading leaves these implied curves without a spot.
        for (String curve : List.of("CURVE_AUD_IMPLIED_AUDUSD", "CURVE_CNY_IMPLIED_USDCNY"))
            context.marketData(curve).rows.values().removeIf(row -> row.getValue("Tenor").equals("SP"));
        // The second ask must fail the same way, so a refused build cannot leave an object the
        // context returns.
        for (int ask = 0; ask < 2; ask++)
        {
            RuntimeException error = assertThrows(RuntimeException.class, () -> context.definition("Market.Curve", "CURVE_AUD_IMPLIED_AUDUSD"));
            assertEquals("Error: Cannot find fx spot rate market data in curve 'SETTINGS==MARKET.CURVE==CURVE_AUD_IMPLIED_AUDUSD'.",
                error.getMessage());
            error = assertThrows(RuntimeException.class, () -> context.definition("Market.Vol", "VOL_EUR_SWAPTION_VCUB_EURIBOR6M"));
            assertTrue(error.getMessage().contains("Unimplemented VolType = 'SabrVol'"), error.getMessage());
            // the basis curve builds the USD/CNY implied curve it rests on
            error = assertThrows(RuntimeException.class, () -> context.definition("Market.Curve", "CURVE_CNY_BASIS_USD"));
            // This message names the implied curve by its bare name, not its full id.
            assertEquals("Error: Cannot find fx spot rate market data in curve 'CURVE_CNY_IMPLIED_USDCNY'.", error.getMessage());
        }
    }

    @Test
    void aBuiltCurveIsTakenFromTheContextAndNoMarketDataGivesAnEmptyCurve() throws Exception
    {
        // Built before any scenario is loaded, so the object is bare and not registered.
        Module empty = (Module) new ChfLibor6mCurve(context).build();
        assertTrue(empty.values.isEmpty());
        assertFalse(context.isRegistered(empty.id));

        loaded();
        Module curve = context.definition("Market.Curve", "CURVE_USD_LIBOR3M");
        assertSame(curve, context.definition("Market.Curve", "CURVE_USD_LIBOR3M"));
        // A new builder of the same curve returns the object the context already holds.
        assertSame(curve, new UsdLibor3mCurve(context).build());
        // The earlier empty CHF result does not shadow the build from loaded data.
        assertEquals(3, rows(context.definition("Market.Curve", "CURVE_CHF_LIBOR6M")).size());
    }

    @Test
    void discountFactorsReadThroughTheCoreFallWithMaturity() throws Exception
    {
        loaded();
        String curve = context.definition("Market.Curve", "CURVE_DISCOUNTFACTOR").id.toString();
        // The 02-Jul and 04-Jan dates are quoted; 02-Apr lies between the valuation date and the
        // first quote, and 02-Oct between the two quotes.
        double[] factors = List.of("02-Apr-2020", "02-Jul-2020", "02-Oct-2020", "04-Jan-2021").stream()
            .mapToDouble(date -> context.core.getDiscountValue(curve, "02-Jan-2020", date, "", context.session)).toArray();
        // 99.1 × 0.01 = 0.991.
        assertEquals(0.991, factors[1], 1e-12);
        assertEquals(0.982, factors[3], 1e-12);
        assertTrue(factors[0] > factors[1] && factors[1] > factors[2] && factors[2] > factors[3]);
        // A factor between two dates equals the ratio of their factors from the valuation date,
        // 0.982 / 0.991.
        assertEquals(factors[3] / factors[1], context.core.getDiscountValue(curve, "02-Jul-2020", "04-Jan-2021", "", context.session), 1e-12);
        // Two-digit years and a lower-case month give the same factor.
        assertEquals(factors[3], context.core.getDiscountValue(curve, "02-Jan-20", "04-jan-21", "", context.session), 1e-12);
    }
}
