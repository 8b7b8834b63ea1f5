/*
 * Supplies fixed default convention values for the JPY_OIS_CASHDEPO_ABOVE3M key through
 * ConventionBuilder, using the same ten keys as the within-one-month LIBOR defaults.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class JpyOisCashDepoAbove3m extends ConventionBuilder {

	public JpyOisCashDepoAbove3m(Context market) {
		super(market, "JPY_OIS_CASHDEPO_ABOVE3M");
	}

	@Override
	public final LinkedHashMap getDefaultValues() {
		// A fresh map per call, iterated in insertion order; only Payconv and End Of Month differ
		// from the LIBOR within-one-month values.
		LinkedHashMap conventions = new LinkedHashMap();
		conventions.put("Fixcal", Value.of("London"));
		conventions.put("Fixconv", Value.of("F"));
		conventions.put("Paycal", Value.of("London Tokyo"));
		conventions.put("Payconv", Value.of("MF"));
		conventions.put("Basis", Value.of("Act/360"));
		conventions.put("Spot Lag", Value.of("2bd"));
		conventions.put("End Of Month", Value.of(true));
		conventions.put("Long Stub", Value.of(false));
		conventions.put("Interval", Value.of("1bd"));
		conventions.put("Priority", Value.of(3));
		return conventions;
	}

}
