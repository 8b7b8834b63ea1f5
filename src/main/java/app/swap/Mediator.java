package app.swap;

/** The context as the calendar builders see it. A view of {@link Context}. */
public interface Mediator
{
    /** The editor of a settings section's holidays is the section itself. */
    default ConfigEditor createHolidays(ConfigStore holidays) { return (Module) holidays; }

    /** The calendar object, kept in the context under the id of its settings section. */
    default HolidayData createHolidayData(ConfigStore settings, String category, String type)
    {
        return ((Context) this).create(((Module) settings).id, category, type);
    }
}
