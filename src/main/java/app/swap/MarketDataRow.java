package app.swap;

import java.util.Map;

/**
 * One row of a market data set: its values by header, and its quote, the number under the header
 * "Value" (NaN where the row has none). Its key is every value but the quote's.
 */
public class MarketDataRow implements InstrumentRow, app.core.CurveStrip
{
	public final Map<String, String> values;
	public final String key;
	public final double quote;

	public MarketDataRow(Map<String, String> values)
	{
		this.values = values;
		StringBuilder key = new StringBuilder();
		values.entrySet().stream().filter(e -> !e.getKey().equalsIgnoreCase("Value")).sorted(Map.Entry.comparingByKey())
			.forEach(e -> key.append(e.getValue().replace(" ", "").toUpperCase()).append('#'));
		this.key = key.toString();
		String quoted = getValue("Value");
		quote = quoted == null ? Double.NaN : Double.parseDouble(quoted);
	}

	/** The value under a header, whatever its case; null where the row has none. */
	public final String getValue(String header)
	{
		for (Map.Entry<String, String> e : values.entrySet())
			if (e.getKey().trim().equalsIgnoreCase(header))
				return e.getValue().trim();
		return null;
	}
}
