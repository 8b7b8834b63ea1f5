package app.swap;

/** A calendar object: its code and its holidays. A view of {@link Module}. */
public interface HolidayData
{
    default void setCode(String name, String code) { ((Module) this).set(name, code); }

    default void setDates(String name, ConfigEditor dates) { ((Module) this).set(name, dates); }
}
