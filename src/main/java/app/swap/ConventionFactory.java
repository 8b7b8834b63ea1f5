package app.swap;

import java.util.LinkedHashMap;

/** The maker of the conventions a pricer builds: a view of {@link ConventionBuilder#createConvention}. */
public final class ConventionFactory
{
    private ConventionFactory() {}

    public static Module create(Context context, Id id, LinkedHashMap conventions)
    {
        return (Module) ConventionBuilder.createConvention(context, id, conventions);
    }
}
