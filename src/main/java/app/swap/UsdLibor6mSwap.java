/*
 * Supplies default conventions for one swap, registered under the key "USD_LIBOR6M_SWAP". The
 * constructor passes the context and that key to ConventionBuilder, and getDefaultValues builds a
 * fresh map of named settings, each value wrapped by SwapValues.of. The map has two key families
 * for the legs, "Fixed …"/"Float …" and "Fixed Leg …"/"Float Leg …", whose shared settings hold
 * equal values here. Changing a default in one family leaves its twin unchanged unless both are
 * edited.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class UsdLibor6mSwap
	extends ConventionBuilder
{
	public UsdLibor6mSwap (
		final Context context)
	{
		super (
			context,
			"USD_LIBOR6M_SWAP"
		);
	}

	@Override public final LinkedHashMap getDefaultValues()
	{
		// LinkedHashMap keeps put order, so callers iterate the entries in the order listed below.
		// A second put of an existing key would replace the value but keep the key's first
		// position.
		LinkedHashMap conventionsMap = new LinkedHashMap();

		{
			conventionsMap.put (
				"Fixed Accrual Basis",
				SwapValues.of (
					"30/360"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Compounding Type",
				SwapValues.of (
					"NONE"
				)
			);
		}

		{
			// The value is passed on exactly as written, so the lowercase "6m" here and the
			// uppercase "6M" on the float leg both reach SwapValues.of unchanged.
			conventionsMap.put (
				"Fixed Frequency",
				SwapValues.of (
					"6m"
				)
			);
		}

		{
			// A boolean goes in here rather than a string, so SwapValues.of must accept more than
			// one value type.
			conventionsMap.put (
				"Fixed End Of Month",
				SwapValues.of (
					false
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Accrual Calendar",
				SwapValues.of (
					"FRB London"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Accrual Convention",
				SwapValues.of (
					"MF"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Pay Lag",
				SwapValues.of (
					"0bd"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Pay Calendar",
				SwapValues.of (
					"FRB London"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Pay Convention",
				SwapValues.of (
					"F"
				)
			);
		}

		{
			// The stub pair is front stub true, long stub false, and the float leg repeats the
			// same pair.
			conventionsMap.put (
				"Fixed Front Stub",
				SwapValues.of (
					true
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Long Stub",
				SwapValues.of (
					false
				)
			);
		}

		{
			conventionsMap.put (
				"Float Accrual Basis",
				SwapValues.of (
					"ACT/360"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Accrual Freq",
				SwapValues.of (
					"6M"
				)
			);
		}

		{
			conventionsMap.put (
				"Float End Of Month",
				SwapValues.of (
					false
				)
			);
		}

		{
			conventionsMap.put (
				"Float Accrual Calendar",
				SwapValues.of (
					"FRB London"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Accrual Convention",
				SwapValues.of (
					"MF"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Fixing Lag",
				SwapValues.of (
					"2bd"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Fixing Calendar",
				SwapValues.of (
					"London"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Fixing Convention",
				SwapValues.of (
					"P"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Pay Lag",
				SwapValues.of (
					"0bd"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Pay Calendar",
				SwapValues.of (
					"FRB London"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Pay Convention",
				SwapValues.of (
					"F"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Front Stub",
				SwapValues.of (
					true
				)
			);
		}

		{
			conventionsMap.put (
				"Float Long Stub",
				SwapValues.of (
					false
				)
			);
		}

		{
			// "Basis" has no leg prefix but mirrors "Fixed Accrual Basis" with the same value,
			// 30/360.
			conventionsMap.put (
				"Basis",
				SwapValues.of (
					"30/360"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Leg Frequency",
				SwapValues.of (
					"6m"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Leg Accrual Calendar",
				SwapValues.of (
					"FRB London"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Leg Accrual Convention",
				SwapValues.of (
					"MF"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Leg Pay Lag",
				SwapValues.of (
					"0bd"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Leg Pay Calendar",
				SwapValues.of (
					"FRB London"
				)
			);
		}

		{
			conventionsMap.put (
				"Fixed Leg Pay Convention",
				SwapValues.of (
					"F"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Leg Basis",
				SwapValues.of (
					"ACT/360"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Leg Frequency",
				SwapValues.of (
					"6M"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Leg Accrual Calendar",
				SwapValues.of (
					"FRB London"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Leg Accrual Convention",
				SwapValues.of (
					"MF"
				)
			);
		}

		{
			// "Notice Period" repeats the "Float Fixing Lag" value of 2bd, and "Fix Calendar"
			// below repeats the "Float Fixing Calendar" value, London.
			conventionsMap.put (
				"Notice Period",
				SwapValues.of (
					"2bd"
				)
			);
		}

		{
			conventionsMap.put (
				"Fix Calendar",
				SwapValues.of (
					"London"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Leg Pay Lag",
				SwapValues.of (
					"0bd"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Leg Pay Calendar",
				SwapValues.of (
					"FRB London"
				)
			);
		}

		{
			conventionsMap.put (
				"Float Leg Pay Convention",
				SwapValues.of (
					"F"
				)
			);
		}

		{
			// This is the only integer value in the map. Every other entry is a string or a
			// boolean.
			conventionsMap.put (
				"Priority",
				SwapValues.of (
					2
				)
			);
		}

		{
			conventionsMap.put (
				"Interval",
				SwapValues.of (
					"1bd"
				)
			);
		}

		// A new map is built on every call, so a caller that edits the returned map does not
		// change what later calls return.
		return conventionsMap;
	}
}
