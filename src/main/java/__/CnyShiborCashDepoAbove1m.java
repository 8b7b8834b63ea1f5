/*
 * Builds the default convention values stored under the "CNY_SHIBOR_CASHDEPO_ABOVE1M" key, such as
 * calendars, roll conventions, basis, lags and flags, for the inherited builder.
 */
package __;

import app.swap.Value;

public final class CnyShiborCashDepoAbove1m extends app.swap.ConventionBuilder{

    public CnyShiborCashDepoAbove1m(app.swap.Context ctx){
        super(ctx,"CNY_SHIBOR_CASHDEPO_ABOVE1M");
    }

    @Override
    public final java.util.LinkedHashMap getDefaultValues(){
        java.util.LinkedHashMap table;
        (table=new java.util.LinkedHashMap()).put("FixCal",Value.of("Beijing"));
        table.put("FixConv",Value.of("F"));
        table.put("PayCal",Value.of("Beijing"));
        table.put("PayConv",Value.of("MF"));
        table.put("Basis",Value.of("Act/360"));
        table.put("Spot Lag",Value.of("1bd"));
        table.put("End Of Month",Value.of(true));
        table.put("Long Stub",Value.of(false));
        table.put("Interval",Value.of("1bd"));
        table.put("Priority",Value.of(3));
        // A new map is built on each call, so a caller that edits the result does not change later
        // defaults.
        return table;
    }
}
