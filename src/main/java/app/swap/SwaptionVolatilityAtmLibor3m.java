/*
 * Builds a swaption ATM volatility market data set from the request's rows. Each row adds its
 * option and swap tenors to a grid the first time they appear, and its scaled quote becomes the
 * grid value at those tenors' indices. The quote type is set from the first row's VolType and held
 * in a field. The grid is wrapped in a nested quote data set, next to fixed currency,
 * interpolation, extrapolation and basis settings.
 */
package app.swap;

import java.util.HashMap;

/** Swaption market data sets */
public final class SwaptionVolatilityAtmLibor3m extends VolTemplate {

    private String currency = "USD";
    private String interpolation = "Linear";
    private String extrapolation = "FlatExtrapolation";
    private String volatilityBasis = "Act/365";
    // Quote type taken from the VolType of the first row read
    private String quoteType;

    /**
     * Creates a SwaptionVolatilityAtmLibor3m object.
     * @param  volReq  Volatility request object
     */
    public SwaptionVolatilityAtmLibor3m(final Context volReq) {
        super(volReq);
    }

    /**
     * Gets the name for this volatility data set.
     * @return  Name
     */
    @Override
    public final String getName() {
        return "VOL_USD_SWAPTION_ATM_LIBOR3M";
    }

    /**
     * Get the market data set for the swaption volatility .
     * @return Market data set
     */
    @Override
    public final MarketDataSet build() {
        // An empty request returns before any object or grid is created.
        if (isEmptyRequest()) {
            return emptyResult();
        }

        MarketDataSet data = getFactory()
            .createObject(getId(), "Market Data", "Swaption Volatility");
        data.setString("Nowdate", getNowdate());
        data.setString("Currency", currency);

        RowSet rowSet = getRowSet();
        VolatilityGrid grid = getFactory().createGrid(getId().concatenate("SwptATMVolQuotes.Grid"));

        //
        // Index option and swap tenors in order of first appearance
        //
        HashMap<String, Integer> optionTenorMap = new HashMap<>();
        HashMap<String, Integer> swapTenorMap = new HashMap<>();
        // Indices count up from 0 in order of first appearance, so they line up with the order in
        // which tenors are added to the grid's axes.
        int optionTenorIndex = 0;
        int swapTenorIndex = 0;

        for (Row row : rowSet.getRows()) {
            // Only a row seen while the field is still null sets the type, and later rows' VolType
            // is not read. The match ignores case, so "BLACKVOL" gives LogNormalVol, and any other
            // value throws and stops the build.
            if (quoteType == null) {
                String volType = row.get("VolType");
                switch (volType.toLowerCase()) {
                case "blackvol":
                    quoteType = "LogNormalVol";
                    break;
                case "normalvol":
                    quoteType = "NormalVol";
                    break;
                default:
                    throw new RuntimeException("Error: Unimplemented VolType = '" + volType + "'. VolType must be 'BlackVol' or 'NormalVol'.");
                }
            }

            String optionTenor = row.get("OptionTenor");
            String swapTenor = row.get("SwapTenor");

            if (!optionTenorMap.containsKey(optionTenor)) {
                optionTenorMap.put(optionTenor, optionTenorIndex++);
                grid.addOptionTenor(optionTenor);
            }
            if (!swapTenorMap.containsKey(swapTenor)) {
                swapTenorMap.put(swapTenor, swapTenorIndex++);
                grid.addSwapTenor(swapTenor);
            }

            // For example, SCALEFACTOR "0.01" and a quote of 25 give 0.25.
            double scaleFactor = Double.parseDouble(row.get("SCALEFACTOR"));
            double value = scaleFactor * row.quote;

            // Values below 1e-6, including zero and negatives, are raised to 1e-6, so no cell is
            // left at zero or below.
            if(value < .000001) {
                value = .000001;
            }

            // If an option and swap tenor pair repeats, the later row's value overwrites the
            // earlier one.
            grid.setValue(optionTenorMap.get(optionTenor), swapTenorMap.get(swapTenor), value);
        }

        MarketDataSet quotes = getFactory()
            .createObject(getId().concatenate("SwaptionATMVolQuotes"), "Market Data", "Quote");
        quotes.setString("QuotePrefix", getId().toString());

        // Set to 1 because each row's scale factor was already applied above.
        quotes.setInt("ScalingFactor", 1);
        quotes.setGrid("Grid", grid);
        data.setDataSet("MarketData", quotes);
        data.setString("QuotePrefix", getId().toString());
        // With no rows, this keeps whatever the field held before, which is null on a new object.
        data.setString("QuoteType", quoteType);
        data.setString("Interp", interpolation);
        data.setString("Extrapolation", extrapolation);
        data.setString("VolatilityBasis", volatilityBasis);

        return data;
    }
}
