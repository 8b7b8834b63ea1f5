/*
 * Passes the name AUD_BANKBILLS3M_FRA to ConventionBuilder and supplies default parameters as a
 * new map on each call.
 */
package app.swap;

public final

class AudBankBills3mFra extends ConventionBuilder
{
	public AudBankBills3mFra (

		final Context context)
	{
		super (context,
			"AUD_BANKBILLS3M_FRA");
	}

	@Override public final java.util.LinkedHashMap getDefaultValues()
	{
		// A LinkedHashMap keeps insertion order, so callers iterating it see entries in the order
		// they are put below.
		java.util.LinkedHashMap param = new java.util.LinkedHashMap();
		param.put ("Fix Calendar", Conventions.of ("Sydney"));
		param.put ("Fix Convention", Conventions.of ("F"));
		param.put ("Pay Calendar", Conventions.of ("Sydney"));
		param.put ("Pay Convention", Conventions.of ("MF"));
		param.put ("Basis", Conventions.of ("Act/365"));
		param.put ("Notice Period", Conventions.of ("1bd"));
		param.put ("Interval", Conventions.of ("1bd"));
		// Priority is the only value built from an integer rather than a string.
		param.put ("Priority", Conventions.of (3));
		return param;
	}
}
