/*
 * Supplies default convention settings for the key USD_OIS_CASHDEPO_ABOVE3M: the constructor hands
 * the context and that key to the superclass, and getDefaultValues builds the settings as a map of
 * named values.
 */
package app.swap;

import java.util.LinkedHashMap;

/**
 * USD OIS cash deposit conventions for terms above three months.
 */
public final class UsdOisCashDepoAbove3M
				extends ConventionBuilder {

    public UsdOisCashDepoAbove3M (final Context context) {
		super(context, "USD_OIS_CASHDEPO_ABOVE3M");
	}

	@Override
	public final LinkedHashMap getDefaultValues() {
		// A new map is built on each call, and LinkedHashMap keeps its entries in insertion order.
		final LinkedHashMap CONV_MAP = new LinkedHashMap();

        CONV_MAP.put("FixCal", ConventionValue.of("FRB"));
	    CONV_MAP.put("FixConv", ConventionValue.of("F"));
	    CONV_MAP.put("PayCal", ConventionValue.of("FRB"));
	    // The payment convention and the end-of-month flag differ from the within-three-month
	    // variant; all other entries match it.
	    CONV_MAP.put("PayConv", ConventionValue.of("MF"));
	    CONV_MAP.put("Basis", ConventionValue.of("ACT/360"));

	    CONV_MAP.put("Spot Lag", ConventionValue.of("0bd"));
	    CONV_MAP.put("End Of Month", ConventionValue.of(true));
	    CONV_MAP.put("Long Stub", ConventionValue.of(false));
	    CONV_MAP.put("Interval", ConventionValue.of("1bd"));
		CONV_MAP.put("Priority", ConventionValue.of(3));

		return CONV_MAP;
	}

}
