/*
 * Supplies the default convention settings for the swap named USD_LIBOR3M_SWAP, passing the
 * caller's context and that name to the ConventionBuilder superclass. The defaults are a map from
 * setting name to a SwapValues wrapper around a string, boolean or integer. The map holds
 * fixed-leg settings, floating-leg settings, a second pair of blocks repeating the same values
 * under other key names, and two closing entries.
 */
package swap;

import app.swap.SwapValues;
import java.util.LinkedHashMap;

public final class UsdLibor3mSwap extends app.swap.ConventionBuilder
{
	public UsdLibor3mSwap(app.swap.Context cfg)
	{
		super(cfg, "USD_LIBOR3M_SWAP");
	}

	/* (non-Javadoc)
	 * @see swap.Swap#getDetails()
	 */
	@Override public final LinkedHashMap getDefaultValues()
	{
		// A new map is built on each call, so a caller may change it without affecting later
		// calls; LinkedHashMap keeps the keys in the order they are put.
		LinkedHashMap lhm = new LinkedHashMap();

		lhm.put("Fixed Accrual Basis", SwapValues.of ("30/360"));
		lhm.put("Fixed Compounding Type", SwapValues.of ("NONE"));
		lhm.put("Fixed Frequency", SwapValues.of ("6m"));
		lhm.put("Fixed End Of Month", SwapValues.of (false));
		lhm.put("Fixed Accrual Calendar", SwapValues.of ("FRB London"));
		lhm.put("Fixed Accrual Convention", SwapValues.of ("MF"));
		lhm.put("Fixed Pay Lag", SwapValues.of ("0bd"));
		lhm.put("Fixed Pay Calendar", SwapValues.of ("FRB London"));
		lhm.put("Fixed Pay Convention", SwapValues.of ("F"));
		lhm.put("Fixed Front Stub", SwapValues.of (true));
		lhm.put("Fixed Long Stub", SwapValues.of (false));

		lhm.put("Float Accrual Basis", SwapValues.of ("ACT/360"));
		lhm.put("Float Accrual Freq", SwapValues.of ("3m"));
		lhm.put("Float End Of Month", SwapValues.of (false));
		lhm.put("Float Accrual Calendar", SwapValues.of ("FRB London"));
		lhm.put("Float Accrual Convention", SwapValues.of ("MF"));
		lhm.put("Float Fixing Lag", SwapValues.of ("2bd"));
		lhm.put("Float Fixing Calendar", SwapValues.of ("London"));
		lhm.put("Float Fixing Convention", SwapValues.of ("P"));
		lhm.put("Float Pay Lag", SwapValues.of ("0bd"));
		lhm.put("Float Pay Calendar", SwapValues.of ("FRB London"));
		lhm.put("Float Pay Convention", SwapValues.of ("F"));
		lhm.put("Float Front Stub", SwapValues.of (true));
		lhm.put("Float Long Stub", SwapValues.of (false));

		// This block and the next repeat the values of the two blocks above under other key names,
		// so changing a default in one place without its counterpart makes the two sets disagree.
		lhm.put("Basis", SwapValues.of ("30/360"));
		lhm.put("Fixed Leg Frequency", SwapValues.of ("6m"));
		lhm.put("Fixed Leg Accrual Calendar", SwapValues.of ("FRB London"));
		lhm.put("Fixed Leg Accrual Convention", SwapValues.of ("MF"));
		lhm.put("Fixed Leg Pay Lag", SwapValues.of ("0bd"));
		lhm.put("Fixed Leg Pay Calendar", SwapValues.of ("FRB London"));
		lhm.put("Fixed Leg Pay Convention", SwapValues.of ("F"));

		lhm.put("Float Leg Basis", SwapValues.of ("ACT/360"));
		lhm.put("Float Leg Frequency", SwapValues.of ("3m"));
		lhm.put("Float Leg Accrual Calendar", SwapValues.of ("FRB London"));
		lhm.put("Float Leg Accrual Convention", SwapValues.of ("MF"));
		// Notice Period and Fix Calendar carry the same values as Float Fixing Lag and Float
		// Fixing Calendar.
		lhm.put("Notice Period", SwapValues.of ("2bd"));
		lhm.put("Fix Calendar", SwapValues.of ("London"));
		lhm.put("Float Leg Pay Lag", SwapValues.of ("0bd"));
		lhm.put("Float Leg Pay Calendar", SwapValues.of ("FRB London"));
		lhm.put("Float Leg Pay Convention", SwapValues.of ("F"));

		// Priority is the only integer value in the map.
		lhm.put("Priority", SwapValues.of (2));
		lhm.put("Interval", SwapValues.of ("1bd"));

		return lhm;
	}
}
