/*
 * Builds the fixed default parameters for the convention registered under "EUR_EURIBOR3M_INDEX".
 * The constructor passes that name and the given context to the base builder, and getDefaultValues
 * returns the defaults as an ordered map from parameter name to value.
 */
package app.swap;

public final class EurEuribor3mIndex 
	extends	  
		ConventionBuilder
{
	/**
	 * EurEuribor3mIndex Constructor 
	 * 
	 */

	public EurEuribor3mIndex (
		final Context is)
	{
		// The name string identifies this convention to the base class, and the context is passed
		// through unchanged.
		super (
			is,
			"EUR_EURIBOR3M_INDEX");
	}

	@Override public final java.util.LinkedHashMap getDefaultValues()
	{
		// A LinkedHashMap keeps keys in the order they are put, so iteration follows the sequence
		// below. A new map is built on each call, so callers never share one.
		java.util.LinkedHashMap map = new java.util.LinkedHashMap();

		// The first six entries set the unprefixed parameters. The "Rate", "Libor Rate" and "Basis
		// Rate" groups repeat those values under their own keys, each adding a "3M" frequency.
		// Only "Rate" also has a tenor.
		map.put (
			"FixCal",
			ParamValues.of (
				"Target")
		);

		map.put (
			"FixConv",
			ParamValues.of (
				"F")
		);

		map.put (
			"AccCal",
			ParamValues.of (
				"Target")
		);

		map.put (
			"AccConv",
			ParamValues.of (
				"MF")
		);

		map.put (
			"Basis",
			ParamValues.of (
				"Act/360")
		);

		map.put (
			"Spot Lag",
			ParamValues.of (
				"2bd")
		);

		// This is the only boolean default; every other value is a string.
		map.put (
			"End Of Month",
			ParamValues.of (
				false)
		);

		map.put (
			"Rate Frequency",
			ParamValues.of (
				"3M")
		);

		map.put (
			"Rate Fixing Calendar",
			ParamValues.of (
				"Target")
		);

		map.put (
			"Rate Fixing Convention",
			ParamValues.of (
				"F")
		);

		map.put (
			"Rate Accrual Calendar",
			ParamValues.of (
				"Target")
		);

		map.put (
			"Rate Accrual Convention",
			ParamValues.of (
				"MF")
		);

		map.put (
			"Rate Spot Lag",
			ParamValues.of (
				"2bd")
		);

		map.put (
			"Rate Tenor",
			ParamValues.of (
				"3M")
		);

		map.put (
			"Rate Basis",
			ParamValues.of (
				"Act/360")
		);

		map.put (
			"Libor Rate Frequency",
			ParamValues.of (
				"3M")
		);

		map.put (
			"Libor Rate Fixing Calendar",
			ParamValues.of (
				"Target")
		);

		map.put (
			"Libor Rate Fixing Convention",
			ParamValues.of (
				"F")
		);

		map.put (
			"Libor Rate Accrual Calendar",
			ParamValues.of (
				"Target")
		);

		map.put (
			"Libor Rate Accrual Convention",
			ParamValues.of (
				"MF")
		);

		map.put (
			"Libor Rate Spot Lag",
			ParamValues.of (
				"2bd")
		);

		map.put (
			"Libor Rate Basis",
			ParamValues.of (
				"Act/360")
		);

		map.put (
			"Basis Rate Frequency",
			ParamValues.of (
				"3M")
		);

		map.put (
			"Basis Rate Fixing Calendar",
			ParamValues.of (
				"Target")
		);

		map.put (
			"Basis Rate Fixing Convention",
			ParamValues.of (
				"F")
		);

		map.put (
			"Basis Rate Accrual Calendar",
			ParamValues.of (
				"Target")
		);

		map.put (
			"Basis Rate Accrual Convention",
			ParamValues.of (
				"MF")
		);

		map.put (
			"Basis Rate Spot Lag",
			ParamValues.of (
				"2bd")
		);

		map.put (
			"Basis Rate Basis",
			ParamValues.of (
				"Act/360")
		);

		// The map is raw, so values come back as Object and callers must cast them.
		return map;
	}
}
