package app.swap;

/**
 * The program's start: creates the context over the native core with every definition of the
 * program in it, so that lookups by name find them.
 */
public final class Start
{
    private Start() {}

    public static Context context()
    {
        Context context = new Context();
        // conventions

        // calendars

        // spot strategies

        // market data links
        context.marketDataBuilder = new AbstractModuleBuilder(context) {};
        context.fixingsBuilder = new AbstractFixingsModuleBuilder(context) {};

        // instruments

        // curves

        // volatilities

        // pricing
        context.ready = true;
        return context;
    }
}
