/*
 * Holds one loaded scenario: the normalized market date as its name, plus market data sets keyed
 * by type, source and revision.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class MarketScenarios
{
	public String						name		= null;
	public LinkedHashMap<String, MarketData>	dataSets	= new LinkedHashMap<>();

	public MarketScenarios() {}

	public final String getName()
	{
		return name;
	}

	public final MarketData getDataSet(String key)
	{
		if (key == null)
		{
			throw new RuntimeException("Error: Does not accept 'null' signature.");
		}
		return dataSets.get(key);
	}
}
