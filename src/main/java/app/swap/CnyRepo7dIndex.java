/*
 * Supplies the default rate terms for convention key "CNY_REPO7D_INDEX", using the Beijing
 * calendar and the "F" convention for both fixing and accrual.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class CnyRepo7dIndex extends ConventionBuilder {


	public CnyRepo7dIndex(final Context provider) {
		super(provider, "CNY_REPO7D_INDEX");
	}

	@Override
	public final LinkedHashMap getDefaultValues() {
		final LinkedHashMap output = new LinkedHashMap();
		// The spot lag here is "0bd" under the key "Rate Spot Lag", while both cash-deposit sets
		// use "1bd" under "Spot Lag".
		output.put("Rate Spot Lag", Terms.value("0bd"));
		output.put("Rate Fixing Calendar", Terms.value("Beijing"));
		output.put("Rate Fixing Convention", Terms.value("F"));
		output.put("Rate Accrual Calendar", Terms.value("Beijing"));
		output.put("Rate Accrual Convention", Terms.value("F"));
		return output;
	}

}
