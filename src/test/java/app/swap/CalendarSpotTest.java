package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class CalendarSpotTest
{
    private final Context context = Start.context();

    @Test
    void everyCalendarBuildsItsHolidayDataIntoTheContextAndTheCore()
    {
        for (String code : new String[] { "ASX", "BEIJING", "CBOT", "CME", "FRB", "HONGKONG", "LONDON", "MX", "NEWYORK",
            "NYSE", "SYDNEY", "TARGET", "TOKYO", "TORONTO", "WELLINGTON", "ZURICH" })
        {
            Module calendar = context.definition("Static.Calendar", code);
            assertEquals("Settings/Calendar", context.core.getName(calendar.id.toString(), context.session));
            assertEquals(code, calendar.value("Code"));
            String[] dates = (String[]) ((Module) calendar.value("Dates")).value("DATES");
            assertTrue(dates.length > 0 && Arrays.stream(dates).allMatch(UkDate::isValid), code);
        }
    }

    @Test
    void calendarBuilderRefusesABuilderWithNoDates()
    {
        CalendarBuilder empty = new CalendarBuilder(context, "EMPTY") {};
        assertThrows(RuntimeException.class, empty::getHolidayData);
    }

    private String spotDate(String strategy, String date)
    {
        return context.core.getSpotDate(context.definition("Static.SpotStrategy", strategy).id.toString(), date,
            context.session);
    }

    @Test
    void spotDateSkipsWeekendsAndTheHolidaysOfThePairsCalendars()
    {
        // USD/CNY from Friday 27-Sep-2019: the weekend, Monday, then Beijing's "01-Oct-2019" to
        // "07-Oct-2019" and the weekend among them.
        assertEquals("08-Oct-2019", spotDate("SPOTSTRATEGY_USDCNY", "27-Sep-2019"));
        // GBP/USD from Thursday 29-Apr-2021: Friday, the weekend, then London's "3-May-2021", a day
        // written without its zero.
        assertEquals("04-May-2021", spotDate("SPOTSTRATEGY_GBPUSD", "29-Apr-2021"));
        // EUR/USD from Thursday 18-Apr-2058, the week after TARGET's Easter Monday "15-Apr-2058": Friday, the weekend, Monday
        assertEquals("22-Apr-2058", spotDate("SPOTSTRATEGY_EURUSD", "18-Apr-2058"));
        // FRB observes no Saturday holiday on the Friday before, as 4-Jul-2037 or Veterans Day 11-Nov-2045
        DateTimeFormatter format = DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.ENGLISH);
        assertTrue(Stream.of((String[]) ((Module) context.definition("Static.Calendar", "FRB").value("Dates")).value("DATES"))
            .map(day -> LocalDate.parse(day, format).plusDays(1)).noneMatch(day -> day.getDayOfWeek() == DayOfWeek.SATURDAY
                && List.of("4-7", "11-11", "25-12", "1-1").contains(day.getDayOfMonth() + "-" + day.getMonthValue())));
    }

    @Test
    void spotDateRefusesAnUnknownStrategyAndAnInvalidDate()
    {
        RuntimeException unknown = assertThrows(RuntimeException.class,
            () -> context.core.getSpotDate("SPOTSTRATEGY_XXXYYY", "02-Jan-2020", context.session));
        assertTrue(unknown.getMessage().contains("cannot find spot strategy"));
        RuntimeException invalid = assertThrows(RuntimeException.class, () -> spotDate("SPOTSTRATEGY_USDCNY", "31-Feb-2020"));
        assertTrue(invalid.getMessage().contains("cannot resolve valuation date"));
    }
}
