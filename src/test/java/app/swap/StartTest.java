/*
 * Builds a context from the example scenario and fixings files and checks one result of each kind
 * it reads: a convention's default values, a calendar's holiday dates, a spot date, a curve rate
 * and discount factor, and a fixing. A second case writes its own fixings file containing blank
 * lines.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest
{
    @Test
    void startOverTheExampleFilesGivesEachKindOfResultTheExamplePrints() throws Exception
    {
        Context context = Start.context("example/scenario.csv", "example/fixings.csv");
        Module values = (Module) context.definition("Static.Convention", "USD_LIBOR3M_INDEX").value("DefaultValues");
        assertEquals("London", ((List<?>) values.value("VALUE")).get(0));
        assertTrue(List.of((String[]) ((Module) context.definition("Static.Calendar", "LONDON").value("Dates")).value("DATES"))
            .contains("28-Dec-2020"));
        String strategy = context.definition("Static.SpotStrategy", "SPOTSTRATEGY_GBPUSD").id.toString();
        // The spot date comes from the valuation date and the strategy's spot lag, counted in
        // business days that skip weekends and the holidays of the strategy's calendars.
        assertEquals("29-Dec-2020", context.core.getSpotDate(strategy, context.valuationDate(), context.session));
        String curve = context.definition("Market.Curve", "CURVE_USD_LIBOR3M").id.toString();
        double rate = context.core.getCurveValue(curve, "23-Dec-2023", "", context.session);
        assertTrue(rate > 0.0020 && rate < 0.0043, "between the 2Y and 5Y swap rates: " + rate);
        // The expected value exp(-0.0043 × 5) ≈ 0.979 takes the 5Y rate over five years. The 1e-3
        // tolerance absorbs interpolation and day-count differences.
        assertEquals(Math.exp(-0.0043 * 5), context.core.getDiscountValue(curve, "23-Dec-2020", "23-Dec-2025", "", context.session), 1e-3);
        // Fixing entries are keyed by their date in lower case, "22-dec-2020", whatever the case
        // in the file.
        assertEquals(0.002284, context.getFixings(Fixings.key("USD_LIBOR3M", "Example", "1")).entries.get("22-dec-2020"));
    }

    @Test
    void startSkipsBlankFixingsRows(@TempDir Path dir) throws Exception
    {
        // The empty line after the header and the two trailing ones must all be skipped for the
        // single row to load.
        Path fixings = Files.writeString(dir.resolve("fixings.csv"), "Name,Source,Revision,Date,ScaleFactor,Value\n\nLIBOR,T,1,21-Dec-2020,1,0.2\n\n");
        assertEquals(0.2, Start.context("example/scenario.csv", fixings.toString()).getFixings(Fixings.key("LIBOR", "T", "1")).entries.get("21-dec-2020"));
    }
}
