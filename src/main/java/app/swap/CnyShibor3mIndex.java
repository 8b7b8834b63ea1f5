/*
 * Builds the default field set for the swap convention keyed "CNY_SHIBOR3M_INDEX". The constructor
 * passes the context and that key to ConventionBuilder, and getDefaultValues maps each field label
 * to the value a SwapDefaults helper makes from a literal setting.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class CnyShibor3mIndex extends ConventionBuilder {
	public CnyShibor3mIndex (
		final Context context)
	{
		super (context, "CNY_SHIBOR3M_INDEX");
	}

	/**
	 * Each call builds a new raw LinkedHashMap, so a caller can change the returned map without
	 * affecting later calls. Iteration follows the insertion order below.
	 */
	@Override public final LinkedHashMap getDefaultValues()
	{
		LinkedHashMap lhmFields = new LinkedHashMap();

		// Keys must match the strings consumers look up, spaces and case included. Re-putting an
		// existing key replaces its value but keeps its first position.
		lhmFields.put (
			"FixCal",
			SwapDefaults.fixCal ("Beijing")
		);

		lhmFields.put (
			"FixConv",
			SwapDefaults.fixConv ("F")
		);

		lhmFields.put (
			"AccCal",
			SwapDefaults.accCal ("Beijing")
		);

		lhmFields.put (
			"AccConv",
			SwapDefaults.accConv ("MF")
		);

		// This "Basis" is the top-level day count and is a separate key from "Basis Rate Basis"
		// further down.
		lhmFields.put (
			"Basis",
			SwapDefaults.basis ("Act/360")
		);

		// The top-level spot lag is "0bd", while every rate group below uses "2bd".
		lhmFields.put (
			"Spot Lag",
			SwapDefaults.spotLag ("0bd")
		);

		lhmFields.put (
			"End Of Month",
			SwapDefaults.endOfMonth (false)
		);

		lhmFields.put (
			"Rate Frequency",
			SwapDefaults.rateFrequency ("3M")
		);

		lhmFields.put (
			"Rate Fixing Calendar",
			SwapDefaults.rateFixingCalendar ("Beijing")
		);

		lhmFields.put (
			"Rate Fixing Convention",
			SwapDefaults.rateFixingConvention ("F")
		);

		lhmFields.put (
			"Rate Accrual Calendar",
			SwapDefaults.rateAccrualCalendar ("Beijing")
		);

		lhmFields.put (
			"Rate Accrual Convention",
			SwapDefaults.rateAccrualConvention ("MF")
		);

		lhmFields.put (
			"Rate Spot Lag",
			SwapDefaults.rateSpotLag ("2bd")
		);

		// Only the unprefixed Rate group has a tenor entry. The Libor and Basis groups repeat the
		// other settings without one.
		lhmFields.put (
			"Rate Tenor",
			SwapDefaults.rateTenor ("3M")
		);

		lhmFields.put (
			"Rate Basis",
			SwapDefaults.rateBasis ("Act/360")
		);

		//	Libor Rate Fields

		lhmFields.put (
			"Libor Rate Frequency",
			SwapDefaults.liborRateFrequency ("3M")
		);

		lhmFields.put (
			"Libor Rate Fixing Calendar",
			SwapDefaults.liborRateFixingCalendar ("Beijing")
		);

		lhmFields.put (
			"Libor Rate Fixing Convention",
			SwapDefaults.liborRateFixingConvention ("F")
		);

		lhmFields.put (
			"Libor Rate Accrual Calendar",
			SwapDefaults.liborRateAccrualCalendar ("Beijing")
		);

		lhmFields.put (
			"Libor Rate Accrual Convention",
			SwapDefaults.liborRateAccrualConvention ("MF")
		);

		lhmFields.put (
			"Libor Rate Spot Lag",
			SwapDefaults.liborRateSpotLag ("2bd")
		);

		lhmFields.put (
			"Libor Rate Basis",
			SwapDefaults.liborRateBasis ("Act/360")
		);

		//	Basis Rate Fields

		lhmFields.put (
			"Basis Rate Frequency",
			SwapDefaults.basisRateFrequency ("3M")
		);

		lhmFields.put (
			"Basis Rate Fixing Calendar",
			SwapDefaults.basisRateFixingCalendar ("Beijing")
		);

		lhmFields.put (
			"Basis Rate Fixing Convention",
			SwapDefaults.basisRateFixingConvention ("F")
		);

		lhmFields.put (
			"Basis Rate Accrual Calendar",
			SwapDefaults.basisRateAccrualCalendar ("Beijing")
		);

		lhmFields.put (
			"Basis Rate Accrual Convention",
			SwapDefaults.basisRateAccrualConvention ("MF")
		);

		lhmFields.put (
			"Basis Rate Spot Lag",
			SwapDefaults.basisRateSpotLag ("2bd")
		);

		lhmFields.put (
			"Basis Rate Basis",
			SwapDefaults.basisRateBasis ("Act/360")
		);

		// All keys are distinct, so the map holds 29 entries.
		return lhmFields;
	}
}
