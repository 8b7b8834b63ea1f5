package app.swap;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An object of the core's object model: an id, a category, a type (e.g. "Settings"/"Convention")
 * and named values in the order they were set: scalars, arrays, tables' columns (lists) and other
 * objects. The other names the files give an object are views of it that this class implements.
 */
public class Module implements Convention, ConventionData, DataTable, ConfigStore, ConfigEditor, HolidayData,
    // instruments
    Description, Template, Instrument, FxInstrument, Leg, Swap, trade.Product,
    // pricing
    Handle, PricingModel, DataRecord, CalibrationResult, swap.ModelObject, swap.ConventionSet, swap.ConfigurableJob
{
    public final Id id;
    public final String category;
    public final String type;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public Module(Id id, String category, String type)
    {
        if (id == null)
            throw new RuntimeException("Error: an object of the core cannot have a 'null' id.");
        this.id = id;
        this.category = category;
        this.type = type;
    }

    /** Sets a named value: a scalar, an array, a list or another object. */
    public Module set(String name, Object value)
    {
        values.put(name, value);
        return this;
    }

    /** Sets a named value: {@link #set}. */
    public Module setParameter(String name, Object value)
    {
        return set(name, value);
    }

    public final Object value(String name)
    {
        return values.get(name);
    }

    /** A column of this table, made empty on first use. */
    @SuppressWarnings("unchecked")
    public final List<Object> column(String name)
    {
        return (List<Object>) values.computeIfAbsent(name, n -> new ArrayList<>());
    }

    /** Replaces a column of this table with the elements of an array. */
    public final Module setColumn(String name, Object array)
    {
        List<Object> column = column(name);
        column.clear();
        for (int i = 0; i < Array.getLength(array); i++)
            column.add(Array.get(array, i));
        return this;
    }

    /** The child object of this one under a name, made on first use with the child's id. */
    public final Module child(String name, String category, String type)
    {
        Object child = values.get(name);
        if (child instanceof Module)
            return (Module) child;
        Module made = new Module(id.concatenate(name), category, type);
        values.put(name, made);
        return made;
    }

    @Override
    public String toString()
    {
        return id + ": " + category + "/" + type;
    }
}
