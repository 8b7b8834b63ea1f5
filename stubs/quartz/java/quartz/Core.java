package quartz;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.DoubleUnaryOperator;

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
        startDate(core, node(handle));
        calculate(core, node(handle));
    }

    /**
     * A rate future added to the core gets its start date: the day of its contract month that its
     * convention's "Expiry Day" names, the nth weekday, e.g. 18-Sep-2019 for "U19" and "3WE" (the
     * third Wednesday), 13-Sep-2019 for "2FR".
     */
    private static void startDate(long core, Node node)
    {
        if (!node.text.equals("Instrument/Rate Futures"))
            return;
        String code = (String) node.values.get("MaturityCode");
        Node convention = find(core, (String) find(core, (String) node.values.get("Convention")).values.get("DefaultValues"));
        String expiry = ((String[]) convention.values.get("VALUE"))[Arrays.asList((String[]) convention.values.get("NAME")).indexOf("Expiry Day")];
        DayOfWeek day = Arrays.stream(DayOfWeek.values()).filter(d -> d.name().startsWith(expiry.substring(1).toUpperCase())).findFirst().get();
        LocalDate month = LocalDate.of(2000 + Integer.parseInt(code.substring(1)), "FGHJKMNQUVXZ".indexOf(code.charAt(0)) + 1, 1);
        LocalDate start = month.with(TemporalAdjusters.dayOfWeekInMonth(expiry.charAt(0) - '0', day));
        node.values.put("StartDate", new String[] { text(start) });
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

    /**
     * UK dates, e.g. "02-Jan-2020", read as the program reads them: the calendars also write the
     * day without its zero, "2-Jan-1995"; a two-digit year, "15-Mar-21", falls in the hundred years
     * from 80 years ago.
     */
    private static final DateTimeFormatter UK_DATE = new DateTimeFormatterBuilder().parseCaseInsensitive()
        .appendPattern("d-MMM-").appendValueReduced(ChronoField.YEAR, 2, 4, LocalDate.now().minusYears(80))
        .toFormatter(Locale.ENGLISH);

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

    // -------------------------------------------------------------------------------------------
    // CURVES

    /**
     * The curve's rate at a maturity (a UK date, or a tenor from the curve's now-date): the rates
     * of its pillars interpolated linearly in time (ACT/365 years from its "Nowdate"), flat beyond
     * the first and the last.
     */
    static synchronized double getCurveValue(long core, String curve, String maturity, String root, long base)
    {
        Node node = find(core, curve);
        LocalDate now = LocalDate.parse((String) node.values.get("Nowdate"), UK_DATE);
        return rate(curve, pillars(core, node, now), years(now, maturity));
    }

    /**
     * The discount factor from a fixing date to a maturity: exp(-r t) at the maturity over exp(-r t)
     * at the fixing date, each with the curve's rate and the years from its now-date.
     */
    static synchronized double getDiscountValue(long core, String curve, String fixing, String maturity, String root, long base)
    {
        Node node = find(core, curve);
        LocalDate now = LocalDate.parse((String) node.values.get("Nowdate"), UK_DATE);
        TreeMap<Double, Double> pillars = pillars(core, node, now);
        double start = years(now, fixing);
        double end = years(now, maturity);
        return Math.exp(-(rate(curve, pillars, end) * end - rate(curve, pillars, start) * start));
    }

    /** The fields of an instrument that hold its rate (or price), and its maturity as a date or a tenor. */
    private static final String[] RATES = { "CouponRate", "FixedRate", "Rate/Dividend", "FuturesPrice", "FxFwd", "FxFwdPoint", "SwapPoint", "ForeignSpread" };
    private static final String[] MATURITIES = { "EndDate", "LastTradingDate", "Maturity", "EndTenor", "Tenor" };

    /**
     * A curve's pillars, rates by years from its now-date: one an instrument of its collection
     * ("Instruments", whose table lists them in its "ID" column), else one a row of its data table
     * ("Data" of dates and discount factors, a rate -ln(df) / t; "Rate/Dividend" of tenors and yields).
     */
    private static TreeMap<Double, Double> pillars(long core, Node curve, LocalDate now)
    {
        TreeMap<Double, Double> pillars = new TreeMap<>();
        if (curve.values.containsKey("Instruments"))
        {
            Node collection = find(core, (String) curve.values.get("Instruments"));
            for (String id : (String[]) find(core, (String) collection.values.get("Instruments")).values.get("ID"))
            {
                Map<String, Object> instrument = find(core, id).values;
                Object rate = Arrays.stream(RATES).map(instrument::get).filter(v -> v != null).findFirst().orElse(null);
                Object maturity = Arrays.stream(MATURITIES).map(instrument::get).filter(v -> v != null).findFirst().orElse(null);
                if (rate instanceof Number && maturity instanceof String)
                    pillars.put(years(now, (String) maturity), ((Number) rate).doubleValue());
            }
            return pillars;
        }
        Node table = find(core, (String) curve.values.getOrDefault("Data", curve.values.get("Rate/Dividend")));
        String[] dates = (String[]) table.values.get("Date");
        double[] factors = (double[]) table.values.get("DiscountFactor");
        for (int i = 0; i < dates.length; i++)
        {
            double t = years(now, dates[i]);
            pillars.put(t, factors == null ? ((double[]) table.values.get("DividendYield"))[i] : t > 0 ? -Math.log(factors[i]) / t : 0);
        }
        return pillars;
    }

    /** The rate at a time: linear between the pillars around it, the nearest pillar's beyond them. */
    private static double rate(String curve, TreeMap<Double, Double> pillars, double t)
    {
        if (pillars.isEmpty())
            throw new RuntimeException("Error: Core curve '" + curve + "' has no instruments to value.");
        Map.Entry<Double, Double> below = pillars.floorEntry(t);
        Map.Entry<Double, Double> above = pillars.ceilingEntry(t);
        if (below == null || above == null || below.getKey().equals(above.getKey()))
            return (below != null ? below : above).getValue();
        return below.getValue() + (above.getValue() - below.getValue()) * (t - below.getKey()) / (above.getKey() - below.getKey());
    }

    /** ACT/365 years from the now-date to a UK date, or to the end of a tenor from the now-date (ON, TN, SN, 3M, …). */
    private static double years(LocalDate now, String when)
    {
        LocalDate date;
        String tenor = when.trim().toUpperCase();
        if (tenor.matches("[0-9]+[DWMY]"))
        {
            int count = Integer.parseInt(tenor.substring(0, tenor.length() - 1));
            char unit = tenor.charAt(tenor.length() - 1);
            date = unit == 'D' ? now.plusDays(count) : unit == 'W' ? now.plusWeeks(count) : unit == 'M' ? now.plusMonths(count) : now.plusYears(count);
        }
        else if (tenor.equals("ON") || tenor.equals("TN") || tenor.equals("SN"))
            date = now.plusDays(tenor.equals("ON") ? 1 : tenor.equals("TN") ? 2 : 3);
        else
            date = LocalDate.parse(when.trim(), UK_DATE);
        return ChronoUnit.DAYS.between(now, date) / 365.0;
    }

    // -------------------------------------------------------------------------------------------
    // PRICING (pricers and reports): their results, by plain rules on their inputs and curves

    /**
     * Gives a pricer ("Analytic/...") or a yield report added to the core its results: one field of
     * texts each, their names under "Results". A missing input is an error.
     */
    private static void calculate(long core, Node node)
    {
        Map<String, Object> results = results(core, node, null, 0);
        if (results == null)
            return;
        node.values.put("Results", results.keySet().toArray(new String[0]));
        results.forEach((name, value) -> node.values.put(name,
            Arrays.stream(value instanceof Object[] ? (Object[]) value : new Object[] { value }).map(String::valueOf).toArray(String[]::new)));
    }

    /** The results of a pricer with the rate of one curve shifted; of a yield report; none of any other object. */
    private static Map<String, Object> results(long core, Node node, String shifted, double shift)
    {
        switch (node.text)
        {
        case "Analytic/Swap": return swap(core, node, shifted, shift);
        case "Analytic/CC Basis Swap": return basisSwap(core, node, shifted, shift);
        case "Analytic/Swaption": return swaption(core, node, shifted, shift);
        case "Report/Yield": return yieldReport(core, node);
        default: return null;
        }
    }

    /** The object an input of a node names in the core; an error where it is missing. */
    private static Node input(long core, Node node, String field)
    {
        Node input = node(core).named.get(String.valueOf(node.values.get(field)));
        if (input == null)
            throw new RuntimeException("Error: Core cannot calculate '" + node.text + "': its input '" + field + "' is missing.");
        return input;
    }

    private static double number(Node node, String field)
    {
        return (Double) node.values.get(field);
    }

    /** The first number an object holds, e.g. a spot price. */
    private static double first(Node node)
    {
        for (Object value : node.values.values())
            if (value instanceof Double || value instanceof double[])
                return value instanceof Double ? (Double) value : ((double[]) value)[0];
        throw new RuntimeException("Error: Core object '" + node.text + "' holds no number.");
    }

    /** The rate of the curve an input names: the mean of its pillars' rates, moved by the shift if it is the shifted curve. */
    private static double rate(long core, Node node, String field, String shifted, double shift)
    {
        Node curve = input(core, node, field);
        double mean = pillars(core, curve, LocalDate.parse((String) curve.values.get("Nowdate"), UK_DATE)).values().stream()
            .mapToDouble(Double::doubleValue).average().orElseThrow(() -> new RuntimeException(
                "Error: Core cannot calculate '" + node.text + "': its curve '" + field + "' has no instruments."));
        return mean + (String.valueOf(node.values.get(field)).equals(shifted) ? shift : 0);
    }

    /** A date, or a tenor after a date, e.g. "5Y". */
    private static LocalDate date(LocalDate from, Object text)
    {
        return ((String) text).matches("\\d+[a-zA-Z]") ? from.plus(Period.parse("P" + text)) : LocalDate.parse((String) text, UK_DATE);
    }

    private static String text(LocalDate date)
    {
        return date.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
    }

    private static double years(LocalDate from, LocalDate to)
    {
        return ChronoUnit.DAYS.between(from, to) / 365.0;
    }

    /**
     * A leg of yearly periods from start to end (the last one shorter), each paying notional × rate
     * × years, valued at exp(-r t) on the discount rate r: puts its "<name> Leg Dates", "Actual" and
     * "PV" columns and gives its value, its accrued at the valuation date and its annuity.
     */
    private static double[] leg(Map<String, Object> results, String name, double notional, DoubleUnaryOperator rate, double discount,
        LocalDate now, LocalDate start, LocalDate end)
    {
        List<String> dates = new ArrayList<>();
        List<Double> amounts = new ArrayList<>(), values = new ArrayList<>();
        double[] leg = new double[3];
        for (LocalDate from = start, to; from.isBefore(end); from = to)
        {
            to = from.plusYears(1).isBefore(end) ? from.plusYears(1) : end;
            double years = years(from, to), amount = notional * rate.applyAsDouble(years) * years, df = Math.exp(-discount * years(now, to));
            dates.add(text(to));
            amounts.add(amount);
            values.add(amount * df);
            leg[0] += amount * df;
            leg[1] += from.isBefore(now) && to.isAfter(now) ? amount * years(from, now) / years : 0;
            leg[2] += years * df;
        }
        results.put(name + " Leg Dates", dates.toArray(new String[0]));
        results.put(name + " Leg Actual", amounts.toArray());
        results.put(name + " Leg PV", values.toArray());
        return leg;
    }

    /** The rate of an index over a period on a flat curve rate r, plus a spread. */
    private static DoubleUnaryOperator index(double r, double spread)
    {
        return years -> (Math.exp(r * years) - 1) / years + spread;
    }

    /** A compound index swap: pays its fixed rate, receives the index of its curve plus its spread. */
    private static Map<String, Object> swap(long core, Node pricer, String shifted, double shift)
    {
        Node swap = input(core, pricer, "Swap");
        input(core, swap, "RateConventions");
        LocalDate now = date(null, pricer.values.get("Nowdate")), start = date(now, swap.values.get("ReferenceDate"));
        LocalDate end = date(start, swap.values.get("Maturity"));
        double r = rate(core, pricer, "DomesticYieldCurve", shifted, shift), notional = number(swap, "Notional"), fixed = number(swap, "FixedRate");
        Map<String, Object> results = new LinkedHashMap<>();
        double[] fix = leg(results, "Fix", -notional, years -> fixed, r, now, start, end);
        double[] floating = leg(results, "Float", notional, index(r, number(swap, "FloatRateSpread")), r, now, start, end);
        results.put("RATE/DIVIDEND", floating[0] / (notional * fix[2]) * 100);
        results.put("FIXEDLEGACCRUED", fix[1]);
        results.put("FLOATINGLEGACCRUED", floating[1]);
        results.put("FIXEDLEGCLEAN", fix[0] - fix[1]);
        results.put("FLOATINGLEGCLEAN", floating[0] - floating[1]);
        results.put("FIXEDLEGPV", fix[0]);
        results.put("FLOATINGLEGPV", floating[0]);
        results.put("Price", fix[0] + floating[0]);
        return results;
    }

    /**
     * A cross-currency basis swap: receives the domestic index plus its spread, pays the foreign one
     * at the spot price, each leg with its notional exchanged at start and end.
     */
    private static Map<String, Object> basisSwap(long core, Node pricer, String shifted, double shift)
    {
        Node swap = input(core, pricer, "CCBasisSwap");
        LocalDate now = date(null, pricer.values.get("Nowdate")), start = date(now, swap.values.get("StartDate"));
        LocalDate end = date(start, swap.values.get("EndDate"));
        double spot = first(input(core, pricer, "SpotPrice")), notional = number(swap, "Notional"), foreignNotional = number(swap, "ForeignNotional");
        double discount = rate(core, pricer, "DomesticYieldCurve", shifted, shift), foreignDiscount = rate(core, pricer, "Foreign1YieldCurve", shifted, shift);
        Map<String, Object> results = new LinkedHashMap<>();
        double[] domestic = leg(results, "Domestic", notional, index(rate(core, swap, "DomesticIndexCurve", shifted, shift), number(swap, "Spread")),
            discount, now, start, end);
        double[] foreign = leg(results, "Foreign", -foreignNotional * spot, index(rate(core, swap, "ForeignIndexCurve", shifted, shift),
            number(swap, "ForeignSpread")), foreignDiscount, now, start, end);
        domestic[0] += notional * (Math.exp(-discount * years(now, end)) - Math.exp(-discount * years(now, start)));
        foreign[0] -= foreignNotional * spot * (Math.exp(-foreignDiscount * years(now, end)) - Math.exp(-foreignDiscount * years(now, start)));
        double value = domestic[0] + foreign[0];
        results.put("DOMESTICFAIRSPREAD", (number(swap, "Spread") - value / (notional * domestic[2])) * 100);
        results.put("FOREIGNFAIRSPREAD", (number(swap, "ForeignSpread") + value / (foreignNotional * spot * foreign[2])) * 100);
        results.put("NOTIONAL", notional);
        results.put("DOMESTICACCRUED", domestic[1]);
        results.put("DOMESTICCLEAN", domestic[0] - domestic[1]);
        results.put("DOMESTICLEG", domestic[0]);
        results.put("FOREIGNACCRUED", foreign[1]);
        results.put("FOREIGNCLEAN", foreign[0] - foreign[1]);
        results.put("FOREIGNLEG", foreign[0]);
        results.put("ACCRUED", domestic[1] + foreign[1]);
        results.put("CLEANPRICE", value - domestic[1] - foreign[1]);
        results.put("SWAP", value);
        return results;
    }

    /**
     * A swaption by the normal model: the forward swap rate and the annuity from its curves, the
     * lognormal vol from its quote surface, the normal distribution by its logistic approximation.
     */
    private static Map<String, Object> swaption(long core, Node pricer, String shifted, double shift)
    {
        Node swaption = input(core, pricer, "Swaption");
        Node quote = input(core, pricer, "Quote");
        LocalDate now = date(null, pricer.values.get("Nowdate")), start = date(now, swaption.values.get("StartDate"));
        LocalDate end = date(start, swaption.values.get("SwapMaturity"));
        double[] floating = leg(new LinkedHashMap<>(), "Float", 1, index(rate(core, pricer, "IndexCurve", shifted, shift), 0),
            rate(core, pricer, "DomesticYieldCurve", shifted, shift), now, start, end);
        double annuity = number(swaption, "Notional") * floating[2], forward = floating[0] / floating[2], vol = vol(core, quote, swaption);
        double normal = vol * forward, t = years(now, start), deviation = normal * Math.sqrt(t);
        double sign = String.valueOf(swaption.values.get("Direction")).startsWith("R") ? -1 : 1;
        double d = sign * (forward - number(swaption, "Strike")) / deviation, density = Math.exp(-d * d / 2) / Math.sqrt(2 * Math.PI);
        double probability = 1 / (1 + Math.exp(-1.702 * d)), vega = annuity * Math.sqrt(t) * density;
        Map<String, Object> results = new LinkedHashMap<>();
        results.put("PRICE", annuity * deviation * (d * probability + density));
        results.put("SWAPRATE", forward);
        results.put("LOGNORMALVOL", vol);
        results.put("NORMALVOL", normal);
        results.put("DELTA", sign * annuity * probability);
        results.put("GAMMA", annuity * density / deviation);
        results.put("VEGA", vega);
        results.put("VOLGA", vega * d * d / normal);
        results.put("THETA", -annuity * normal * density / (2 * Math.sqrt(t)));
        results.put("SWAPSTARTDATE", text(start));
        results.put("SWAPENDDATE", text(end));
        return results;
    }

    /**
     * A swaption's vol on its surface: the cell of the surface's quote grid ("MarketData", its "Grid")
     * whose tenor (a "Tenor" of the grid) is the swaption's option tenor ("StartDate") and whose
     * strike (a "Strike" of the grid) is its swap tenor ("SwapMaturity"); an error where none is.
     */
    private static double vol(long core, Node quote, Node swaption)
    {
        Node grid = input(core, input(core, quote, "MarketData"), "Grid");
        Object option = swaption.values.get("StartDate"), swap = swaption.values.get("SwapMaturity");
        int strike = Arrays.asList((String[]) grid.values.get("Strike")).indexOf(swap);
        double[] cells = Arrays.asList((String[]) grid.values.get("Tenor")).contains(option) ? (double[]) grid.values.get(option) : new double[0];
        if (strike < 0 || strike >= cells.length || Double.isNaN(cells[strike]))
            throw new RuntimeException("Error: Core cannot calculate '" + quote.text + "': its grid has no vol at " + option + " x " + swap + ".");
        return cells[strike];
    }

    /** A yield report: "<name>.change", the change of each number of its pricer when its curve CurveID is shifted by ShiftAmount. */
    private static Map<String, Object> yieldReport(long core, Node report)
    {
        Node pricer = input(core, report, "Pricer");
        Map<String, Object> base = results(core, pricer, null, 0), changes = new LinkedHashMap<>();
        Map<String, Object> shifted = results(core, pricer, String.valueOf(report.values.get("CurveID")), number(report, "ShiftAmount"));
        base.forEach((name, value) -> {
            if (value instanceof Double)
                changes.put(name + ".change", (Double) shifted.get(name) - (Double) value);
        });
        return changes;
    }
}
