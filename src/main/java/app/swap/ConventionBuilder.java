package app.swap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A builder of {@link Convention} objects.
 *
 */
public abstract class ConventionBuilder
    implements Builder
{
    // attributes of the builder

    // the context of the convention
    private Context context;
    // the identifier of the resulting convention
    private Id moduleId;


    // constructors of the builder

    /**
     * Create an convention builder in the specified context with the
     * provided name as an identifier.
     *
     * @param context
     *            the context that would contain the convention
     * @param name
     *            the name of the convention to build
     */
    public ConventionBuilder(Context context, String name)
    {
        if (context == null)
        {
            throw new RuntimeException("Error: " +
                "Convention builder constructor does not accept 'null' context.");
        }

        this.context = context;
        // The null check above runs first so a null context gets the clearer
        // message.
        this.moduleId = context.getModuleId("Static.Convention").concatenate(name);
    }


    // Builder implementation

    /**
     * Provides map of default values {@code { < valueName, Scalar value > } }
     * for the convention.
     *
     * NOTE:
     *   No default value will be provided if the convention cannot offer
     * them. Non empty implementation should return a {@link LinkedHashMap}
     * object, mapping default value names to their Scalar values.
     *
     * @return
     *   the map of default values, or null if there are none.
     *
     */
    protected LinkedHashMap getDefaultValues()
    {
        return null;
    }


    /**
     * Build a convention in the builder's context with the builder's identifier.
     * The convention is build using the specified context and a map of default values.
     *
     * @return a new {@link Convention}.
     *
     * @throws RuntimeException
     *         if the convention data / default values are missing.
     *
     * @see #getDefaultValues()
     */
    @Override
    public final Convention build()
    {
        LinkedHashMap defaults;

        // The base getDefaultValues returns null, so build always throws unless a subclass
        // overrides it with a non-empty map.
        if ((defaults = this.getDefaultValues()) == null || defaults.size() == 0)
        {
            throw new RuntimeException("Error: convention data cannot be null or empty.");
        }

        return ConventionBuilder.createConvention(this.context,
            this.moduleId, defaults);
    }


    /**
     * Build a convention in the specified context with the provided identifier.
     * The convention is build after the provided data and uses the
     * provided default values.
     *
     * @return a new {@link Convention}.
     *
     * @throws RuntimeException
     *         if the convention data / default values are missing.
     *
     */
    public static Convention createConvention(Context context,
        Id conventionId, LinkedHashMap conventions)
    {
        if (context == null)
        {
            throw new RuntimeException("Error: the context cannot be null.");
        }
        if (conventionId == null)
        {
            throw new RuntimeException("Error: the module id cannot be null.");
        }
        if (conventions == null || conventions.size() == 0)
        {
            throw new RuntimeException("Error: convention data cannot be null or empty.");
        }

        ConventionData data = context.create(conventionId.concatenate("Data"), "Settings", "Table");

        data.setName("NAME");
        data.setValue("VALUE");

        // The names are copied in the map's iteration order, which is insertion order for a
        // LinkedHashMap. The loop below visits entries in that same order, so the Nth name and the
        // Nth value come from the same entry.
        data.setValue("NAME", (String[])(new ArrayList(conventions.keySet())).toArray(new String[0]));

        Map.Entry entry;
        Scalar    scalar;

        for (Iterator iter = conventions.entrySet().iterator();iter.hasNext();)
        {
            entry = (Map.Entry)iter.next();
            // Every map value must be a Scalar; any other value type fails here with
            // ClassCastException.
            scalar = (Scalar)entry.getValue();

            // the scalar type code selects the typed value accessor
            switch (scalar.getType())
            {
                case 1:
                    data.setValue("VALUE", ((Scalar)entry.getValue()).asBoolean());
                    break;
                case 2:
                    data.setValue("VALUE", ((Scalar)entry.getValue()).asInt());
                    break;
                case 3:
                    data.setValue("VALUE", ((Scalar)entry.getValue()).asLong());
                    break;
                case 4:
                    data.setValue("VALUE", ((Scalar)entry.getValue()).asFloat());
                    break;
                case 5:
                    data.setValue("VALUE", ((Scalar)entry.getValue()).asDouble());
                    break;
                case 6:
                    data.setValue("VALUE", ((Scalar)entry.getValue()).asString());
                    break;
                case 7:
                    data.setValue("VALUE", ((Scalar)entry.getValue()).asBytes());
                    break;
                // Only type codes 1 to 7 are accepted. Any other code aborts the whole build,
                // leaving the entries already written in data in place.
                default:
                    throw new RuntimeException("Error: Convention builder failed on " +
                        "unimplemented scalar type '" + ((Scalar)entry.getValue()).getType() + "'.");
            }
        }

        // The convention is created only after every value has been written, so a failure in the
        // loop never yields a convention.
        Convention convention = context.create(conventionId, "Settings", "Convention");
        convention.setDefaultValues("DefaultValues", data);

        return convention;
    }
}
