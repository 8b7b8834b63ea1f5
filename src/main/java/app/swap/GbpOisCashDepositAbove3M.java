package app.swap;

import java.util.LinkedHashMap;

/**
 * Pay dates roll modified following and the end-of-month rule is on, unlike the within-one-month
 * Libor cash deposit.
 */
public final class GbpOisCashDepositAbove3M extends ConventionBuilder {

	/**
	 * @param context the context passed to the convention
	 */
	public GbpOisCashDepositAbove3M(Context context) {
        super(context, "GBP_OIS_CASHDEPO_ABOVE3M");
    }

    /**
	 * Parameter map
	 * @return LinkedHashMap of parameters
	 */
	@Override
    public final LinkedHashMap getDefaultValues() {
        // A new map is built on every call, and LinkedHashMap keeps keys in the order they are put
        // below.
        LinkedHashMap parameters = new LinkedHashMap();
        parameters.put("FixCal",  Values.value("London"));
        /* Fix Convention
         */
        parameters.put("FixConv", Values.value("F"));
        parameters.put("PayCal",  Values.value("London"));
        /* Pay Convention
         */
        parameters.put("PayConv", Values.value("MF"));
        /* Fix/Float Basis
         */
        parameters.put("Basis", Values.value("ACT/365"));
        /* Spot Lag
         *   Number and type of business days
         */
        parameters.put("Spot Lag",  Values.value("0bd"));
        /* EOM Rule
         *   Roll from a final day of the month or not
         */
        parameters.put("End Of Month", Values.value(true));
        /* Long/Short Stub
         *   False = short stub; True = long stub
         */
        parameters.put("Long Stub",  Values.value(false));
        /* Frequency
         */
        parameters.put("Interval", Values.value("1bd"));
        parameters.put("Priority", Values.value(3)); 
				
		return parameters;
    }
}
