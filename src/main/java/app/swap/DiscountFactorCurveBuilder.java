package app.swap;

/**
 * Builds a curve from discount factor market data.
 */
public final class DiscountFactorCurveBuilder extends CurveBase
{
    // ------------------------------ FIELDS ------------------------------

    // currency of the market data, taken from the first row
    private String currency = null;

    private String interpolation = "Linear";
    private String interpolationVariable = "ContinuousRate";
    private String curveDayCount = "ACT/360";

    // --------------------------- CONSTRUCTORS ---------------------------

    public DiscountFactorCurveBuilder(Context context)
    {
        super(context);
    }

    // --------------------- GETTER / SETTER METHODS ---------------------

    @Override
    public final String getName()
    {
        return "CURVE_DISCOUNTFACTOR";
    }

    @Override
    public final CurveResult build()
    {
        if (hasNoMarketData())
        {
            return getEmptyResult();
        }

        DiscountFactorCurveBuilder self = this;
        MarketDataSet marketData = getMarketData();

        DataTable table = self.getTableFactory()
                .createTable(self.getCurveId().concatenate("Discounts.Data"));
        String dateColumn = "Date";
        String discountColumn = "DiscountFactor";
        table.addColumn(dateColumn);
        table.addColumn(discountColumn);
        table.setColumnType(dateColumn, self.getDateColumnType());
        table.setColumnType(discountColumn, 1);

        int row = 0;

        for (MarketDataRow item : marketData.getRows())
        {
            // Incremented before use, so the error message gives 1-based row numbers.
            row++;
            String currency = item.getValue("CURRENCY");
            String date = item.getValue("DATE");
            // A missing or non-numeric SCALEFACTOR throws here and stops the build.
            double scaleFactor = Double.parseDouble(item.getValue("SCALEFACTOR"));

            // For example, scale 0.01 and a raw factor of 98.5 give 0.985.
            double discount = scaleFactor * item.quote;

            // The first row's currency is kept in the field, and every later row must match it,
            // ignoring case. The field is not reset, so a later buildCurve call also compares
            // against the currency from an earlier call.
            if (self.currency == null)
            {
                self.currency = currency;
            }
            else if (!self.currency.equalsIgnoreCase(currency))
            {
                throw new RuntimeException(
                        "Error: Curve construction by discount factor has invalid market data, " +
                                "found inconsistent currency input '" + currency + "' in market data set [" +
                                marketData.getName() + "] row " + row + ".");
            }

            // Both columns are appended in the same pass, so they stay row-aligned.
            table.addValue(dateColumn, date);
            table.addValue(discountColumn, discount);
        }

        CurveResult result = self.getResultFactory()
                .createResult(self.getCurveId(), "Market Data", "Yield")
                .withValue("Nowdate", self.getNowDate());
        result.put("Currency", self.currency);
        result.put("Data", table);
        result.put("InterpolationMethod", interpolation);
        result.put("InterpolationVariable", interpolationVariable);
        result.put("Basis", curveDayCount);

        return result;
    }
}
