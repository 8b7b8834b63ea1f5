/*
 * Builds the default convention settings for an AUD bank bill short-term interest rate future and
 * registers them under a fixed convention key.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class BankBills3mStirFuture extends ConventionBuilder{

	
	public BankBills3mStirFuture(Context context) {
		
		// Every instance passes the same fixed key to the superclass, whatever context it is
		// given.
		super(context, "AUD_BANKBILLS3M_STIR_FUTURE");
		
	}

	@Override
	public final LinkedHashMap getDefaultValues() {
		// LinkedHashMap keeps insertion order, so anyone iterating the result sees the entries in
		// the order they are put below.
		LinkedHashMap map = new LinkedHashMap();
		
		map.put("Currency", Values.of("AUD"));
		map.put("Exchange", Values.of("ASX"));
        map.put("Ticker", Values.of("IR"));
        // The contract size is stored as an integer, unlike the string values around it.
        map.put("Contract Size", Values.of(1000000));
        map.put("Expiry Day", Values.of("2FR"));
        
        map.put("Underlying Rate Tenor", Values.of("90D"));
        map.put("Underlying Rate Calendar", Values.of("Sydney"));
        map.put("Underlying Rate Convention", Values.of("MF"));
        map.put("Underlying Rate Basis", Values.of("ACT/365"));
        map.put("Edsp Calendar", Values.of("Sydney"));
        map.put("Edsp Convention", Values.of("P"));
        map.put("Edsp Lag", Values.of("1BD"));
        
        map.put("Edsp Delivery Calendar", Values.of("ASX"));
        map.put("Edsp Delivery Convention", Values.of("F"));
        map.put("Edsp Delivery Lag", Values.of("1BD"));
        // The fixing step uses "NONE" for both calendar and convention, with a zero-day lag.
        map.put("Edsp Fixing Calendar", Values.of("NONE"));
        map.put("Edsp Fixing Convention", Values.of("NONE"));
        map.put("Edsp Fixing Lag", Values.of("0D"));
        map.put("Spot Calendar", Values.of("Sydney"));
        map.put("Spot Convention", Values.of("F"));
        map.put("Spot Lag", Values.of("0BD"));

        map.put("Contract Valuation Method", Values.of("SIMPLE INTEREST"));
        map.put("Contract Value Rounding", Values.of("NEAREST-2"));
        map.put("Use Actual Day Count", Values.of(true));
        map.put("Contract Value Tenor", Values.of(""));
        map.put("Contract Value Basis", Values.of(""));
		
		// Each call builds a new map, so one caller's changes do not show up in the next call's
		// result.
		return map;
	}

	
}
