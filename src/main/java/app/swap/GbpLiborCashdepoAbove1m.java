/*
 * Builds the default market conventions for one named convention set, as an insertion-ordered map
 * from setting names to values.
 */
package app.swap;

import java.util.LinkedHashMap;

public final
class GbpLiborCashdepoAbove1m
extends ConventionBuilder
{
public
GbpLiborCashdepoAbove1m(
	final Context context)
{
	// The convention name is handed to the superclass along with the context.
	super(context,
		"GBP_LIBOR_CASHDEPO_ABOVE1M");
}

/**
 * Market conventions, in a fixed order.
 */
@Override
public final
LinkedHashMap
getDefaultValues()
{
	final LinkedHashMap result;

	(result = new LinkedHashMap())
	.put("FixCal",
		Value.of("London"));

	result.put("FixConv",
		Value.of("F"));

	result.put("PayCal",
		Value.of("London"));

	result.put("PayConv",
		Value.of("MF"));

	result.put("Basis",
		Value.of("Act/365"));

	result.put("Spot Lag",
		Value.of("0bd"));

	result.put("End Of Month",
		Value.of(true));

	result.put("Long Stub",
		Value.of(false));

	result.put("Interval",
		Value.of("1bd"));

	result.put("Priority",
		Value.of(3));

	return result;
}
}
