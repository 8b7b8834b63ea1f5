/*
 * Defines one fixed convention, passing its name to the superclass, and supplies default
 * parameters such as Sydney calendars, Act/365 basis, a one-business-day spot lag and interval,
 * and priority 3.
 */
package templates;

import app.swap.Param;
import java.util.LinkedHashMap;

public final class AudBankBillsCashDepoAbove1M
extends app.swap.ConventionBuilder {

	public AudBankBillsCashDepoAbove1M(
			app.swap.Context params) {
		super(params, "AUD_BANKBILLS_CASHDEPO_ABOVE1M");
	}

	@Override public final LinkedHashMap getDefaultValues() {
		// A LinkedHashMap keeps insertion order, so iteration returns the parameters in the order
		// they are put below.
		LinkedHashMap map = new LinkedHashMap<>();
		map.put("FixCal", 		Param.of("Sydney"));
		map.put("FixConv",		Param.of("F"));
		map.put("PayCal",		Param.of("Sydney"));
		map.put("PayConv",		Param.of("MF"));
		map.put("Basis",		Param.of("Act/365"));
		map.put("Spot Lag", 	Param.of("1bd"));
		map.put("End Of Month",	Param.of(true));
		map.put("Long Stub",	Param.of(false));
		map.put("Interval",		Param.of("1bd"));
		map.put("Priority",		Param.of(3));
		return map;
	}

}
