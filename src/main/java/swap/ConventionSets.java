package swap;

import app.swap.Context;
import app.swap.ConventionFactory;
import app.swap.Id;
import app.swap.Module;
import java.util.LinkedHashMap;

/** The maker of the swap convention table's conventions: a view of {@link ConventionFactory#create}. */
public final class ConventionSets
{
    private ConventionSets() {}

    public static Module create(Context context, Id id, LinkedHashMap conventions) { return ConventionFactory.create(context, id, conventions); }
}
