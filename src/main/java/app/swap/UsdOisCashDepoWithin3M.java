/*
 * Supplies default convention settings for the key USD_OIS_CASHDEPO_WITHIN3M: the constructor
 * hands the context and that key to the superclass, and getDefaultValues returns the settings as a
 * new map on each call.
 */
package app.swap;

import java.util.LinkedHashMap;

/**
 * USD OIS cash deposit conventions for terms within three months.
 */
public final class UsdOisCashDepoWithin3M
				extends ConventionBuilder {

    public UsdOisCashDepoWithin3M (final Context context) {
		super(context, "USD_OIS_CASHDEPO_WITHIN3M");
	}

	@Override
	public final LinkedHashMap getDefaultValues() {
		// LinkedHashMap keeps the entries in insertion order, so iteration follows the order of
		// the put calls below.
		final LinkedHashMap CONV_MAP = new LinkedHashMap();

        CONV_MAP.put("FixCal", ConventionValue.of("FRB"));
	    CONV_MAP.put("FixConv", ConventionValue.of("F"));
	    CONV_MAP.put("PayCal", ConventionValue.of("FRB"));
	    // Here the payment convention equals the fixing one and end of month is off, unlike the
	    // above-three-month variant.
	    CONV_MAP.put("PayConv", ConventionValue.of("F"));
	    CONV_MAP.put("Basis", ConventionValue.of("ACT/360"));

	    CONV_MAP.put("Spot Lag", ConventionValue.of("0bd"));
	    CONV_MAP.put("End Of Month", ConventionValue.of(false));
	    CONV_MAP.put("Long Stub", ConventionValue.of(false));
	    CONV_MAP.put("Interval", ConventionValue.of("1bd"));
		CONV_MAP.put("Priority", ConventionValue.of(3));

		return CONV_MAP;
	}

}
