package app.swap;

public final class NzdUsdStrategy
extends SpotStrategy{
    public NzdUsdStrategy(Context config)
    {
        // The key is SPOTSTRATEGY_ plus base and quote codes, matching the pair set in
        // configure().
        super(config, "SPOTSTRATEGY_NZDUSD");
    }

    @Override
    public final void initialize()
    {
        baseCurrency   = "NZD";
        quoteCurrency  = "USD";
        
        spotLag        = "2bd";
        
        // The base is NZD, so Wellington comes first; Newyork is both the quote and delivery
        // center.
        firstCenter    =  "Wellington";    // set 1st valuation & interest center.
        secondCenter   = "Newyork";     // set 2nd valuation & interest center.
        thirdCenter    = "Newyork";       // set delivery center.

        enabled        = false;
        note           = "";
    }
}
