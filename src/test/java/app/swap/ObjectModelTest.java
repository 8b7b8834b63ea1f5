/*
 * Tests the object model: conventions built into a name/value table, products that describe their
 * modules through the context's registry, modules that become ready once named and registered,
 * swap tables that expand a step's entries, and modules handed to the core. Each test checks ids,
 * field orders and refusals on its own context.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import java.util.LinkedHashMap;
import java.util.List;
import org.junit.jupiter.api.Test;
import swap.Slot;
import swap.Step;
import swap.SwapTable;

class ObjectModelTest
{
    private final Context context = Start.context();

    @Test
    void conventionBuildsIntoANameValueTableInItsOrder()
    {
        // The convention's id is nested under SETTINGS and STATIC.CONVENTION. Its defaults become
        // a child table with NAME and VALUE columns in insertion order, holding both strings and
        // the integer 3.
        Module convention = (Module) new ChfLibor6mFraTemplate(context).build();
        assertEquals("SETTINGS==STATIC.CONVENTION==CHF_LIBOR6M_FRA", convention.id.toString());
        assertEquals("Convention", convention.type);
        Module data = (Module) convention.value("DefaultValues");
        assertEquals(List.of("Fix Calendar", "Fix Convention", "Pay Calendar", "Pay Convention", "Basis",
            "Notice Period", "Interval", "Priority"), data.value("NAME"));
        assertEquals(List.of("London", "F", "Zurich London", "MF", "Act/360", "2bd", "1bd", 3), data.value("VALUE"));
        // build registers the convention, so find returns that same object.
        assertSame(convention, context.find(convention.id));
    }

    /**
     * An anonymous subclass supplies the default values, letting tests feed in empty or unusual
     * maps.
     */
    private static ConventionBuilder convention(Context context, LinkedHashMap values)
    {
        return new ConventionBuilder(context, "TEST")
        {
            @Override
            protected LinkedHashMap getDefaultValues()
            {
                return values;
            }
        };
    }

    @Test
    void conventionRefusesEmptyDefaultsAndUnknownTypeCodes()
    {
        // An empty map of defaults is refused.
        assertThrows(RuntimeException.class, () -> convention(context, new LinkedHashMap()).build());
        LinkedHashMap odd = new LinkedHashMap();
        odd.put("Odd", new Scalar(8, "x") {});
        // The error message quotes the Scalar's type code.
        RuntimeException error = assertThrows(RuntimeException.class, () -> convention(context, odd).build());
        assertTrue(error.getMessage().contains("unimplemented scalar type '8'"));
    }

    /**
     * Trade only opens up the protected addModule method.
     */
    static final class Trade extends Product
    {
        Trade(Context context)
        {
            super(context);
        }

        Module add(Module module)
        {
            return addModule(module);
        }
    }

    @Test
    void productDescribesItsModulesThroughTheRegistry()
    {
        Trade trade = new Trade(context);
        // describe needs a name, so it throws before setName is called.
        assertThrows(RuntimeException.class, trade::describe);
        trade.setName("trade 1");
        trade.add(context.create(new Id("leg"), "Instrument", "Swap"));
        // The output is the normalised name, then one "ID: category/type" line for each module,
        // and every line ends with the platform line separator.
        assertEquals("TRADE1" + System.lineSeparator() + "LEG: Instrument/Swap" + System.lineSeparator(), trade.describe());
        assertFalse(trade.hasErrors());
        // This module is built with new rather than context.create, and adding it makes hasErrors
        // true.
        trade.add(new Module(new Id("stray"), "Instrument", "Swap"));
        assertTrue(trade.hasErrors());
    }

    static final class Plain extends __.SimpleModule
    {
        Plain(Context context)
        {
            super(context);
        }
    }

    @Test
    void moduleIsReadyOnceNamedAndRegistered()
    {
        Plain module = new Plain(context);
        assertNull(module.findObject());
        // isReady throws before a name is set, stays false until an object with the normalised id
        // CURVEA is created, and turns false again once context.ready is cleared.
        assertThrows(RuntimeException.class, module::isReady);
        module.setName("curve a");
        assertFalse(module.isReady());
        Module object = context.create(new Id("CURVEA"), "Market Data", "Yield");
        assertTrue(module.isReady());
        assertSame(object, module.findObject());
        context.ready = false;
        assertFalse(module.isReady());
    }

    @Test
    void swapTableTakesEveryEntryOfItsStepUnderItsKey()
    {
        Step step = new Step();
        // Each step entry becomes a key made of the table id plus the entry name, with its value,
        // in insertion order.
        step.entries.put("pay", 1);
        step.entries.put("receive", 2);
        SwapTable table = new SwapTable(new Id("legs"), new Slot(step));
        table.processAll();
        assertEquals(List.of("LEGS==PAY", "LEGS==RECEIVE"), List.copyOf(table.map.keySet()));
        assertEquals(2, table.map.get("LEGS==RECEIVE"));
        // A null id makes processAll throw.
        assertThrows(RuntimeException.class, () -> new SwapTable(null, new Slot(step)).processAll());
    }

    @Test
    void objectsHandedToTheCoreAreReadBack()
    {
        Module curve = context.create(new Id("usd"), "Market Data", "Yield");
        // The id "usd" normalises to USD. The core reads back the fields in the order they were
        // set, the category/type as the name, and the child table's columns as its field names.
        curve.set("Currency", "USD").set("Rates", new double[] { 0.01, 0.02 });
        curve.child("Data", "Settings", "Table").setColumn("TENOR", new String[] { "1M", "3M" });
        context.toCore(curve);
        assertEquals("Market Data/Yield", context.core.getName("USD", context.session));
        assertArrayEquals(new String[] { "Currency", "Rates", "Data" }, context.core.getFieldNames("USD", context.session));
        assertArrayEquals(new String[] { "TENOR" }, context.core.getFieldNamesFor("USD", "Data", context.session));
    }
}
