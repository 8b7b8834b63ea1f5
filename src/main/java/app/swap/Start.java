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
        for (CalendarSource calendar : new CalendarSource[] { new AsxHolidays(context), new BeijingHolidays(context),
            new CbotHolidayCalendar(context), new CmeHolidayCalendar(context), new FrbHolidayCalendar(context),
            new HongKongHolidays(context), new LondonHolidays(context), new MxHolidays(context),
            new NewYorkHolidays(context), new NyseHolidays(context), new SydneyHolidays(context),
            new TargetHolidays(context), new TokyoHolidays(context), new TorontoHolidays(context),
            new WellingtonHolidays(context), new ZurichHolidays(context) })
            context.toCore((Module) calendar.getHolidayData());

        // spot strategies
        for (Builder strategy : new Builder[] { new AudCnySpotStrategy(context), new GbpUsdSpotStrategy(context),
            new JpyCnySpotStrategy(context), new NzdCnySpotStrategy(context), new NzdUsdStrategy(context),
            new SpotStrategyAudUsd(context), new SpotStrategyCadCny(context), new SpotStrategyChfCny(context),
            new SpotStrategyEurCny(context), new SpotStrategyEurUsd(context), new SpotStrategyGbpCny(context),
            new SpotStrategyUsdCny(context), new SpotStrategyUsdJpy(context), new UsdCadStrategy(context),
            new UsdChfStrategy(context) })
            strategy.build();

        // market data links

        // instruments

        // curves

        // volatilities

        // pricing
        context.ready = true;
        return context;
    }
}
