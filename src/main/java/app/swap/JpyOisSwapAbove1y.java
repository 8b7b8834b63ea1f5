/*
 * Builds the default convention values for the identifier JPY_OIS_SWAP_ABOVE1Y, which the
 * constructor passes to the ConventionBuilder base. getDefaultValues wraps each value with
 * Conventions.of and returns them in a new map on every call, so nothing is cached or shared
 * between calls.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class JpyOisSwapAbove1y extends ConventionBuilder {

	public JpyOisSwapAbove1y(final Context context) {
		super(context, "JPY_OIS_SWAP_ABOVE1Y");
	}

	@Override
	public final LinkedHashMap getDefaultValues() {
		// LinkedHashMap keeps insertion order, so iteration runs through the fixed leg, floating
		// leg, schedule, miscellaneous and rate groups. Putting a key twice would replace its
		// value but keep its first position.
		final LinkedHashMap map = new LinkedHashMap();
		/*
		 * Fixed leg conventions
		 */
		map.put("Fixed Frequency", Conventions.of("1y"));
		map.put("Fixed Accrual Basis", Conventions.of("ACT/365"));
		map.put("Fixed Accrual Calendar", Conventions.of("Tokyo"));
		map.put("Fixed Accrual Convention", Conventions.of("MF"));
		map.put("Fixed Pay Lag", Conventions.of("2BD"));
		map.put("Fixed Pay Calendar", Conventions.of("Tokyo"));
		map.put("Fixed Pay Convention", Conventions.of("MF"));
		/*
		 * Floating leg conventions
		 */
		map.put("Float Freq", Conventions.of("1y"));
		map.put("Float Calendar", Conventions.of("Tokyo"));
		map.put("Float Convention", Conventions.of("MF"));
		map.put("Float Fixing Lag", Conventions.of("0BD"));
		map.put("Float Fixing Convention", Conventions.of("P"));
		map.put("Float Fixing Calendar", Conventions.of("Tokyo"));
		map.put("Float Accrual Basis", Conventions.of("ACT/365"));
		// The 1bd accrual frequency sits beside the 1y Float Freq, so the floating leg has two
		// separate frequency entries.
		map.put("Float Accrual Freq", Conventions.of("1bd"));
		map.put("Float Accrual Calendar", Conventions.of("Tokyo"));
		map.put("Float Accrual Convention", Conventions.of("F"));
		map.put("Float Pay Lag", Conventions.of("2BD"));
		map.put("Float Pay Calendar", Conventions.of("Tokyo"));
		map.put("Float Pay Convention",Conventions.of("MF"));
		/*
		 * Schedule conventions
		 */
		map.put("Front Stub", Conventions.of(true));
		map.put("Long Stub", Conventions.of(false));
		map.put("End Of Month", Conventions.of(true));
		/*
		 * Miscellaneous conventions
		 */
		map.put("Priority", Conventions.of(1));
		map.put("Interval", Conventions.of("0bd"));
		map.put("Spot Lag", Conventions.of("2bd"));
		/*
		 * Rate conventions
		 */
		map.put("Rate Spot Lag", Conventions.of("0bd"));
		map.put("Rate Fixing Calendar", Conventions.of("Tokyo"));
		map.put("Rate Fixing Convention", Conventions.of("F"));
		map.put("Rate Accrual Calendar", Conventions.of("Tokyo"));
		map.put("Rate Accrual Convention", Conventions.of("F"));
		return map;
	}
}
