package app.swap;

import faead16a_3886_4730_ad59_a725200eb1aa.BaseNative;
import faead16a_3886_4730_ad59_a725200eb1aa.QuartzContext;
import faead16a_3886_4730_ad59_a725200eb1aa.a2dabbad_27c0_4bb3_9ddf_4bc1c7c5c1e1;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The one context of a session of the program: it makes ids, creates the objects of the core's
 * object model and keeps them by id, holds the settings sections and the native core, and hands
 * objects to the core. The other names the files give the context are views of it.
 */
public class Context extends UserModel implements ModuleContext, MarketDataRepository, Mediator, CurveConfig, Registry
{
    /** Set by the start once every definition is in the context. */
    public boolean ready = false;

    public final a2dabbad_27c0_4bb3_9ddf_4bc1c7c5c1e1 core = new a2dabbad_27c0_4bb3_9ddf_4bc1c7c5c1e1();
    public final BaseNative session = new BaseNative();

    private final Map<Id, Module> objects = new LinkedHashMap<>();
    /** The core's holders of the objects handed to it, kept so that they live as long as this. */
    private final List<QuartzContext> handed = new ArrayList<>();

    public Id createIdentity(String name)
    {
        return new Id(name);
    }

    /** Creates an object and keeps it under its id, in place of any earlier one. */
    public Module create(Id id, String category, String type)
    {
        return register(new Module(id, category, type));
    }

    public <T extends Module> T register(T object)
    {
        objects.put(object.id, object);
        return object;
    }

    /** The object kept under an id, or null. */
    public Module find(Id id)
    {
        return objects.get(id);
    }

    public boolean isRegistered(Id id)
    {
        return objects.containsKey(id);
    }

    /** A section of the settings, e.g. "Static.Calendar", made on first use. */
    public Module section(String name)
    {
        return settings.child(name, "Settings", "Section");
    }

    /**
     * The object a definition built under its name in a settings section, e.g. the convention
     * "USD_LIBOR3M_INDEX" of section "Static.Convention".
     */
    public Module definition(String section, String name)
    {
        Module found = defined(section(section).id.concatenate(name));
        if (found == null)
            throw new RuntimeException("Error: the context has no '" + name + "' in section '" + section + "'.");
        return found;
    }

    /** The definitions built when first asked for (curves, volatilities), by their ids. */
    private final Map<Id, Supplier<Module>> builders = new LinkedHashMap<>();

    /**
     * Defines an object that is built when {@link #definition} first asks for it by its name,
     * e.g. the curve "CURVE_USD_LIBOR3M" of section "Market.Curve". The builder keeps what it
     * built in this context and returns it again when asked again.
     */
    public void define(String section, String name, Supplier<Module> builder)
    {
        builders.put(section(section).id.concatenate(name), builder);
    }

    /** The object kept under an id, else the one the definition of that id builds (see {@link #define}); null where neither is. */
    public Module defined(Id id)
    {
        Module found = find(id);
        if (found != null || !builders.containsKey(id))
            return found;
        Set<Id> kept = new HashSet<>(objects.keySet());
        try
        {
            return builders.get(id).get();
        }
        catch (RuntimeException error)
        {
            // a refused build leaves none of the objects it registered, so that the next ask builds again
            objects.keySet().retainAll(kept);
            throw error;
        }
    }

    /** The valuation date: the market date of the loaded scenario, e.g. "02-jan-2020"; null before one is loaded. */
    public String valuationDate()
    {
        return market.scenarios.getName();
    }

    /** The first data set of the loaded scenario whose market data type is a name, e.g. "CURVE_USD_LIBOR3M"; null where none is. */
    public MarketData marketData(String name)
    {
        for (MarketData data : market.scenarios.dataSets.values())
            if (new Id(data.getName()).equals(new Id(name)))
                return data;
        return null;
    }

    /** Describes the object of an id kept in this context or in the settings; an error where none is. */
    public String describe(String id, Module settings)
    {
        Module found = find(new Id(id));
        if (found == null)
            found = search(settings, new Id(id));
        return found != null ? found.toString()
            : "Error: no object of id '" + id + "' is registered in the context or its settings '" + settings.id + "'.";
    }

    private static Module search(Module parent, Id id)
    {
        if (parent.id.equals(id))
            return parent;
        for (Object value : parent.values.values())
        {
            Module found = value instanceof Module ? search((Module) value, id) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    // the pages and chart fields that live in this context; it keeps them, and so
    // their holders in the core, alive as long as itself
    private final List<Object> hosted = new ArrayList<>();

    /** A new page of values in the core, kept in this context. */
    public SwapPage createPage()
    {
        return new SwapPage(this);
    }

    /** Keeps a page or a chart field in this context and gives it its id, e.g. "SWAPPAGE_1". */
    public Id host(Object object)
    {
        hosted.add(object);
        return createIdentity(object.getClass().getSimpleName() + "_" + hosted.size());
    }

    // the market scenarios and the fixings of the session

    /** Loads a market scenario file ({@code market.load(file)}) and holds its data sets by key. */
    public final MarketScenarioLoader market = new MarketScenarioLoader();
    private final Map<String, Fixings> fixings = new LinkedHashMap<>();
    /** The plainest builders of market data and of fixings, made by the start. */
    public AbstractModuleBuilder marketDataBuilder;
    public AbstractFixingsModuleBuilder fixingsBuilder;

    /** Adds empty fixings under their key (see {@link Fixings#key}), in place of any earlier ones. */
    public Fixings addFixings(String name, String source, String revision)
    {
        Fixings added = new Fixings(name, source, revision);
        fixings.put(Fixings.key(name, source, revision), added);
        return added;
    }

    /** The fixings of a key, or null. */
    public Fixings getFixings(String key)
    {
        return fixings.get(key);
    }

    // holiday calendars and FX spot strategies

    /**
     * The calendar objects a calendar name of the definitions stands for, one a centre: "Newyork"
     * is the calendar NEWYORK, "FRB London" the calendars FRB and LONDON.
     */
    public List<Module> calendars(String name)
    {
        List<Module> calendars = new ArrayList<>();
        for (String centre : name.split(" "))
            calendars.add(definition("Static.Calendar", centre));
        return calendars;
    }

    /**
     * Hands an object and the objects it holds to the core: one QuartzContext each, named by the
     * object's type and added under its id.
     */
    public void toCore(Module object)
    {
        QuartzContext holder = new QuartzContext();
        holder.setString(object.category + "/" + object.type);
        for (Map.Entry<String, Object> entry : object.values.entrySet())
        {
            String name = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof List)
            {
                // the objects a column lists, e.g. a curve's instruments, are handed too
                for (Object element : (List<?>) value)
                    if (element instanceof Module)
                        toCore((Module) element);
                value = ((List<?>) value).toArray();
            }
            if (value instanceof Module)
            {
                toCore((Module) value);
                holder.setStringPair(name, ((Module) value).id.toString(), true);
            }
            else if (value instanceof Boolean)
                holder.setBoolean(name, (Boolean) value);
            else if (value instanceof Integer)
                holder.setInt(name, (Integer) value, false);
            else if (value instanceof Number)
                holder.setDouble(name, ((Number) value).doubleValue());
            else if (value instanceof double[])
                holder.setDoubleArray(name, (double[]) value);
            else if (value != null && value.getClass().isArray() && !(value instanceof byte[]))
                toCore(holder, name, value);
            else
                holder.setStringPair(name, String.valueOf(value), false);
        }
        core.addToContext(holder, object.id.toString(), session);
        handed.add(holder);
    }

    /** An array or a table's column: numbers as doubles, anything else as text; the objects in it are handed to the core too. */
    private void toCore(QuartzContext holder, String name, Object array)
    {
        int length = Array.getLength(array);
        double[] numbers = new double[length];
        String[] texts = new String[length];
        boolean numeric = true;
        for (int i = 0; i < length; i++)
        {
            Object element = Array.get(array, i);
            if (element instanceof Module)
                toCore((Module) element);
            numeric &= element instanceof Number;
            numbers[i] = element instanceof Number ? ((Number) element).doubleValue() : 0;
            texts[i] = element instanceof Module ? ((Module) element).id.toString() : String.valueOf(element);
        }
        if (numeric && length > 0)
            holder.setDoubleArray(name, numbers);
        else
            holder.setStringArray(name, texts, false);
    }
}
