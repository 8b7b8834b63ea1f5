/*
 * Starts the program from two file paths given as arguments, a market scenario file and a fixings
 * file, and then reads everything back from the one context that call returns. Convention values
 * and holiday dates are read directly from the objects that definitions built. The spot date,
 * curve value and discount factor come from the native core, which is addressed by each
 * definition's id text together with the context's session.
 */
import app.swap.Context;
import app.swap.Module;
import app.swap.Start;
import app.swap.UkDate;
import java.util.Arrays;
import java.util.List;

/**
 * The README's example: starts the program over a market scenario file and a fixings file and
 * prints a convention, a holiday check, a spot date, a curve's value and a discount factor.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        Context context = Start.context(args[0], args[1]);
        String today = context.valuationDate();

        Module values = (Module) context.definition("Static.Convention", "USD_LIBOR3M_INDEX").value("DefaultValues");
        List<?> names = (List<?>) values.value("NAME"), conventions = (List<?>) values.value("VALUE");
        // Prints the first seven NAME/VALUE pairs, so it assumes the table has at least seven
        // rows; with fewer rows, List.get throws.
        for (int i = 0; i < 7; i++)
            System.out.println("USD_LIBOR3M_INDEX " + names.get(i) + ": " + conventions.get(i));

        String[] holidays = (String[]) ((Module) context.definition("Static.Calendar", "LONDON").value("Dates")).value("DATES");
        // Compares each holiday with 28-Dec-2020 through UkDate's equals rather than by comparing
        // the text.
        boolean boxingDay = Arrays.stream(holidays).anyMatch(day -> new UkDate(day).equals(new UkDate("28-Dec-2020")));
        System.out.println("28-Dec-2020 is a London holiday: " + boxingDay);

        String strategy = context.definition("Static.SpotStrategy", "SPOTSTRATEGY_GBPUSD").id.toString();
        // The valuation date of the loaded scenario serves as the start date.
        System.out.println("GBP/USD spot date of " + today + ": " + context.core.getSpotDate(strategy, today, context.session));

        // definition throws if the context has no such curve; otherwise its id text is the name
        // the core is given.
        String curve = context.definition("Market.Curve", "CURVE_USD_LIBOR3M").id.toString();
        System.out.println("CURVE_USD_LIBOR3M rate to 23-Dec-2023: " + context.core.getCurveValue(curve, "23-Dec-2023", "", context.session));
        System.out.println("CURVE_USD_LIBOR3M discount factor to 23-Dec-2025: " + context.core.getDiscountValue(curve, today, "23-Dec-2025", "", context.session));
    }
}
