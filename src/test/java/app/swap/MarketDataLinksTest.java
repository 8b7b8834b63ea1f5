/*
 * Tests resolving market data and fixings through links on a fresh context. A scenario file is
 * loaded into context.market, and the market data builder is given a link name plus a signature of
 * source and revision. Fixings are added to the context and built through the fixings builder once
 * its data link and key parts are set. Both paths refuse a builder that has no link, and a key
 * with no data, and the message then quotes the normalised key.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MarketDataLinksTest
{
    private final Context context = Start.context();

    @TempDir
    Path dir;

    /**
     * Writes two revisions of one curve: v1 with two tenors and v2 with one.
     */
    private void loadScenario() throws Exception
    {
        Path file = dir.resolve("scenario.csv");
        Files.writeString(file, "Date,02-Jan-2020\nMarketDataType,Source,Revision,TENOR,VALUE\n"
            + "USD Curve,src,v1,1M,1.5\nUSD Curve,src,v1,3M,1.7\nUSD Curve,src,v2,3M,1.8\n");
        context.market.load(file.toString());
    }

    @Test
    void marketDataIsResolvedByNameLabelAndTag() throws Exception
    {
        loadScenario();
        // All parts are matched after normalisation, so "usd curve", "SRC" and "v 2" find the rows
        // stored as "USD Curve", "src" and "v2".
        MarketData data = context.marketDataBuilder.setMarketDataLink("usd curve")
            .setSignature(new MarketDataLink(context), "sig", "SRC", "v 2").getMarketData();
        assertEquals("v2", data.revision);
        assertEquals("1.8", data.getRows()[0].getValue("VALUE"));
    }

    @Test
    void marketDataRefusesAnUnlinkedBuilderAndAnUnknownSignature() throws Exception
    {
        loadScenario();
        AbstractModuleBuilder builder = context.marketDataBuilder.setMarketDataLink("USD Curve");
        // Before setSignature is called, getMarketData throws "not yet linked".
        RuntimeException unlinked = assertThrows(RuntimeException.class, builder::getMarketData);
        assertTrue(unlinked.getMessage().contains("not yet linked"));
        builder.setSignature(new MarketDataLink(context), "sig", "src", "v3");
        // Revision v3 has no rows, so the message quotes the key USDCURVE#SRC#V3.
        RuntimeException unresolved = assertThrows(RuntimeException.class, builder::getMarketData);
        assertTrue(unresolved.getMessage().contains("'USDCURVE#SRC#V3'"));
    }

    @Test
    void fixingsBuildIntoAnObjectWithTheirDatesAndScaledValuesInOrder()
    {
        // Two adds fall on 03-jan-2020, so 0.01 × 6 = 0.06 replaces 0.05 but keeps that date's
        // first place. This gives dates [03, 02] and values [0.06, 0.04].
        context.addFixings("Libor 3m", "src", "v1").add("03-Jan-2020", "0.01", "5")
            .add("2-jan-2020", "0.01", "4").add("03-JAN-2020", "0.01", "6");
        AbstractFixingsModuleBuilder builder = context.fixingsBuilder.setSignature("libor 3m fixings");
        builder.fixingsDataLink = new FixingsDataLink(context);
        // The key parts are set straight on the fields, already in normalised form.
        builder.fixingsKey = "LIBOR3M";
        builder.fixingsSubKey = "SRC";
        builder.fixingsQualifier = "V1";
        Module fixings = builder.build();
        assertEquals("Market Data/Fixings", fixings.category + "/" + fixings.type);
        // The built module is registered under the normalised signature, and its date/value table
        // under the suffix DATA.
        assertSame(fixings, context.find(new Id("LIBOR3MFIXINGS")));
        Module table = (Module) fixings.value("Fixings");
        assertEquals("LIBOR3MFIXINGS==DATA", table.id.toString());
        assertEquals(List.of("03-jan-2020", "02-jan-2020"), table.value("Date"));
        assertEquals(List.of(0.06, 0.04), table.value("Value"));
        assertEquals(true, fixings.value("Interpolation"));
    }

    @Test
    void fixingsRefuseAnUnlinkedBuilderAndUnknownFixings()
    {
        AbstractFixingsModuleBuilder builder = context.fixingsBuilder.setSignature("fixings");
        RuntimeException unlinked = assertThrows(RuntimeException.class, builder::build);
        assertTrue(unlinked.getMessage().contains("not yet linked"));
        builder.fixingsDataLink = new FixingsDataLink(context);
        // Only the key is set, so the unset source and revision appear as NULL in the key that is
        // looked up.
        builder.fixingsKey = "Libor 3m";
        RuntimeException unresolved = assertThrows(RuntimeException.class, builder::build);
        assertTrue(unresolved.getMessage().contains("'LIBOR3M#NULL#NULL'"));
    }
}
