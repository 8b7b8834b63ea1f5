package app.swap;

public final class UsdChfStrategy
extends SpotStrategy{
    public UsdChfStrategy(Context config)
    {
        // The key is SPOTSTRATEGY_ plus base and quote codes, matching the pair set in
        // configure().
        super(config, "SPOTSTRATEGY_USDCHF");
    }

    @Override
    public final void initialize()
    {
    	
        baseCurrency   = "USD";
        quoteCurrency  = "CHF";
        
        spotLag        = "2bd";
        
        // Centers follow currency order: first for base USD, second for quote CHF.
        firstCenter    = "Newyork";      // set 1st valuation & interest center.
        secondCenter   = "Zurich";     // set 2nd valuation & interest center.
        thirdCenter    = "Newyork";       // set delivery center.

        enabled        = false;
        note           = "";
    }
}
