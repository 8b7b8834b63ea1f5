package app.swap;

import java.util.LinkedHashMap;

/**
 * GBP Libor deposit swap detail.
 * <pre>
 * Business day convention: Following. 
 * Day count convention   : ACT/365. 
 * </pre>
 */
public final class GbpLiborCashDepositWithin1M extends ConventionBuilder {

	/**
	 * @param context the context passed to the convention
	 */
	public GbpLiborCashDepositWithin1M(Context context) {
        super(context, "GBP_LIBOR_CASHDEPO_WITHIN1M");
    }

    /**
	 * Parameter map
	 * @return LinkedHashMap of parameters
	 */
	@Override
    public final LinkedHashMap getDefaultValues() {
        // Keys go in the same order as the OIS convention, since LinkedHashMap returns them in
        // insertion order. A new map is built per call, so a caller changing it does not affect
        // later results.
        LinkedHashMap parameters = new LinkedHashMap();
        parameters.put("FixCal",  Values.value("London"));
        /* Fix Convention
         */
        parameters.put("FixConv", Values.value("F"));
        // Fixing and payment both use the London calendar with following roll.
        parameters.put("PayCal",  Values.value("London"));
        /* Pay Convention
         */
        parameters.put("PayConv", Values.value("F")); //Following
        /* Fix/Float Basis
         */
        parameters.put("Basis", Values.value("Act/365")); //365 ACT Day Count
        /* Spot Lag
         *   Number and type of business days
         */
        parameters.put("Spot Lag",  Values.value("0bd"));
        /* EOM Rule
         *   Roll from a final day of the month or not
         */
        parameters.put("End Of Month", Values.value(false));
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
