/*
 * Builds the default parameter set for the convention keyed CHF_LIBOR_CASHDEPO_ABOVE1M: the key
 * goes to ConventionBuilder, and each call to getDefaultValues returns a newly built map of ten
 * named values.
 */
package app.swap;

public final class ChfLiborCashdepoAbove1m extends ConventionBuilder {


	public ChfLiborCashdepoAbove1m(final Context argContext) {
		super(argContext, "CHF_LIBOR_CASHDEPO_ABOVE1M");
	}

	@Override
	public final java.util.LinkedHashMap getDefaultValues() {
		java.util.LinkedHashMap parameterMap = new java.util.LinkedHashMap();
		parameterMap.put("Fixcal", Conventions.of("London"));
		parameterMap.put("Fixconv", Conventions.of("F"));
		parameterMap.put("Paycal", Conventions.of("London Zurich"));
		// Payconv and End Of Month are the only two entries that differ from the WITHIN1M
		// defaults, which use F and false.
		parameterMap.put("Payconv", Conventions.of("MF"));
		parameterMap.put("Basis", Conventions.of("Act/360"));
		parameterMap.put("Spot Lag", Conventions.of("2bd"));
		parameterMap.put("End Of Month", Conventions.of(true));
		parameterMap.put("Long Stub", Conventions.of(false));
		parameterMap.put("Interval", Conventions.of("1bd"));
		parameterMap.put("Priority", Conventions.of(3));
		return parameterMap;
	}

}
