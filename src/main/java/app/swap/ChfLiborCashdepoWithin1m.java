/*
 * Builds the default parameter set for the convention keyed CHF_LIBOR_CASHDEPO_WITHIN1M, passing
 * that key to ConventionBuilder.
 */
package app.swap;

public final class ChfLiborCashdepoWithin1m extends ConventionBuilder {


	public ChfLiborCashdepoWithin1m(final Context argContext) {
		super(argContext, "CHF_LIBOR_CASHDEPO_WITHIN1M");
	}

	@Override
	public final java.util.LinkedHashMap getDefaultValues() {
		// A LinkedHashMap hands back the ten entries in the order they are put, and a new map is
		// built on every call.
		java.util.LinkedHashMap parameterMap = new java.util.LinkedHashMap();
		parameterMap.put("Fixcal", Conventions.of("London"));
		parameterMap.put("Fixconv", Conventions.of("F"));
		parameterMap.put("Paycal", Conventions.of("London Zurich"));
		parameterMap.put("Payconv", Conventions.of("F"));
		parameterMap.put("Basis", Conventions.of("Act/360"));
		parameterMap.put("Spot Lag", Conventions.of("2bd"));
		// Payconv F and End Of Month false are the only two entries that differ from the ABOVE1M
		// defaults.
		parameterMap.put("End Of Month", Conventions.of(false));
		parameterMap.put("Long Stub", Conventions.of(false));
		parameterMap.put("Interval", Conventions.of("1bd"));
		parameterMap.put("Priority", Conventions.of(3));
		return parameterMap;
	}

}
