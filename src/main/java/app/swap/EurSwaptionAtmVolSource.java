/*
 * Builds a swaption ATM volatility table from a quote sheet. Each quote row adds its option tenor,
 * swap tenor and scaled value to a grid. The grid is wrapped in a quote table and attached to the
 * main table along with fixed currency, interpolation, extrapolation and basis settings.
 */
package app.swap;

import java.util.HashMap;

public final class EurSwaptionAtmVolSource extends VolTemplate {
	
    private String currency="EUR";
    private String interpolation="Linear";
    private String extrapolation="FlatExtrapolation";
    private String volatilityBasis="Act/365";
    /**
     * Set during the first build that sees a quote row and kept on the instance, so later builds
     * reuse it.
     */
    private String modelType;
    public EurSwaptionAtmVolSource(Context input) {
        super(input);
    }

    @Override
    public final String getName() {
        return "VOL_EUR_SWAPTION_ATM_EURIBOR6M";
    }

    @Override
    public final SwaptionVolTable build() {
       
        // An empty source returns emptyTable() without reading any quotes.
        if (this.isEmpty()) {
            return emptyTable();
        } else {

        	SwaptionVolTable volTable = getInput().createTable(getPath(), "Market Data", "Swaption Volatility");
        	volTable.put("Nowdate", getNowDate());
        	volTable.put("Currency", currency);
            QuoteSheet input = getQuoteSheet();
            QuoteGrid grid = getInput().createGrid(getPath().concatenate("SwptATMVolQuotes.Grid"));
            // Each tenor string maps to the index it got when first seen, and k and l count the
            // distinct tenors; row order 1Y, 2Y, 1Y gives row indices 0, 1, 0.
            HashMap<String,Integer> rowKey=new HashMap<String,Integer>();
    		HashMap<String,Integer> colKey=new HashMap<String,Integer>();
    		int k=0;int l=0;
    		for (QuoteRow quote : input.getQuotes()) {
    			// the volatility type is read once, from the first quote row
    			if(modelType==null) {
    			String volType=quote.getValue("VolType");
    			// Case-insensitive, so "BLACKVOL" also gives LogNormalVol; any other value throws.
    			switch (volType.toLowerCase()) {
    			case "blackvol":
    				modelType="LogNormalVol";
    				break;
    			case "normalvol":
    				modelType="NormalVol";
    				break;
    			default:
    				throw new RuntimeException("Error: Unimplemented VolType = \'"+volType+"\'. VolType must be \'BlackVol\' or \'NormalVol\'.");
    			}
    			}

    			String optTenor=quote.getValue("OptionTenor");
    			String swpTenor=quote.getValue("SwapTenor");
    			if(!rowKey.containsKey(optTenor)) {
    				rowKey.put(optTenor,k++);
    				grid.addOptionTenor(optTenor);
    			}
    			if(!colKey.containsKey(swpTenor)) {
    				colKey.put(swpTenor,l++);
    				grid.addSwapTenor(swpTenor);
    			}
    			
    			// A SCALEFACTOR of 0.01 on a raw quote of 25 gives 0.25.
    			double quoteValue=Double.parseDouble(quote.getValue("SCALEFACTOR"))*quote.quote;
    			// quotes are floored at 1e-6
    			if(quoteValue<1e-6)
    				quoteValue=1e-6;
    			grid.setQuote(rowKey.get(optTenor),colKey.get(swpTenor),quoteValue);
    					}

            SwaptionVolTable q3d = getInput().createTable(getPath().concatenate("SwaptionATMVolQuotes"), "Market Data", "Quote");
            q3d.put("QuotePrefix", getPath().toString());
            // Set to 1 because SCALEFACTOR is already applied to every grid value.
            q3d.put("ScalingFactor", 1);
            q3d.put("Grid", grid);
            volTable.put("MarketData", q3d);
            volTable.put("QuotePrefix", getPath().toString());
            // With no quote rows, modelType is never set and QuoteType is null.
            volTable.put("QuoteType", modelType);
            volTable.put("Interp", interpolation);
            volTable.put("Extrapolation", extrapolation);
            volTable.put("VolatilityBasis", volatilityBasis);

            return volTable;
        }
    }
    
}
