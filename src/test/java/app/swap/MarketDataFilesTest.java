/*
 * Tests reading CSV inputs. CsvLookup maps normalised names to values taken from two-column rows.
 * MarketScenarioLoader reads a scenario file written into a JUnit temporary directory: a Date row,
 * header rows starting MarketDataType,Source,Revision, and data rows grouped by type, source and
 * revision.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import swap.CsvLookup;

class MarketDataFilesTest
{
    @TempDir
    Path dir;

    @Test
    void csvLookupFindsRequiredAndOptionalInputsAndRefusesShortRows()
    {
        CsvLookup lookup = new CsvLookup("inputs.csv");
        // Names and values are normalised: "trade id" is found as "TradeId", "ab c" reads back as
        // "ABC", and " 100" reads back as "100".
        lookup.load(new StringReader("trade id,ab c\n,\nnotional, 100\n"));
        assertEquals("ABC", lookup.get("TradeId", true, false));
        // An optional name that is not present gives an empty string, while a required one throws
        // with the file name in the message.
        assertEquals("", lookup.get("currency", false, false));
        RuntimeException missing = assertThrows(RuntimeException.class, () -> lookup.get("currency", true, false));
        assertTrue(missing.getMessage().contains("inputs.csv"));
        // A row of one column makes load throw, yet entries read earlier can still be found
        // afterwards.
        assertThrows(Exception.class, () -> lookup.load(new StringReader("a,1\nb\n")));
        assertEquals("100", lookup.get("notional", true, false));
    }

    /**
     * Writes the text to scenario.csv in the temporary directory, then loads it by path.
     */
    private MarketScenarioLoader load(String text) throws Exception
    {
        Path file = dir.resolve("scenario.csv");
        Files.writeString(file, text);
        MarketScenarioLoader loader = new MarketScenarioLoader();
        loader.load(file.toString());
        return loader;
    }

    @Test
    void scenarioLoaderGroupsRowsByTypeSourceAndRevision() throws Exception
    {
        // A leading "//" line is accepted before the Date row, and the date is stored lower-cased
        // as the scenarios' name.
        MarketScenarios scenarios = load("// a scenario\nDate,02-Jan-2020\n"
            + "MarketDataType,Source,Revision,CURRENCY,TENOR,VALUE\n"
            + "USD_CURVE,src,1,USD,1M,1.5\nUSD_CURVE,src,1,USD,3M,1.7\nUSD_CURVE,src,2,USD,3M,1.8\n"
            + "USD_CURVE,src,1,USD,1M,1.6\n").scenarios;
        assertEquals("02-jan-2020", scenarios.getName());
        // Revisions 1 and 2 of the same type and source make two separate data sets.
        assertEquals(2, scenarios.dataSets.size());
        MarketData data = scenarios.getDataSet(MarketData.createKey("USD_CURVE", "src", "1"));
        // The second 1M row of revision 1 replaces the first one in its position, so there are two
        // rows and the first value is 1.6. Column lookup ignores case, so "tenor" finds TENOR.
        assertEquals(2, data.getRows().length);
        assertEquals("1.6", data.getRows()[0].getValue("VALUE"));
        assertEquals("3M", data.getRows()[1].getValue("tenor"));
        assertNull(scenarios.getDataSet("NONE"));
    }

    @Test
    void scenarioLoaderRefusesBadDatesHeadersAndRowsBeforeAHeader()
    {
        // Four refusals in turn: an impossible date, a header not starting
        // MarketDataType,Source,Revision, a data row before any header, and a row shorter than its
        // header.
        assertThrows(RuntimeException.class, () -> load("Date,31-Feb-2020\n"));
        Exception header = assertThrows(Exception.class, () -> load("MarketDataType,Origin,Revision,X\n"));
        assertTrue(header.getMessage().contains("MarketDataType,Source,Revision"));
        Exception orphan = assertThrows(Exception.class, () -> load("USD_CURVE,src,1,USD\n"));
        assertTrue(orphan.getMessage().contains("does not have defined header row"));
        assertThrows(Exception.class, () -> load("MarketDataType,Source,Revision,A,B\nT,s,1,x\n"));
    }
}
