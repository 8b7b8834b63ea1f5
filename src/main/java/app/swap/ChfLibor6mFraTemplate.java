/*
 * Passes the convention name CHF_LIBOR6M_FRA and the context to ConventionBuilder, then supplies
 * default terms keyed by name.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class ChfLibor6mFraTemplate extends ConventionBuilder {
  public ChfLibor6mFraTemplate (Context context) {
    super(context, "CHF_LIBOR6M_FRA"); }

  @Override public final LinkedHashMap getDefaultValues() {
    LinkedHashMap map = new LinkedHashMap();
    // These keys are spelled in full ("Fix Calendar"), unlike the abbreviated keys ("FixCal") of
    // the CAD template.
    map.put("Fix Calendar", SwapTerms.of("London"));
    map.put("Fix Convention", SwapTerms.of("F"));
    // This single string names two calendars separated by a space.
    map.put("Pay Calendar", SwapTerms.of("Zurich London"));
    map.put("Pay Convention", SwapTerms.of("MF"));
    map.put("Basis", SwapTerms.of("Act/360"));
    map.put("Notice Period", SwapTerms.of("2bd"));
    map.put("Interval", SwapTerms.of("1bd"));
    map.put("Priority", SwapTerms.of(3));
    return map; } }
