package app.swap;

import java.util.LinkedHashMap;

/**
 * The rows of one market data set of a scenario, grouped by type, source and revision.
 */
public class MarketData implements MarketDataSet, InstrumentTable, Market, app.core.CurveDataSet
{
	public final String type;
	public final String source;
	public final String revision;
	public LinkedHashMap<String, MarketDataRow> rows = new LinkedHashMap<>();

	public MarketData(String type, String source, String revision)
	{
		this.type = type;
		this.source = source;
		this.revision = revision;
	}

	/** The key of a data set, e.g. ("Yield Curve", "src", "v 1") gives "YIELDCURVE#SRC#V1". */
	public static String createKey(String type, String source, String revision)
	{
		return Fixings.key(type, source, revision);
	}

	public final String getKey()
	{
		return createKey(type, source, revision);
	}

	public final String getName()
	{
		return type;
	}

	/** The rows, each read as a {@link Row} with its quote. */
	public final Row[] getRows()
	{
		return rows.values().stream().map(Row::new).toArray(Row[]::new);
	}
}
