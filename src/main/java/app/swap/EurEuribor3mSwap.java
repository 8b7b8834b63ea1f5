/*
 * Supplies the default parameters for a swap convention with an annual fixed leg and a three-month
 * floating leg, registered under the name passed to ConventionBuilder. The constructor hands the
 * registry context and that name to the superclass, and getDefaultValues builds a new ordered map
 * from parameter names to Param values on each call.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class EurEuribor3mSwap extends ConventionBuilder
{
	public
	EurEuribor3mSwap (
		final Context registry)
	{
		// The name is fixed here, so every instance carries the same identifier and only the
		// registry differs between instances.
		super (registry, "EUR_EURIBOR3M_SWAP");
	}

	/**
	 * A LinkedHashMap keeps its entries in the order they are put below, and each call allocates a
	 * new map, so a caller that edits the result leaves later calls unaffected.
	 */
	@Override public final LinkedHashMap getDefaultValues()
	{
		LinkedHashMap defaults;

		defaults = new LinkedHashMap();

		defaults.put (
			"Fixed Accrual Basis",
			Param.of ("30/360 US"));

		defaults.put (
			"Fixed Compounding Type",
			Param.of ("NONE"));

		defaults.put (
			"Fixed Frequency",
			Param.of ("12m"));

		defaults.put (
			"Fixed End Of Month",
			Param.of (false));

		defaults.put (
			"Fixed Accrual Calendar",
			Param.of ("Target"));

		defaults.put (
			"Fixed Accrual Convention",
			Param.of ("MF"));

		defaults.put (
			"Fixed Pay Lag",
			Param.of ("0bd"));

		defaults.put (
			"Fixed Pay Calendar",
			Param.of ("Target"));

		defaults.put (
			"Fixed Pay Convention",
			Param.of ("F"));

		defaults.put (
			"Fixed Front Stub",
			Param.of (true));

		defaults.put (
			"Fixed Long Stub",
			Param.of (false));

		// The floating block mirrors the fixed one and adds fixing lag, calendar and convention,
		// here 2bd on Target.
		defaults.put (
			"Float Accrual Basis",
			Param.of ("ACT/360"));

		defaults.put (
			"Float Accrual Freq",
			Param.of ("3m"));

		defaults.put (
			"Float End Of Month",
			Param.of (false));

		defaults.put (
			"Float Accrual Calendar",
			Param.of ("Target"));

		defaults.put (
			"Float Accrual Convention",
			Param.of ("MF"));

		defaults.put (
			"Float Fixing Lag",
			Param.of ("2bd"));

		defaults.put (
			"Float Fixing Calendar",
			Param.of ("Target"));

		defaults.put (
			"Float Fixing Convention",
			Param.of ("P"));

		defaults.put (
			"Float Pay Lag",
			Param.of ("0bd"));

		defaults.put (
			"Float Pay Calendar",
			Param.of ("Target"));

		defaults.put (
			"Float Pay Convention",
			Param.of ("F"));

		defaults.put (
			"Float Front Stub",
			Param.of (true));

		defaults.put (
			"Float Long Stub",
			Param.of (false));

		// These keys repeat earlier settings under other names, such as Basis matching Fixed
		// Accrual Basis and Float Leg Frequency matching Float Accrual Freq; each is a separate
		// entry, so editing one leaves its counterpart unchanged.
		defaults.put (
			"Basis",
			Param.of ("30/360 US"));

		defaults.put (
			"Fixed Leg Frequency",
			Param.of ("12m"));

		defaults.put (
			"Fixed Leg Accrual Calendar",
			Param.of ("Target"));

		defaults.put (
			"Fixed Leg Accrual Convention",
			Param.of ("MF"));

		defaults.put (
			"Fixed Leg Pay Lag",
			Param.of ("0bd"));

		defaults.put (
			"Fixed Leg Pay Calendar",
			Param.of ("Target"));

		defaults.put (
			"Fixed Leg Pay Convention",
			Param.of ("F"));

		defaults.put (
			"Float Leg Basis",
			Param.of ("ACT/360"));

		defaults.put (
			"Float Leg Frequency",
			Param.of ("3m"));

		defaults.put (
			"Float Leg Accrual Calendar",
			Param.of ("Target"));

		defaults.put (
			"Float Leg Accrual Convention",
			Param.of ("MF"));

		defaults.put (
			"Notice Period",
			Param.of ("2bd"));

		defaults.put (
			"Fix Calendar",
			Param.of ("Target"));

		defaults.put (
			"Float Leg Pay Lag",
			Param.of ("0bd"));

		defaults.put (
			"Float Leg Pay Calendar",
			Param.of ("Target"));

		defaults.put (
			"Float Leg Pay Convention",
			Param.of ("F"));

		// Priority is the only integer value in the map; every other value is a string or boolean.
		defaults.put (
			"Priority",
			Param.of (2));

		defaults.put (
			"Interval",
			Param.of ("1bd"));

		return defaults;
	}

}

/// EOF
