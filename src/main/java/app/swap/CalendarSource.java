package app.swap;

/** What a holiday calendar's definition gives: its holiday data. {@link CalendarBuilder} is its base. */
public interface CalendarSource
{
    HolidayData getHolidayData();
}
