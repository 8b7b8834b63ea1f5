/*
 * Builds a dividend yield curve from market data: each row's tenor and scaled quote become one
 * point in a two-column table, which is attached to a result keyed by the curve id, along with
 * fixed asset, currency and day-count fields. With no data, an empty result is returned instead.
 */
package app.swap;

public final class DividendYieldCurve extends CurveBase {
	private String indexName = "ETF50";
	private String currency = "CNY";
	private String dayCount = "ACT/360";

	public DividendYieldCurve(Context params) {
		super(params);
	}

	@Override
	public final String getName() {
		return "CURVE_ETF50_EQUITYDIVIDEND";
	}

	@Override
	public final CurveResult build() {
		if (isDataEmpty()) {
			return buildEmptyResult();
		}

		MarketData market = getMarketData();
		CurveBuilder builder = getCurveFactory().newBuilder(getCurveId().concatenate("DividendYields.Data"));
		String dateColumn = "Date";
		String yieldColumn = "DividendYield";
		builder.addColumn(dateColumn);
		builder.addColumn(yieldColumn);
		for (Row entry : market.getRows()) {
			String tenor = entry.getValue("TENOR");
			// A missing or non-numeric SCALEFACTOR makes parseDouble throw, ending the whole
			// build.
			double factor = Double.parseDouble(entry.getValue("SCALEFACTOR"));
			// quoted rate is stored unscaled; apply the entry's scale factor
			double rate = factor * entry.quote;
			// Each row adds one date and one yield, so both columns stay the same length and keep
			// row order.
			builder.addPoint(dateColumn, tenor);
			builder.addPoint(yieldColumn, rate);
		}
		CurveResult result = getCurveFactory().newResult(getCurveId(), "Market Data", "Dividend");
		result.withQuote("Nowdate", getQuoteDate());
		result.withField("AssetName", indexName);
		result.withField("Currency", currency);
		result.withField("Rate/Dividend", builder);
		result.withField("Discrete", false);
		result.withField("Basis", dayCount);
		return result;
	}
}
