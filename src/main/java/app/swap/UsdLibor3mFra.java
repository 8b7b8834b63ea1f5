package app.swap;

import java.util.LinkedHashMap;

/**
 * USD LIBOR 3M FRA template.
 */
public final class UsdLibor3mFra extends ConventionBuilder {
	/**
	 * Instantiates the USD LIBOR 3M FRA template.
	 *
	 * @param swapContext
	 * 		the SWAP context
	 */
	public UsdLibor3mFra(final Context swapContext) {
		super(swapContext, "USD_LIBOR3M_FRA");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final LinkedHashMap<String, ValueOfHolder> getDefaultValues() {
		// A new LinkedHashMap is built on every call, so callers get their own map and iterate
		// entries in exactly the order they are put below.
		LinkedHashMap<String, ValueOfHolder> details = new LinkedHashMap<String, ValueOfHolder>();
		details.put("Fix Calendar", Text.of("London"));
		details.put("Fix Convention", Text.of("F"));
		details.put("Pay Calendar", Text.of("NewYork London"));
		details.put("Pay Convention", Text.of("MF"));
		details.put("Basis", Text.of("Act/360"));
		details.put("Notice Period", Text.of("2bd"));
		details.put("Interval", Text.of("1bd"));
		details.put("Priority", Text.of(3));
		return details;
	}
}
