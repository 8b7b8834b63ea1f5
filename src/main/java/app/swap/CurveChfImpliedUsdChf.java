/*
 * Builds a CHF yield curve implied from USD/CHF FX forward quotes and a foreign-currency yield
 * curve. build reads the market-data instrument rows and turns FX forward outright and
 * forward-point quotes into instruments in a table. It wraps that table in an instrument
 * collection and attaches it, with spot, spot strategy, day count and the foreign curve, to a new
 * yield curve. getSpot reads the same rows to find the spot rate.
 */
package app.swap;

public final class CurveChfImpliedUsdChf extends CurveBase
{
    private CurveBase otherCurrencyCurve;
    private String dayCount;
    /**
     * Always the currency of the built curve; the local variable of the same name in build instead
     * labels the instrument collection.
     */
    private String currency = "CHF";

    /**
     * Returns this so it can be chained before build.
     */
    public final CurveChfImpliedUsdChf withOtherCurrencyCurve( final CurveBase otherCurrencyCurve )
    {
        this.otherCurrencyCurve = otherCurrencyCurve;

        return this;
    }

    public CurveChfImpliedUsdChf( final Context source )
    {
        super( source );
        this.dayCount = "ACT/365";
    }

    @Override
    public final String getName()
    {
        return "CURVE_CHF_IMPLIED_USDCHF";
    }

    @Override
    public final Curve build()
    {
        // A cached curve is returned without reading market data again.
        if( this.isCached() )
        {
            return this.getCachedCurve();
        }
        final MarketData source = this.getMarketData();
        final DataTable instColl = this.getFactory().createTable( this.getId().concatenate( "InstColl.Data" ) );
        final String key = "ID";
        instColl.addColumn( key );
        final Module spotStrategy = this.getSpotStrategy();
        int i = 0;
        // Shadows the field and takes the first row's CURRENCY; it stays null when there are no
        // instruments.
        String currency = null;
        for( final Row instr : source.getInstruments() )
        {
            if( currency == null )
            {
                currency = instr.getValue( "CURRENCY" );
            }
            final String baseCurrency = instr.getValue( "BASECURRENCY" );
            final String settlCurrency = instr.getValue( "CURRENCY" );
            final String instrType = instr.getValue( "INSTRUMENTTYPE" );
            final String tenor = instr.getValue( "TENOR" );
            // Quote times scale factor, e.g. SCALEFACTOR 0.0001 and quote 25 give 0.0025; a
            // non-numeric scale factor throws NumberFormatException.
            final double rate = Double.parseDouble( instr.getValue( "SCALEFACTOR" ) ) * instr.quote;
            final boolean inverse = Boolean.parseBoolean( instr.getValue( "INVERSED" ) );
            // The counter advances for every row, including ignored ones, so ids start at
            // CurveStripInst_1 and may have gaps.
            final String id = this.getId().concatenate( "CurveStripInst_" + ++i ).toString();

            // Any other type, such as a spot row, falls to the empty default and is left out of
            // the strip.
            switch( instrType.toLowerCase() ) {
				case "fxforwardoutright" -> {
					final SwapLeg instrumentFwOutr = new SwapLeg( this.getFactory() );
					final var outright = instrumentFwOutr.configure( baseCurrency, settlCurrency, tenor, rate, inverse, spotStrategy ).set( id ).build();

					// overnight, tom-next and spot-next outrights are not part of the strip
					if (!tenor.equalsIgnoreCase("ON") && !tenor.equalsIgnoreCase("TN") && !tenor.equalsIgnoreCase("SN"))
						instColl.add(key, outright);
				}
				case "fxforwardpoint" -> {
					final FxForwardSwapProduct instrumentFwPoint = new FxForwardSwapProduct( this.getFactory() );
					// Unlike outrights, forward-point instruments are added for every tenor.
					instColl.add( key, instrumentFwPoint.configure( baseCurrency, settlCurrency, tenor, rate, inverse, spotStrategy ).set( id ).build());}
				default -> {
				}
			}
        }
        final Curve fwdStripCollectn = this.getFactory().create(this.getId().concatenate("InstColl"),"Instrument Collection","Components");
        fwdStripCollectn.set("Currency",currency);
        fwdStripCollectn.set("Instruments", instColl);
        final Curve crvImpliedccy = this.getFactory().create( this.getId(), "Market Data", "Yield" );
        crvImpliedccy.set( "Currency", this.currency );
        crvImpliedccy.set( "Nowdate", this.getNowDate() );
        crvImpliedccy.set( "Instruments", fwdStripCollectn );
        // getSpot throws if no spot row exists, so build fails after the instruments are already
        // created.
        crvImpliedccy.set( "SpotPrice",this.getSpot());
        crvImpliedccy.set("SpotStrategy",this.getSpotStrategy());
        crvImpliedccy.set("Basis",this.dayCount);
        // This uses the curve last stored by withOtherCurrencyCurve.
        crvImpliedccy.set("ForeignYieldCurve",this.getFactory().createYieldCurve(this.otherCurrencyCurve));
        return crvImpliedccy;
    }
    private Module getSpotStrategy() {
        return this.getFactory().getObject("SPOTSTRATEGY_USDCHF");
    }

    private double getSpot() {
        final MarketData source = this.getMarketData();
        double spot = 0;
        boolean flag = false;
        for(final Row instr : source.getInstruments()) {
            final String instrType = instr.getValue("INSTRUMENTTYPE");
            final String tenor = instr.getValue("TENOR");
            final double scaleFactor = Double.parseDouble(instr.getValue("SCALEFACTOR"));
            final double rate = scaleFactor * instr.quote;
            // the first spot instrument gives the fx spot rate
            if (instrType.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp") ) {
                spot = rate;
                flag = true;break;
            }
        }
        if (!flag)
            throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + this.getCurveName() + "'.");
        return spot;
    }

}
