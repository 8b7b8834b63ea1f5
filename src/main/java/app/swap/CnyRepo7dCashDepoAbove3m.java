/*
 * Supplies the default terms for convention key "CNY_REPO7D_CASHDEPO_ABOVE3M" and passes the
 * context and that key to ConventionBuilder.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class CnyRepo7dCashDepoAbove3m extends ConventionBuilder {

	public CnyRepo7dCashDepoAbove3m(final Context provider) {
		super(provider, "CNY_REPO7D_CASHDEPO_ABOVE3M");
	}

	@Override
	public final LinkedHashMap getDefaultValues() {
		// Each call builds a fresh insertion-ordered map. It differs from the within-3m set only
		// in PayConv "MF" and End Of Month true.
		final LinkedHashMap output = new LinkedHashMap();
		output.put("FixCal", Terms.value("Beijing"));
		output.put("FixConv", Terms.value("F"));
		output.put("PayCal", Terms.value("Beijing"));
		output.put("PayConv", Terms.value("MF"));
		output.put("Basis", Terms.value("ACT/360"));
		output.put("Spot Lag", Terms.value("1bd"));
		output.put("End Of Month", Terms.value(true));
		output.put("Long Stub", Terms.value(false));
		output.put("Interval", Terms.value("1bd"));
		output.put("Priority", Terms.value(3));

		return output;
	}

}
