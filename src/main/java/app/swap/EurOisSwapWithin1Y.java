/*
 * Builds the default parameter map for the convention keyed EUR_OIS_SWAP_WITHIN1Y, handing the
 * market context and that key to the ConventionBuilder superclass. Each call returns a fresh map
 * of string names to SwapParam values.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class EurOisSwapWithin1Y extends ConventionBuilder {
    public EurOisSwapWithin1Y(final Context market) {
        super(market, "EUR_OIS_SWAP_WITHIN1Y");
    }
    
    @Override
    public final LinkedHashMap getDefaultValues() {
    	// A new map is built on every call, so a caller that edits the result does not change
    	// later defaults. LinkedHashMap keeps insertion order, so iteration follows the order of
    	// the puts below.
    	LinkedHashMap map = new LinkedHashMap();
    	
    	// Fixed-leg entries come first, then floating-leg entries, then schedule and rate
    	// settings.
    	map.put("Fixed Frequency", SwapParam.of("1y"));
    	map.put("Fixed Accrual Basis", SwapParam.of("ACT/360"));
    	map.put("Fixed Accrual Calendar", SwapParam.of("Target"));
    	map.put("Fixed Accrual Convention", SwapParam.of("F"));
    	map.put("Fixed Pay Lag", SwapParam.of("1bd"));
    	map.put("Fixed Pay Calendar", SwapParam.of("Target"));
    	map.put("Fixed Pay Convention", SwapParam.of("F"));
    	map.put("Float Freq", SwapParam.of("1y"));
    	map.put("Float Calendar", SwapParam.of("Target"));
    	map.put("Float Convention", SwapParam.of("F"));
    	map.put("Float Fixing Lag", SwapParam.of("0bd"));
    	map.put("Float Fixing Convention", SwapParam.of("P"));
    	map.put("Float Fixing Calendar", SwapParam.of("Target"));
    	map.put("Float Accrual Basis", SwapParam.of("ACT/360"));
    	map.put("Float Accrual Freq", SwapParam.of("1bd"));
    	map.put("Float Accrual Calendar", SwapParam.of("Target"));
    	map.put("Float Accrual Convention", SwapParam.of("F"));
    	map.put("Float Pay Lag", SwapParam.of("1bd"));
    	map.put("Float Pay Calendar", SwapParam.of("Target"));
    	map.put("Float Pay Convention", SwapParam.of("F"));
    	// SwapParam.of is called with strings, booleans and an integer, so each value keeps its
    	// own type.
    	map.put("Front Stub", SwapParam.of(true));
    	map.put("Long Stub", SwapParam.of(false));
    	map.put("End Of Month", SwapParam.of(false));
    	map.put("Priority", SwapParam.of(1));
    	map.put("Interval", SwapParam.of("0bd"));
    	map.put("Spot Lag", SwapParam.of("2bd"));
    	map.put("Rate Spot Lag", SwapParam.of("0bd"));
    	map.put("Rate Fixing Calendar", SwapParam.of("Target"));
    	map.put("Rate Fixing Convention", SwapParam.of("F"));
    	map.put("Rate Accrual Calendar", SwapParam.of("Target"));
    	map.put("Rate Accrual Convention", SwapParam.of("F"));
    	
    	return map;
    }
}
