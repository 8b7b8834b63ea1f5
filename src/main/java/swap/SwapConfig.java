/*
 * Holds a two-leg swap's settings as public mutable fields, with defaults only for leg currencies,
 * amounts, frequencies and day counts; the constructor just hands its context to the superclass.
 */
package swap;

import app.swap.Leg;

public final class SwapConfig extends __.Module {

    public String notionalCurrency;
    public String fixedLegCurrency = "USD";
    public String floatLegCurrency = "USD";
    public double fixedRate;
    public double floatSpread;
    public String floatIndex;
    public String businessCalendar;
    public double fixedAmount = 0.0;
    public String fixedFrequency = "3M";
    public String fixedDayCount = "ACT/360";
    public double floatAmount = 0.0;
    public String floatFrequency = "3M";
    public String floatDayCount = "ACT/360";
    /**
     * The seven Leg fields start null, since nothing here sets them.
     */
    public Leg fixedLeg;
    public Leg floatLeg;
    public Leg discountLeg;
    public Leg accrualLeg;
    public Leg paymentLeg;
    public Leg resetLeg;
    public Leg fixingLeg;

    public SwapConfig(app.swap.Context params) {
        super(params);
    }

}
