/*
 * Checks how volatility surfaces are built from quote files loaded into a fresh context. A
 * before-each step first creates the yield curves that the surfaces reference. The load helper
 * then writes a dated CSV, adding fixed Source and Revision cells to each row, and loads it into
 * the market. Each test then asks the context for a surface definition, which triggers its build.
 * It inspects the result: its type, now-date, curves, spot, and the quote grid or instrument
 * table.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VolatilitiesTest
{
    @TempDir
    Path dir;

    /**
     * JUnit creates a new instance for each test method by default, so each test gets its own
     * context and no surface built in one test is seen by another.
     */
    private final Context context = Start.context();

    /** The curves the start gives each surface that references any: the domestic one first. */
    private static final Map<String, String> CURVES = Map.ofEntries(
        Map.entry("VOL_USDCHF_OPTIONVOL", "CHF_IMPLIED_USDCHF USD_LIBOR3M"), Map.entry("VOL_AUDCNY_OPTIONVOL", "AUD_IMPLIED_AUDCNY CNY_SHIBOR3M"),
        Map.entry("VOL_EURUSD_OPTIONVOL", "USD_LIBOR3M EUR_IMPLIED_EURUSD"), Map.entry("VOL_USDCNY_OPTIONVOL", "USD_LIBOR3M CNY_IMPLIED_USDCNY"),
        Map.entry("VOL_JPYCNY_OPTIONVOL", "JPY_IMPLIED_JPYCNY CNY_SHIBOR3M"), Map.entry("VOL_CADCNY_OPTIONVOL", "CAD_IMPLIED_CADCNY CNY_SHIBOR3M"),
        Map.entry("VOL_USDJPY_OPTIONVOL", "USD_LIBOR3M JPY_LIBOR6M"), Map.entry("VOL_USDCAD_OPTIONVOL", "CAD_IMPLIED_USDCAD USD_LIBOR3M"),
        Map.entry("VOL_AUDUSD_OPTIONVOL", "USD_LIBOR3M AUD_IMPLIED_AUDUSD"), Map.entry("VOL_EUR_SWAPTION_VCUB_EURIBOR6M", "EUR_EURIBOR6M"),
        Map.entry("VOL_JPY_SWAPTION_VCUB_LIBOR6M", "JPY_LIBOR6M"), Map.entry("VOL_USD_SWAPTION_VCUB_LIBOR3M", "USD_LIBOR3M"),
        Map.entry("VOL_ETF50_OPTIONVOL", "CNY_SHIBOR3M ETF50_EQUITYDIVIDEND"), Map.entry("VOL_WTI_OPTIONVOL", "USD_LIBOR3M WTI_CMDTYFORWARD"));

    /** The scenarios here hold no curve rows: the curves the surfaces reference are plain objects of the context. */
    @BeforeEach
    void curves()
    {
        // Several surfaces share a curve, such as USD_LIBOR3M, so the names are de-duplicated
        // before each is created once under the Market.Curve section.
        CURVES.values().stream().flatMap(names -> Stream.of(names.split(" "))).distinct().forEach(name -> context
            .create(context.section("Market.Curve").id.concatenate("CURVE_" + name), "Market Data", "Yield"));
    }

    /** Loads a scenario of 02-Jan-2020 whose quote rows are given as MarketDataType,TENOR,BFRR,Strike,OptionTenor,SwapTenor,VolType,Contract,Delta,SCALEFACTOR,VALUE. */
    private void load(String name, String... rows) throws Exception
    {
        StringBuilder text = new StringBuilder("Date,02-Jan-2020\nMarketDataType,Source,Revision,TENOR,BFRR,Strike,"
            + "OptionTenor,SwapTenor,VolType,Contract,Delta,SCALEFACTOR,VALUE\n");
        for (String row : rows)
        {
            // The limit of 2 splits off only the first cell, the MarketDataType. The fixed "src"
            // and "1" cells are inserted after it, so each row lines up with the header's Source
            // and Revision columns.
            String[] cells = row.split(",", 2);
            text.append(cells[0]).append(",src,1,").append(cells[1]).append('\n');
        }
        Path file = dir.resolve(name);
        Files.writeString(file, text);
        context.market.load(file.toString());
    }

    /**
     * A surface holds its quotes under a name that depends on its kind ("FxVolMatrix" or "Data"),
     * and those quotes hold the grid itself under "Grid".
     */
    private static Module grid(Module surface, String quotes)
    {
        return (Module) ((Module) surface.value(quotes)).value("Grid");
    }

    @Test
    void everyVolatilityDefinitionBuildsFromOneQuoteFileWithTheCurvesAndSpotOfItsPair() throws Exception
    {
        // with no rows, a definition that tests for no data gives a bare object, and keeps it nowhere
        Module bare = context.definition("Market.Vol", "VOL_CADCNY_OPTIONVOL");
        // Nothing is loaded yet, so the definition finds no data. It gets the builder's path as
        // its id and no values.
        assertEquals(new FxVolSwapBuilder(context).getPath(), bare.id);
        assertTrue(bare.values.isEmpty());

        Map<String, String> types = Map.ofEntries(Map.entry("VOL_USDJPY_OPTIONVOL", "FX VOL"),
            Map.entry("VOL_AUDCNY_OPTIONVOL", "FX VOL"), Map.entry("VOL_EURUSD_OPTIONVOL", "FX VOL"),
            Map.entry("VOL_USDCHF_OPTIONVOL", "FX VOL"), Map.entry("VOL_USDCNY_OPTIONVOL", "FX VOL"),
            Map.entry("VOL_JPYCNY_OPTIONVOL", "FX VOL"), Map.entry("VOL_CADCNY_OPTIONVOL", "FX VOL"),
            Map.entry("VOL_AUDUSD_OPTIONVOL", "FX VOL"), Map.entry("VOL_USDCAD_OPTIONVOL", "FX VOL"),
            Map.entry("VOL_ETF50_OPTIONVOL", "EQ VOL"), Map.entry("VOL_EUR_SWAPTION_ATM_EURIBOR6M", "Swaption Volatility"),
            Map.entry("VOL_USD_SWAPTION_ATM_LIBOR3M", "Swaption Volatility"),
            Map.entry("VOL_USD_SWAPTION_VCUB_LIBOR3M", "Swaption Cube"),
            Map.entry("VOL_JPY_SWAPTION_VCUB_LIBOR6M", "Swaption Cube"),
            Map.entry("VOL_EUR_SWAPTION_VCUB_EURIBOR6M", "Swaption Cube"), Map.entry("VOL_WTI_OPTIONVOL", "Cmdty Vol"));
        // The names are sorted so the rows load in a fixed order. Swaption rows fill Strike ATM,
        // OptionTenor 1Y, SwapTenor 5Y and VolType. WTI rows fill only Contract and Delta. The
        // rest fill TENOR 1M, BFRR ATM and Strike 100. Each row has scale 0.01, so a value of 7
        // becomes 0.07.
        String[] rows = types.keySet().stream().sorted().map(name -> name
            + (name.contains("SWAPTION") ? ",,,ATM,1Y,5Y,BlackVol,,,0.01,25" : name.contains("WTI") ? ",,,,,,,cl z20,0.5,0.01,35"
                : ",1M,ATM,100,,,,,,0.01,7")).toArray(String[]::new);
        // The substring from 4 to 10 of "VOL_USDJPY_OPTIONVOL" is "USDJPY", which gives the spot
        // row FX_SPOT_USDJPY, valued 1.5 with scale 1.
        String[] spots = types.keySet().stream().filter(name -> types.get(name).equals("FX VOL"))
            .map(name -> "FX_SPOT_" + name.substring(4, 10) + ",,,,,,,,,1,1.5").toArray(String[]::new);
        load("all.csv", Stream.concat(Stream.of(rows), Stream.of(spots)).toArray(String[]::new));

        for (Map.Entry<String, String> entry : types.entrySet())
        {
            Module surface = context.definition("Market.Vol", entry.getKey());
            assertEquals(entry.getValue(), surface.type, entry.getKey());
            // The scenario's "02-Jan-2020" comes back as the surface's now-date in lower case.
            assertEquals("02-jan-2020", surface.value("Nowdate"));
            List<Module> curves = Stream.of(CURVES.getOrDefault(entry.getKey(), "").split(" ")).filter(name -> !name.isEmpty())
                .map(name -> context.definition("Market.Curve", "CURVE_" + name)).toList();
            // The surface must hold exactly the context's curve objects for its pair, in the map's
            // order with the domestic curve first. Surfaces missing from the map, such as the ATM
            // swaptions, must hold none.
            assertEquals(curves, surface.values.values().stream().filter(curves::contains).toList(), entry.getKey());
            if (entry.getValue().equals("FX VOL"))
                assertEquals(context.marketData("FX_SPOT_" + entry.getKey().substring(4, 10)).getKey(), surface.value("SpotPrice"));
        }
        // EUR/USD and USD/CAD are quoted in their second currency, the domestic one
        assertEquals(List.of("USD", "EUR", "CAD", "USD"), Stream.of("VOL_EURUSD_OPTIONVOL", "VOL_USDCAD_OPTIONVOL").map(name -> context
            .definition("Market.Vol", name)).flatMap(vol -> Stream.of(vol.value("Currency"), vol.value("Foreign1Currency"))).toList());
        Module audCny = context.definition("Market.Vol", "VOL_AUDCNY_OPTIONVOL");
        assertSame(context.definition("Static.SpotStrategy", "SPOTSTRATEGY_AUDCNY"), audCny.value("SpotStrategy"));
        // 7 × 0.01 = 0.07 for the single 1M ATM cell.
        assertEquals(List.of(0.07), grid(audCny, "FxVolMatrix").value("1M"));
        Module deltas = (Module) audCny.value("DeltaConventions");
        assertEquals(List.of("DNS", "DNS", "Forward"), deltas.value("AtmConvention"));
        assertEquals(List.of(true, true, true), deltas.value("Inclusive"));
        assertEquals(List.of(100.0), grid(context.definition("Market.Vol", "VOL_ETF50_OPTIONVOL"), "Data").value("Strike"));
        // The contract "cl z20" becomes the tenor "CLZ20", upper-cased with its space removed.
        assertEquals(List.of("CLZ20"), grid(context.definition("Market.Vol", "VOL_WTI_OPTIONVOL"), "Data").value("Tenor"));
    }

    @Test
    void gridTakesTenorsAndStrikesInFirstAppearanceAndFloorsQuotesAtAMillionth() throws Exception
    {
        // The 3M row comes first, so 3M leads the tenors although 1M has more strikes. The 25RR
        // quote of 0 is raised to 1e-6.
        load("order.csv", "VOL_USDJPY_OPTIONVOL,3M,ATM,,,,,,,0.01,7.5", "VOL_USDJPY_OPTIONVOL,1M,ATM,,,,,,,0.01,7",
            "VOL_USDJPY_OPTIONVOL,1M,25RR,,,,,,,0.01,0");
        Module grid = grid(context.definition("Market.Vol", "VOL_USDJPY_OPTIONVOL"), "FxVolMatrix");
        assertEquals(List.of("3M", "1M"), grid.value("Tenor"));
        assertEquals(List.of("ATM", "25RR"), grid.value("Strike"));
        // 7.5 × 0.01 = 0.075. The 3M row holds only the ATM strike it was given.
        assertEquals(List.of(0.075), grid.value("3M"));
        assertEquals(List.of(0.07, 1e-6), grid.value("1M"));
    }

    @Test
    void repeatedTenorAndStrikeOverwriteTheirCell() throws Exception
    {
        // The second row has the same tenor and strike with scale 1, so its 0.08 replaces the
        // first row's 0.07 instead of adding a second cell.
        load("repeat.csv", "VOL_EURUSD_OPTIONVOL,1M,ATM,,,,,,,0.01,7", "VOL_EURUSD_OPTIONVOL,1M,ATM,,,,,,,1,0.08");
        Module grid = grid(context.definition("Market.Vol", "VOL_EURUSD_OPTIONVOL"), "FxVolMatrix");
        assertEquals(List.of("1M"), grid.value("Tenor"));
        assertEquals(List.of(0.08), grid.value("1M"));
    }

    @Test
    void surfaceIsBuiltOnce() throws Exception
    {
        load("first.csv", "VOL_USDCAD_OPTIONVOL,1M,ATM,,,,,,,0.01,7");
        Module surface = context.definition("Market.Vol", "VOL_USDCAD_OPTIONVOL");
        // No FX_SPOT_USDCAD row was loaded, so the surface gets no spot price.
        assertNull(surface.value("SpotPrice"));

        load("second.csv", "VOL_USDCAD_OPTIONVOL,1M,ATM,,,,,,,0.01,9");
        // After a second quote file, building again returns the first surface unchanged. Its cell
        // stays at 0.07, not 9 × 0.01 = 0.09.
        assertSame(surface, new FxVolSwapDefinition(context).build());
        assertSame(surface, context.definition("Market.Vol", "VOL_USDCAD_OPTIONVOL"));
        assertEquals(List.of(0.07), grid(surface, "FxVolMatrix").value("1M"));
    }

    @Test
    void cubeStrikesAreOffsetsFromAtmAndAnUnknownVolTypeStopsTheBuild() throws Exception
    {
        // Strikes "-50", "25" and "+50" are offsets in basis points from ATM. VolType is matched
        // without regard to case, so "blackvol" counts as BlackVol.
        load("cube.csv", "VOL_JPY_SWAPTION_VCUB_LIBOR6M,,,ATM,1Y,5Y,BlackVol,,,0.01,25",
            "VOL_JPY_SWAPTION_VCUB_LIBOR6M,,,-50,1Y,5Y,NORMALVOL,,,0.0001,60",
            "VOL_JPY_SWAPTION_VCUB_LIBOR6M,,,25,1Y,5Y,blackvol,,,0.01,26",
            "VOL_JPY_SWAPTION_VCUB_LIBOR6M,,,+50,1Y,5Y,BlackVol,,,0.01,27",
            "VOL_EUR_SWAPTION_VCUB_EURIBOR6M,,,ATM,1Y,5Y,SabrVol,,,0.01,25");
        Module table = (Module) ((Module) context.definition("Market.Vol", "VOL_JPY_SWAPTION_VCUB_LIBOR6M")
            .value("Instruments")).value("Instruments");
        List<Object> instruments = table.column("ID");
        // An unsigned offset "25" gets a plus sign, "ATM+25", matching "+50" written with one.
        assertEquals(List.of("ATM", "ATM-50", "ATM+25", "ATM+50"),
            instruments.stream().map(i -> ((Module) i).value("Strike")).toList());
        // BlackVol in either case maps to LogNormalVol, and NORMALVOL to NormalVol.
        assertEquals(List.of("LogNormalVol", "NormalVol", "LogNormalVol", "LogNormalVol"),
            instruments.stream().map(i -> ((Module) i).value("QuoteType")).toList());
        // SabrVol matches no known VolType, so building the EUR cube throws with that type named
        // in the message.
        RuntimeException error = assertThrows(RuntimeException.class,
            () -> context.definition("Market.Vol", "VOL_EUR_SWAPTION_VCUB_EURIBOR6M"));
        assertTrue(error.getMessage().contains("Unimplemented VolType = 'SabrVol'"));
    }
}
