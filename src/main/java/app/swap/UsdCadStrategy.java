package app.swap;

public final class UsdCadStrategy
extends SpotStrategy{
    public UsdCadStrategy(Context config)
    {
        super(config, "SPOTSTRATEGY_USDCAD");
    }
    @Override
    public final void initialize()
    {
    	
        baseCurrency   = "USD";
        quoteCurrency  = "CAD";
        
        // This pair uses "1bd", unlike the "2bd" used by the USD/CHF and NZD/USD strategies.
        spotLag        = "1bd";
        
        // Centers follow currency order: first for base USD, second for quote CAD.
        firstCenter    = "Newyork";      // set 1st valuation & interest center.
        secondCenter   = "Toronto";       // set 2nd valuation & interest center.
        thirdCenter    = "Newyork";       // set delivery center.

        enabled        = false;
        note           = "";
    }
}
