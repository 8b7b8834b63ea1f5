/*
 * Supplies fixed default conventions for an index named USD_LIBOR3M_INDEX: the constructor passes
 * the market context and that name to ConventionBuilder, and getDefaultValues returns the
 * conventions as keyed Value objects.
 */
package app.swap;

import java.util.LinkedHashMap;

/**
 * USD LIBOR3M index
 */

public final class UsdLibor3mIndex extends ConventionBuilder {

	/* (non Java-doc)
	 * @see app.swap.BaseIndex#BaseIndex(Market, String)
	 * 
	 */
	public UsdLibor3mIndex (
	    final Context market)
	{
		super (market, "USD_LIBOR3M_INDEX");
	}

	@Override public final LinkedHashMap<String, Value> getDefaultValues()
	{
		// A new map is built on every call, so a caller can change the result without affecting
		// later calls; LinkedHashMap keeps the keys in the insertion order below.
		LinkedHashMap<String, Value> properties = new LinkedHashMap<String,
			Value>();

		// The first seven keys hold the index's own fixing and accrual calendars, conventions,
		// basis, spot lag and end-of-month flag.
		properties.put ("FixCal", Value.of ("London"));

		properties.put ("FixConv", Value.of ("F"));

		properties.put ("AccCal", Value.of ("FRB London"));

		properties.put ("AccConv", Value.of ("MF"));

		properties.put ("Basis", Value.of ("Act/360"));

		properties.put ("Spot Lag", Value.of ("2bd"));

		properties.put ("End Of Month", Value.of (false));

		properties.put ("Rate Frequency", Value.of ("3M"));

		// The Rate, Libor Rate and Basis Rate groups repeat the same calendar, convention, spot
		// lag and basis values under prefixed keys, so editing one group leaves the others
		// unchanged.
		properties.put ("Rate Fixing Calendar", Value.of ("London"));

		properties.put ("Rate Fixing Convention", Value.of ("F"));

		properties.put ("Rate Accrual Calendar", Value.of ("FRB London"));

		properties.put ("Rate Accrual Convention", Value.of ("MF"));

		properties.put ("Rate Spot Lag", Value.of ("2bd"));

		// Only the Rate group has a tenor key.
		properties.put ("Rate Tenor", Value.of ("3M"));

		properties.put ("Rate Basis", Value.of ("Act/360"));

		properties.put ("Libor Rate Frequency", Value.of ("3M"));

		properties.put ("Libor Rate Fixing Calendar", Value.of ("London"));

		properties.put ("Libor Rate Fixing Convention", Value.of ("F"));

		properties.put ("Libor Rate Accrual Calendar", Value.of ("FRB London"));

		properties.put ("Libor Rate Accrual Convention", Value.of ("MF"));

		properties.put ("Libor Rate Spot Lag", Value.of ("2bd"));

		properties.put ("Libor Rate Basis", Value.of ("Act/360"));

		properties.put ("Basis Rate Frequency", Value.of ("3M"));

		properties.put ("Basis Rate Fixing Calendar", Value.of ("London"));

		properties.put ("Basis Rate Fixing Convention", Value.of ("F"));

		properties.put ("Basis Rate Accrual Calendar", Value.of ("FRB London"));

		properties.put ("Basis Rate Accrual Convention", Value.of ("MF"));

		properties.put ("Basis Rate Spot Lag", Value.of ("2bd"));

		properties.put ("Basis Rate Basis", Value.of ("Act/360"));

		return properties;
	}
}
