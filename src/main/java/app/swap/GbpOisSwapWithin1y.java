/*
 * Builds a fixed table of defaults for the convention keyed GBP_OIS_SWAP_WITHIN1Y, passing the
 * context and that key to the ConventionBuilder constructor. Fixed-leg, float-leg, schedule and
 * rate-spot entries each name a calendar, a roll convention and, where relevant, a lag or
 * frequency.
 */
package app.swap;

public final class GbpOisSwapWithin1y extends ConventionBuilder {
@SuppressWarnings({"rawtypes", "unchecked"})
public GbpOisSwapWithin1y(Context env) {
super(env, "GBP_OIS_SWAP_WITHIN1Y");
}
@Override
public final java.util.LinkedHashMap getDefaultValues() {
java.util.LinkedHashMap map = new java.util.LinkedHashMap();
map.put("Fixed Frequency", Param.of("1y"));
map.put("Fixed Accrual Basis", Param.of("ACT/365"));
map.put("Fixed Accrual Calendar", Param.of("London"));
map.put("Fixed Accrual Convention", Param.of("F"));
map.put("Fixed Pay Lag", Param.of("0bd"));
map.put("Fixed Pay Calendar", Param.of("London"));
map.put("Fixed Pay Convention", Param.of("F"));
map.put("Float Freq", Param.of("1y"));
map.put("Float Calendar", Param.of("London"));
map.put("Float Convention", Param.of("F"));
map.put("Float Fixing Lag", Param.of("0bd"));
map.put("Float Fixing Convention", Param.of("P"));
map.put("Float Fixing Calendar", Param.of("London"));
map.put("Float Accrual Basis", Param.of("ACT/365"));
map.put("Float Accrual Freq", Param.of("1bd"));
map.put("Float Accrual Calendar", Param.of("London"));
map.put("Float Accrual Convention", Param.of("F"));
map.put("Float Pay Lag", Param.of("0bd"));
map.put("Float Pay Calendar", Param.of("London"));
map.put("Float Pay Convention", Param.of("F"));
// Values mix strings, booleans and an integer, each wrapped through Param.of.
map.put("Front Stub", Param.of(true));
map.put("Long Stub", Param.of(false));
map.put("End Of Month", Param.of(false));
map.put("Priority", Param.of(1));
map.put("Interval", Param.of("0bd"));
map.put("Spot Lag", Param.of("0bd"));
map.put("Rate Spot Lag", Param.of("0bd"));
map.put("Rate Fixing Calendar", Param.of("London"));
map.put("Rate Fixing Convention", Param.of("F"));
map.put("Rate Accrual Calendar", Param.of("London"));
map.put("Rate Accrual Convention", Param.of("F"));
return map;
}
}
