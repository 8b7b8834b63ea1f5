/*
 * Builds the default convention values for the builder named EUR_OIS_SWAP_ABOVE1Y. The constructor
 * passes the source context and that name to the parent class, and getDefaultValues returns a new
 * ordered map of field name to value on each call.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class EurOisSwapAbove1Y
extends ConventionBuilder
{
	public
	EurOisSwapAbove1Y (
		final Context conventionSource)
	{
		// The name string is fixed here, so every instance carries the same convention name
		// whatever context it is given.
		super (conventionSource, "EUR_OIS_SWAP_ABOVE1Y");
	}

	@Override public final LinkedHashMap getDefaultValues()
	{
		// A new LinkedHashMap is built on each call, so adding or removing entries in a returned
		// map does not change later calls. Iteration follows the order of the puts below.
		LinkedHashMap map = new LinkedHashMap();
		map.put ("Fixed Frequency", Conventions.of ("1y"));
		map.put ("Fixed Accrual Basis", Conventions.of ("ACT/360"));
		map.put ("Fixed Accrual Calendar", Conventions.of ("Target"));
		map.put ("Fixed Accrual Convention", Conventions.of ("MF"));
		map.put ("Fixed Pay Lag", Conventions.of ("1bd"));
		map.put ("Fixed Pay Calendar", Conventions.of ("Target"));
		map.put ("Fixed Pay Convention", Conventions.of ("F"));
		map.put ("Float Freq", Conventions.of ("1y"));
		map.put ("Float Calendar", Conventions.of ("Target"));
		map.put ("Float Convention", Conventions.of ("MF"));
		map.put ("Float Fixing Lag", Conventions.of ("0bd"));
		map.put ("Float Fixing Convention", Conventions.of ("P"));
		map.put ("Float Fixing Calendar", Conventions.of ("Target"));
		map.put ("Float Accrual Basis", Conventions.of ("ACT/360"));
		map.put ("Float Accrual Freq", Conventions.of ("1bd"));
		map.put ("Float Accrual Calendar", Conventions.of ("Target"));
		map.put ("Float Accrual Convention", Conventions.of ("F"));
		map.put ("Float Pay Lag", Conventions.of ("1bd"));
		map.put ("Float Pay Calendar", Conventions.of ("Target"));
		map.put ("Float Pay Convention", Conventions.of ("F"));
		// The flags and the priority go through Conventions.of with boolean and int arguments
		// instead of strings.
		map.put ("Front Stub", Conventions.of (true));
		map.put ("Long Stub", Conventions.of (false));
		map.put ("End Of Month", Conventions.of (true));
		map.put ("Priority", Conventions.of (1));
		map.put ("Interval", Conventions.of ("0bd"));
		map.put ("Spot Lag", Conventions.of ("2bd"));
		map.put ("Rate Spot Lag", Conventions.of ("0bd"));
		map.put ("Rate Fixing Calendar", Conventions.of ("Target"));
		map.put ("Rate Fixing Convention", Conventions.of ("F"));
		map.put ("Rate Accrual Calendar", Conventions.of ("Target"));
		map.put ("Rate Accrual Convention", Conventions.of ("F"));
		return map;
	}
}
