package quartz;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAdjusters;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the native analytics core "quartz", not the real core: quartz.c hands every native
 * call of the faead16a_… classes here. It keeps each object by its handle with the values its
 * setters were given, keeps what is added to a core under the name it is added by, and answers
 * the core's queries from those values by plain rules.
 */
public final class Core
{
    /** An object of the core: a text (its name, label or drawn text) and named values, in order. */
    static final class Node
    {
        final String kind;
        String text = "";
        final Map<String, Object> values = new LinkedHashMap<>();
        /** What was added to this node when it is a core, by name. */
        final Map<String, Node> named = new LinkedHashMap<>();

        Node(String kind)
        {
            this.kind = kind;
        }
    }

    private static final Map<Long, Node> nodes = new HashMap<>();
    private static long next = 0;

    private Core() {}

    static synchronized long initialize(String kind)
    {
        nodes.put(++next, new Node(kind));
        return next;
    }

    static synchronized void dispose(long handle)
    {
        nodes.remove(handle);
    }

    private static Node node(long handle)
    {
        Node node = nodes.get(handle);
        if (node == null)
            throw new RuntimeException("Error: Core has no object of handle " + handle + ".");
        return node;
    }

    // -------------------------------------------------------------------------------------------
    // SETTERS

    static synchronized void setText(long handle, String text, boolean flag)
    {
        node(handle).text = text;
    }

    static synchronized void appendText(long handle, String text, boolean flag)
    {
        node(handle).text += text;
    }

    static synchronized void setBoolean(long handle, String name, boolean value)
    {
        node(handle).values.put(name, value);
    }

    static synchronized void setDouble(long handle, String name, double value)
    {
        node(handle).values.put(name, value);
    }

    static synchronized void setInt(long handle, String name, int value, boolean flag)
    {
        node(handle).values.put(name, value);
    }

    static synchronized void setStringPair(long handle, String name, String value, boolean flag)
    {
        node(handle).values.put(name, value);
    }

    static synchronized void setDoubleArray(long handle, String name, double[] value)
    {
        node(handle).values.put(name, value.clone());
    }

    static synchronized void setStringArray(long handle, String name, String[] value, boolean flag)
    {
        node(handle).values.put(name, value.clone());
    }

    static synchronized void setLineWidth(long handle, double width)
    {
        node(handle).values.put("LineWidth", width);
    }

    static synchronized void setLayout(long handle, int x, int y, double scale)
    {
        node(handle).values.put("Layout", new double[] { x, y, scale });
    }

    // -------------------------------------------------------------------------------------------
    // THE CORE

    static synchronized void add(long core, long handle, String name, long base)
    {
        node(base);
        node(core).named.put(name, node(handle));
        startDate(node(handle));
    }

    /**
     * A rate future added to the core gets its start date: the third Wednesday of its contract
     * month, e.g. 18-Sep-2019 for "U19".
     */
    private static void startDate(Node node)
    {
        if (!node.text.equals("Instrument/Rate Futures"))
            return;
        String code = (String) node.values.get("MaturityCode");
        LocalDate month = LocalDate.of(2000 + Integer.parseInt(code.substring(1)), "FGHJKMNQUVXZ".indexOf(code.charAt(0)) + 1, 1);
        LocalDate start = month.with(TemporalAdjusters.dayOfWeekInMonth(3, DayOfWeek.WEDNESDAY));
        node.values.put("StartDate", new String[] { start.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)) });
    }

    static synchronized boolean exists(long core, String name)
    {
        return node(core).named.containsKey(name);
    }

    private static Node find(long core, String name)
    {
        Node node = node(core).named.get(name);
        if (node == null)
            throw new RuntimeException("Error: Core cannot find object '" + name + "'.");
        return node;
    }

    static synchronized String[] getFieldNames(long core, String root, long base)
    {
        return find(core, root).values.keySet().toArray(new String[0]);
    }

    /** The names a field holds: its strings, or the field names of the object it refers to. */
    static synchronized String[] getFieldNamesFor(long core, String root, String field, long base)
    {
        Object value = find(core, root).values.get(field);
        if (value instanceof String[])
            return (String[]) value;
        if (value instanceof String)
            return getFieldNames(core, (String) value, base);
        throw new RuntimeException("Error: Core object '" + root + "' has no field of names '" + field + "'.");
    }

    /** The text of an object: the name a context was given, a cell's label, a drawing's text. */
    static synchronized String getText(long core, String name)
    {
        return find(core, name).text;
    }

    // -------------------------------------------------------------------------------------------
    // SPOT DATES (holiday calendars and FX spot strategies)

    /** UK dates, e.g. "02-Jan-2020"; the calendars also write the day without its zero, "2-Jan-1995". */
    private static final DateTimeFormatter UK_DATE = new DateTimeFormatterBuilder().parseCaseInsensitive()
        .appendPattern("d-MMM-yyyy").toFormatter(Locale.ENGLISH);

    /**
     * The date plus the strategy's spot lag ("2bd") in business days: days that are no Saturday or
     * Sunday and no holiday of the calendars of its "Fix Calendar", "Pay Calendar" and
     * "Settlement Calendar", whose "Dates" hold their "DATES".
     */
    static synchronized String getSpotDate(long core, String strategy, String date, long base)
    {
        Node rule = find(core, strategy);
        Set<LocalDate> holidays = new HashSet<>();
        for (String field : new String[] { "Fix Calendar", "Pay Calendar", "Settlement Calendar" })
            for (String calendar : (String[]) rule.values.get(field))
            {
                Node dates = find(core, (String) find(core, calendar).values.get("Dates"));
                for (String holiday : (String[]) dates.values.get("DATES"))
                    holidays.add(LocalDate.parse(holiday, UK_DATE));
            }
        int lag = Integer.parseInt(((String) rule.values.get("Spot Lag")).replace("bd", ""));
        LocalDate spot = LocalDate.parse(date, UK_DATE);
        while (lag > 0)
        {
            spot = spot.plusDays(1);
            DayOfWeek day = spot.getDayOfWeek();
            if (day != DayOfWeek.SATURDAY && day != DayOfWeek.SUNDAY && !holidays.contains(spot))
                lag--;
        }
        return spot.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
    }

    static synchronized double getCurveValue(long core, String curve, String maturity, String root, long base)
    {
        throw new RuntimeException("Error: Core cannot value curve '" + curve + "' yet.");
    }

    static synchronized double getDiscountValue(long core, String curve, String fixing, String maturity, String root, long base)
    {
        throw new RuntimeException("Error: Core cannot discount on curve '" + curve + "' yet.");
    }
}
