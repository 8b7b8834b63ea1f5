package app.swap;

/**
 * A swaption volatility cube, its instruments or their collection, given its values one by one
 * ({@link Module#add}). A view of {@link Module}.
 */
public interface CurveBuild
{
    default void withDate(String name, String date) { ((Module) this).add(name, date); }
    default void withCurrency(String name, String currency) { ((Module) this).add(name, currency); }
    default void withCurve(String name, Object curve) { ((Module) this).add(name, curve); }
    default void withString(String name, Object value) { ((Module) this).add(name, value); }
    default void withFlavor(String name, String flavor) { ((Module) this).add(name, flavor); }
    default void withQuote(String name, double quote) { ((Module) this).add(name, quote); }
    default void withInstrument(String name, CurveBuild instrument) { ((Module) this).add(name, instrument); }
    default void withInstruments(String name, CurveBuildList instruments) { ((Module) this).add(name, instruments); }
    default void withInterpolation(String name, String method) { ((Module) this).add(name, method); }
    default void withExtrapolation(String name, String method) { ((Module) this).add(name, method); }
}
