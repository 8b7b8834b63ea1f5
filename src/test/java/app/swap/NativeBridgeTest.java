/*
 * Tests handing pages, chart fields and drawings to the context's core, then reading them back
 * with getName, getFieldNames, getFieldNamesFor and getText. The session is passed to each call
 * that takes one. Pages hold scalars, arrays and child pages under field names. Chart fields put
 * the reserved fields ID, OBJECT and TYPE ahead of their own.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import faead16a_3886_4730_ad59_a725200eb1aa.DrawingContext;
import org.junit.jupiter.api.Test;

class NativeBridgeTest
{
    private final Context context = Start.context();

    @Test
    void pageValuesAndChildPageAreReadBackThroughTheCore()
    {
        SwapPage page = context.createPage();
        // Putting a single string names the page, and the name is trimmed to "Curve page".
        page.put(" Curve page ");
        page.put("Active", true);
        page.put("Rate", 0.0125);
        page.put("Days", 2);
        // Flagged puts show up in the field list just like plain ones.
        page.putFlagged("Lag", 1);
        page.put("Currency", "USD");
        page.putFlagged("Calendar", "NYC");
        page.put("Times", new double[] { 0.25, 0.5 });
        page.put("Tenors", new String[] { "3M", "6M" });
        page.putFlagged("Fixings", new String[] { "LIBOR" });
        SwapPage child = context.createPage();
        child.put("Notional", 1e6);
        page.put("Leg", child);
        // A null child page adds no field, so "None" is not among the names read back.
        page.put("None", (Page) null);
        String id = page.getId().toString();
        assertEquals("Curve page", context.core.getName(id, context.session));
        assertArrayEquals(new String[] { "Active", "Rate", "Days", "Lag", "Currency", "Calendar", "Times", "Tenors",
            "Fixings", "Leg" }, context.core.getFieldNames(id, context.session));
        // For an array field, getFieldNamesFor returns its elements; for a child page, it returns
        // the child's field names.
        assertArrayEquals(new String[] { "3M", "6M" }, context.core.getFieldNamesFor(id, "Tenors", context.session));
        assertArrayEquals(new String[] { "Notional" }, context.core.getFieldNamesFor(id, "Leg", context.session));
        assertNotEquals(page.getId(), child.getId());
    }

    @Test
    void chartFieldRefusesTheReservedNamesAndStoresTheOthers()
    {
        SwapPage page = context.createPage();
        SwapChartField field = page.createChartField("EURUSD", "Line");
        // Two fields with the same name but different styles; other is used below as an item
        // value.
        SwapChartField other = page.createChartField("EURUSD", "Bar");
        // Reserved names are matched after trimming, upper-casing and removing spaces, so "id", "
        // Object " and "T YPE" all throw.
        for (String reserved : new String[] { "id", " Object ", "T YPE" })
            assertThrows(RuntimeException.class, () -> field.setDouble(reserved, 1));
        assertThrows(RuntimeException.class, () -> field.setString(" ", "x"));
        field.setBoolean("Visible", true);
        field.setDouble("Width", 1.5);
        field.setInt("Style", 2);
        field.setString("Colour", "Blue");
        field.setStringWithFlag("Axis", "Left");
        field.setItem("Next", other);
        // A null item is refused.
        assertThrows(RuntimeException.class, () -> field.setItem("Previous", null));
        String id = field.getId().toString();
        // The reserved fields come first in upper case, followed by the set fields in the order
        // they were set.
        assertArrayEquals(new String[] { "ID", "OBJECT", "TYPE", "Visible", "Width", "Style", "Colour", "Axis", "Next" },
            context.core.getFieldNames(id, context.session));
        assertEquals("Visible", context.core.getText(id));
        // Asking under "ID" returns the whole field list, while asking under "Next" returns the
        // referenced field's names, which here are only its reserved ones.
        assertArrayEquals(context.core.getFieldNames(id, context.session), context.core.getFieldNamesFor(id, "ID", context.session));
        assertArrayEquals(new String[] { "ID", "OBJECT", "TYPE" }, context.core.getFieldNamesFor(id, "Next", context.session));
    }

    @Test
    void drawingTextIsReadBackThroughTheCore()
    {
        DrawingContext drawing = new DrawingContext();
        // The text pieces join in order to "Spot 1.085", and the line width and layout do not
        // change that text.
        drawing.drawText("Spot ", true);
        drawing.appendText("1.085", false);
        drawing.setLineWidth(2);
        drawing.setLayout(10, 20, 1.5);
        context.core.addToDrawing(drawing, "CHART", context.session);
        assertEquals("Spot 1.085", context.core.getText("CHART"));
        assertThrows(RuntimeException.class, () -> drawing.appendText(null, false));
    }
}
