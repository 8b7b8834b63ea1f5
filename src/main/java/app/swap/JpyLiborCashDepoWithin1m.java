/*
 * Supplies fixed default convention values for the JPY_LIBOR_CASHDEPO_WITHIN1M key, passing the
 * market context and that key to ConventionBuilder and returning ten settings from
 * getDefaultValues.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class JpyLiborCashDepoWithin1m extends ConventionBuilder {

	public JpyLiborCashDepoWithin1m(Context market) {
		super(market, "JPY_LIBOR_CASHDEPO_WITHIN1M");
	}

	@Override
	public final LinkedHashMap getDefaultValues() {
		// A new map is built on each call, so callers never share one instance, and LinkedHashMap
		// keeps the entries in the order they are put.
		LinkedHashMap conventions = new LinkedHashMap();
		conventions.put("Fixcal", Value.of("London"));
		conventions.put("Fixconv", Value.of("F"));
		conventions.put("Paycal", Value.of("London Tokyo"));
		conventions.put("Payconv", Value.of("F"));
		conventions.put("Basis", Value.of("Act/360"));
		conventions.put("Spot Lag", Value.of("2bd"));
		conventions.put("End Of Month", Value.of(false));
		conventions.put("Long Stub", Value.of(false));
		conventions.put("Interval", Value.of("1bd"));
		conventions.put("Priority", Value.of(3));
		return conventions;
	}

}
