/*
 * Builds a market-data module holding a table of fixing dates and values, fetched from a linked
 * data source by a key made of three fields. Callers set the link and key fields before build(),
 * which throws if no link is set or the source returns nothing for the key.
 */
package app.swap;

import org.apache.commons.lang3.ArrayUtils;

public abstract class AbstractFixingsModuleBuilder extends BaseModuleBuilder implements Builder {

    public FixingsDataLink fixingsDataLink;
    public String fixingsKey;
    public String fixingsSubKey;
    public String fixingsQualifier;

    public AbstractFixingsModuleBuilder(ModuleContext context) {
        super(context);
        fixingsDataLink = null;
        fixingsSubKey = null;
        fixingsQualifier = null;
    }
    
    /**
     * Returns this so that calls can be chained.
     */
    public final AbstractFixingsModuleBuilder setSignature(String signature) {
        super.setSignature(signature); return this;
    }

    @Override
    public final Module build() {

        // Validate module setup
        if (fixingsDataLink == null)
            throw new RuntimeException(
                "Error: Cannot access fixings data because this module builder was not yet linked to a fixings data adapter. " +
                    "Please use 'setFixingsDataLink(...)' method setup adapter linkage.");

        Fixings fixings;
        // The key combines key, sub-key and qualifier, and the error message shows that same
        // combined key.
        if ((fixings = fixingsDataLink.source.getFixings(Fixings.key(fixingsKey, fixingsSubKey, fixingsQualifier))) == null)
            throw new RuntimeException("Error: Cannot resolve required fixings data by Signature = '"
                + Fixings.key(fixingsKey, fixingsSubKey, fixingsQualifier) + "'.");

        // Fall back to an empty fixings set
        Fixings resolvedFixings = fixings;
        if (fixings == null)
            resolvedFixings =
                new Fixings(fixingsKey, fixingsSubKey, fixingsQualifier);

        // The table id is the module id with "Data" appended.
        DataTable dataTable = getFactory().createTable(getId().concatenate("Data"));
        dataTable.setColumn( /* Label */"Date", /* Data */resolvedFixings.entries.keySet().toArray(new String[0]));
        // Both columns read the same map, so row i pairs the i-th date with its value in the map's
        // iteration order; toPrimitive unboxes Double to double.
        dataTable.setColumn( /* Label */"Value", /* Data */ArrayUtils.toPrimitive(resolvedFixings.entries.values().toArray(new Double[0])));

        // Create module holding the fixings table
        Module module = getFactory().createModule(getId(), "Market Data", "Fixings");
        // The module holds the table under "Fixings", with the interpolation flag turned on.
        module.setParameter("Fixings", dataTable);
        module.setParameter("Interpolation", true);
        return module;
    }
}
