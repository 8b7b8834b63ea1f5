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
    // volatilities
    SwapResult, FxVolGrid, VolSurface, InstrumentCollection, Matrix, SwaptionVolTable, DataObject,
    MarketDataSet, CurveBuildList, YieldCurve, ConventionTable, SwapConventions, SwapConvention, Tenor,
    InstrumentTable, SwapTable, SwapGridConfig, SwapMatrix, SwapGrid, VolSurfaceGrid, QuoteGrid,
    VolatilityGrid, PositionVector,
    // curves
    Curve, CurveData, CurveDefinition, CurveResult, CurveStrip, InstrumentSet,
    InstrumentList, CurveBuilder, app.core.Curve, app.core.InstrumentCollection,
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

    // the named values of tables and objects, the cells of a grid

    /**
     * Adds a named value: on a table (type "Table") the next value of the column of that name,
     * on any other object the value of that name.
     */
    public void add(String name, Object value)
    {
        if ("Table".equals(type))
            column(name).add(value);
        else
            set(name, value);
    }

    /** Adds a named value: {@link #add}. */
    public void put(String name, Object value)
    {
        add(name, value);
    }

    /** Adds a named value: {@link #add}. */
    public void setValue(String name, Object value)
    {
        add(name, value);
    }

    /**
     * Sets a cell of a grid: the number at a strike's position (in the column "Strike") in the
     * column of a tenor's name (the tenor at its position in the column "Tenor"); the cells before
     * it in that column that are not set yet are NaN.
     */
    public void setCell(int tenor, int strike, double value)
    {
        List<Object> cells = column(String.valueOf(column("Tenor").get(tenor)));
        while (cells.size() <= strike)
            cells.add(Double.NaN);
        cells.set(strike, value);
    }

    @Override
    public String toString()
    {
        return id + ": " + category + "/" + type;
    }
}
