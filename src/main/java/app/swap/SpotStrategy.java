package app.swap;

/**
 * A builder of an FX spot strategy: one currency pair's spot rule. Its build makes the strategy
 * object, kept in the context under its name in the settings section "Static.SpotStrategy", and
 * hands it to the core, which gives the pair's spot dates from it.
 */
public abstract class SpotStrategy
    implements Builder
{
    private final Context context;
    private final Id moduleId;

    protected String baseCurrency;
    protected String quoteCurrency;
    // The spot lag in business days, e.g. "2bd", under each name the strategies give it.
    protected String spotLag, spotDays;
    // The calendar names of the fixing, the payment and the settlement (first, second and third
    // centre), under each name the strategies give them.
    protected String fixCalendar, firstCenter, primaryCenter, center1, calendarOne;
    protected String payCalendar, secondCenter, secondaryCenter, center2, calendarTwo;
    protected String settlementCalendar, thirdCenter, tertiaryCenter, center3, calendarThree;
    protected boolean enabled;
    protected boolean reversed;
    protected String notes, note;

    public SpotStrategy(Context context, String name)
    {
        this.context = context;
        this.moduleId = context.getModuleId("Static.SpotStrategy").concatenate(name);
    }

    /** Sets the strategy's currencies, spot lag, calendars, flags and notes. */
    protected abstract void initialize();

    /** Builds the strategy object, its calendars as references to the calendar objects. */
    @Override
    public final Module build()
    {
        initialize();
        Module strategy = context.create(moduleId, "Settings", "Spot Strategy");
        strategy.set("Base Currency", baseCurrency);
        strategy.set("Quote Currency", quoteCurrency);
        strategy.set("Spot Lag", first(spotLag, spotDays));
        strategy.set("Fix Calendar",
            context.calendars(first(fixCalendar, firstCenter, primaryCenter, center1, calendarOne)));
        strategy.set("Pay Calendar",
            context.calendars(first(payCalendar, secondCenter, secondaryCenter, center2, calendarTwo)));
        strategy.set("Settlement Calendar",
            context.calendars(first(settlementCalendar, thirdCenter, tertiaryCenter, center3, calendarThree)));
        strategy.set("Enabled", enabled);
        strategy.set("Reversed", reversed);
        strategy.set("Notes", first(notes, note));
        context.toCore(strategy);
        return strategy;
    }

    /** The value a strategy set under one of a concept's names. */
    private static String first(String... values)
    {
        for (String value : values)
            if (value != null)
                return value;
        return null;
    }
}
