package app.swap;

import java.util.LinkedHashMap;

public final class GbpOisSwapAbove1Y extends ConventionBuilder {
	/**
	 * Construct the GBP_OIS_SWAP_ABOVE1Y definition
	 *
	 * @param context The context
	 */
	public GbpOisSwapAbove1Y (
		final Context context)
	{
		// Forwards the context with the fixed convention name, so every instance of this class
		// registers under that same name.
		super (context, "GBP_OIS_SWAP_ABOVE1Y");
	}

	/**
	 * Builds a new map on every call, so a caller can change the returned map without affecting
	 * later calls; keys are plain labels and each value is wrapped by SwapValue.of.
	 */
	@Override public final LinkedHashMap getDefaultValues()
	{
		// LinkedHashMap keeps insertion order, so iterating yields the parameters in the order
		// they are put below; reusing a key would replace its value but keep its first position.
		LinkedHashMap parameters = new LinkedHashMap();

		parameters.put ("Fixed Frequency", SwapValue.of ("1y"));
		parameters.put ("Fixed Accrual Basis", SwapValue.of ("ACT/365"));
		parameters.put ("Fixed Accrual Calendar", SwapValue.of ("London"));
		parameters.put ("Fixed Accrual Convention", SwapValue.of ("MF"));
		parameters.put ("Fixed Pay Lag", SwapValue.of ("0bd"));
		parameters.put ("Fixed Pay Calendar", SwapValue.of ("London"));
		parameters.put ("Fixed Pay Convention", SwapValue.of ("F"));
		// Floating-leg entries keep separate calendars and conventions for the reset, fixing,
		// accrual and payment steps.
		parameters.put ("Float Freq", SwapValue.of ("1y"));
		parameters.put ("Float Calendar", SwapValue.of ("London"));
		parameters.put ("Float Convention", SwapValue.of ("MF"));
		parameters.put ("Float Fixing Lag", SwapValue.of ("0bd"));
		parameters.put ("Float Fixing Convention", SwapValue.of ("P"));
		parameters.put ("Float Fixing Calendar", SwapValue.of ("London"));
		parameters.put ("Float Accrual Basis", SwapValue.of ("ACT/365"));
		parameters.put ("Float Accrual Freq", SwapValue.of ("1bd"));
		parameters.put ("Float Accrual Calendar", SwapValue.of ("London"));
		parameters.put ("Float Accrual Convention", SwapValue.of ("F"));
		parameters.put ("Float Pay Lag", SwapValue.of ("0bd"));
		parameters.put ("Float Pay Calendar", SwapValue.of ("London"));
		parameters.put ("Float Pay Convention", SwapValue.of ("F"));
		// These flags are booleans and Priority is an int, while every other value is a string.
		parameters.put ("Front Stub", SwapValue.of (true));
		parameters.put ("Long Stub", SwapValue.of (false));
		parameters.put ("End Of Month", SwapValue.of (true));
		parameters.put ("Priority", SwapValue.of (1));
		parameters.put ("Interval", SwapValue.of ("0bd"));
		parameters.put ("Spot Lag", SwapValue.of ("0bd"));
		parameters.put ("Rate Spot Lag", SwapValue.of ("0bd"));
		parameters.put ("Rate Fixing Calendar", SwapValue.of ("London"));
		parameters.put ("Rate Fixing Convention", SwapValue.of ("F"));
		parameters.put ("Rate Accrual Calendar", SwapValue.of ("London"));
		parameters.put ("Rate Accrual Convention", SwapValue.of ("F"));
		// The raw map type means callers see unchecked keys and values.
		return parameters;
	}
}
