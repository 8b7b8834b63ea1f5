/*
 * Sets a name, a number and a string array on a context, and a label and a number on a cell. It
 * adds each to a core under a name and reads them back through the core's queries. It also checks
 * that null labels and null array elements are refused, and that a query for an unknown name fails
 * without spoiling the next query.
 */
package faead16a_3886_4730_ad59_a725200eb1aa;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CoreRoundTripTest
{
    @Test
    void valuesSetOnAContextAndACellAreReadBackThroughTheCore()
    {
        a2dabbad_27c0_4bb3_9ddf_4bc1c7c5c1e1 core = new a2dabbad_27c0_4bb3_9ddf_4bc1c7c5c1e1();
        BaseNative session = new BaseNative();
        QuartzContext context = new QuartzContext();
        // The padding around " Swap " is dropped: the name reads back as "Swap".
        context.setString(" Swap ");
        context.setDouble("Rate", 0.05);
        context.setStringArray("Legs", new String[] { "PAY", "RECEIVE" }, false);
        core.addToContext(context, "TRADE", session);
        assertEquals("Swap", core.getName("TRADE", session));
        // The name given by setString is not a field, so the field names are the two values in the
        // order they were set.
        assertArrayEquals(new String[] { "Rate", "Legs" }, core.getFieldNames("TRADE", session));
        assertArrayEquals(new String[] { "PAY", "RECEIVE" }, core.getFieldNamesFor("TRADE", "Legs", session));

        ChartCell cell = new ChartCell();
        cell.setLabel("Price", false);
        cell.setNumber("Close", 101.5);
        core.addToCell(cell, "CELL", session);
        // The cell's label "Price" is listed as a field name, ahead of the number "Close" set
        // after it.
        assertArrayEquals(new String[] { "Price", "Close" }, core.getFieldNames("CELL", session));
        assertThrows(RuntimeException.class, () -> cell.setLabel(null, false));
        assertThrows(RuntimeException.class, () -> context.setStringArray("Legs", new String[] { null }, false));
        RuntimeException unknown = assertThrows(RuntimeException.class, () -> core.getFieldNames("NONE", session));
        assertTrue(unknown.getMessage().contains("NONE"));
        // an unknown name is refused by the query itself, and leaves no error for the next call
        unknown = assertThrows(RuntimeException.class, () -> core.getText("NONE"));
        assertTrue(unknown.getMessage().contains("NONE"));
        unknown = assertThrows(RuntimeException.class, () -> core.getName("NONE", session));
        assertTrue(unknown.getMessage().contains("NONE"));
        // A query for a known name still answers normally after the failed unknown-name queries.
        assertEquals("Swap", core.getName("TRADE", session));
    }
}
