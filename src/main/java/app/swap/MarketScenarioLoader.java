/*
 * Reads a market scenario CSV row by row into a fresh MarketScenarios and only then replaces the
 * public scenarios field. Blank rows and rows starting with "//" are skipped. A Date row sets the
 * scenario name. A MarketDataType row defines the column headers. Every later data row is grouped
 * into a MarketData by its type, source and revision and stored as a MarketDataRow. Any invalid
 * row throws, so a failed load leaves the previous scenarios in place.
 */
package app.swap;

import com.opencsv.CSVReader;
import lombok.SneakyThrows;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;

public final class MarketScenarioLoader
{
	/**
	 * Starts empty and is swapped wholesale by load, never edited in place.
	 */
	public MarketScenarios scenarios = new MarketScenarios();

	public MarketScenarioLoader() {}

	// Parses the market scenario CSV file into a new MarketScenarios and replaces the current one.
	@SneakyThrows
	public final void load(String file)
	{
		// Wraps the file reader in a buffer of about two million characters; try-with-resources
		// closes the reader even when a row throws.
		try (CSVReader reader = new CSVReader(new BufferedReader(new FileReader(file), 2048000)))
		{
			// Everything is built here first, so a failure partway through never exposes a
			// half-filled result.
			MarketScenarios loaded = new MarketScenarios();

			// Stays null until a header row is seen; any data row before that is rejected.
			String[] headers = null;
			// Holds the number of non-empty header columns, which can be smaller than
			// headers.length when the row has trailing empty cells.
			int count = 0;
			String[] cols;
			while ((cols = reader.readNext()) != null)
			{
				if (cols[0].trim().isEmpty()) // Skip empty line.
				{
					continue;
				}
				else if (cols[0].startsWith("//"))
				{
					// Skip comment line.
					continue;
				}
				else if (cols[0].equalsIgnoreCase("Date"))
				{
					// Market date, stored in lower case without spaces.
					String date = cols[1].toLowerCase();
					if (date == null)
					{
						throw new RuntimeException("Error: Does not accept 'null' date.");
					}
					// Spaces are removed and letters lower-cased before UK-format validation, and
					// this normalized text becomes the scenario name.
					String normalized = date.toLowerCase().replace(" ", "");
					if (!UkDate.isValid(normalized))
					{
						throw new RuntimeException("Error: incurs invalid market date '" + date + "'. The market date must be in UK date format.");
					}
					loaded.name = normalized;
				}
				// MarketDataType
				else if (cols[0].equalsIgnoreCase("MarketDataType")) // Set up header.
				{
					// A header row must start with MarketDataType, Source and Revision and have a
					// non-empty fourth column.
					if (!cols[1].equalsIgnoreCase("Source"))
					{
						throw new Exception("Error: market scenario file csv parsing stopped on invalid row data at line: " + reader.getLinesRead() + " of file: " + file + ". Correct format of this line should be like 'MarketDataType" + "," + "Source" + "," + "Revision" + "," + "...'.");
					}
					if (!cols[2].equalsIgnoreCase("Revision"))
					{
						throw new Exception("Error: market scenario file csv parsing stopped on invalid row data at line: " + reader.getLinesRead() + " of file: " + file + ". Correct format of this line should be like 'MarketDataType" + "," + "Source" + "," + "Revision" + "," + "...'.");
					}
					if (cols[3].trim().isEmpty())
					{
						throw new Exception("Error: market scenario file csv parsing stopped on invalid row data at line: " + reader.getLinesRead() + " of file: " + file + ". This header row element is empty followed by 'MarketDataType" + "," + "Source" + "," + "Revision" + "," + "'.");
					}

					// A later header row replaces this one for all the rows that follow it.
					headers = cols.clone();
					count = headers.length; // The header length may not be same as the row length!

					// Check. If header In-Empty-In column is not allowed!
					for (int i = headers.length - 1; i >= 0; i--)
					{
						// Scanning from the right, a non-empty column preceded by an empty one is
						// rejected, so empty columns may only trail:
						// "MarketDataType,Source,Revision,Value,," gives length 6 and count 4.
						if (i > 0 && !headers[i].trim().isEmpty() && headers[i - 1].trim().isEmpty())
						{
							throw new Exception("Error: market scenario file csv parsing stopped on invalid row data at line: " + reader.getLinesRead() + " of file: " + file + ". This header row elements cannot have empty column in between. Found an empty column before column '...," + "," + headers[i] + ",...'");
						}

						// Count only the non-empty header columns.
						if (headers[i].trim().isEmpty())
						{
							count--;
						}
					}
				}
				else if (headers == null)
				{
					throw new Exception("Error: market scenario file csv parsing stopped on invalid row data at line: " + reader.getLinesRead() + " of file: " + file + ". This data row does not have defined header row above. Please check whether header row has been properly defined.");
				}
				else
				{
					// A data row must have at least as many elements as the non-empty header columns.
					if (cols.length < count)
					{
						throw new Exception("Error: market scenario file csv parsing stopped on invalid row data at line: " + reader.getLinesRead() + " of file: " + file + ". This data row has less elements than its header row.");
					}

					String type = cols[0];
					String source = cols[1];
					String revision = cols[2];

					if (type == null || type.trim().isEmpty())
					{
						throw new RuntimeException("Error: market scenario file csv parsing stopped on invalid row data at line: " + reader.getLinesRead() + " of file: " + file + ". Market data type cannot be 'null' or empty.");
					}
					if (source == null || source.trim().isEmpty())
					{
						throw new RuntimeException("Error: market scenario file csv parsing stopped on invalid row data at line: " + reader.getLinesRead() + " of file: " + file + ". Market data source cannot be 'null' or empty.");
					}
					if (revision == null || revision.trim().isEmpty())
					{
						throw new RuntimeException("Error: market scenario file csv parsing stopped on invalid row data at line: " + reader.getLinesRead() + " of file: " + file + ". Market data revision cannot be 'null' or empty.");
					}

					// Rows sharing type, source and revision go into one MarketData, created on
					// first sight and kept in first-appearance order.
					MarketData data = loaded.getDataSet(MarketData.createKey(type, source, revision));
					if (data == null)
					{
						data = new MarketData(type, source, revision);
						loaded.dataSets.put(data.getKey(), data);
					}

					HashMap<String, String> values = new HashMap<>();
					// Each non-empty header, used as written without trimming, maps to the cell at
					// the same index.
					for (int j = 0; j < headers.length; j++)
					{
						String header = headers[j];
						if (header.trim().isEmpty()) // Skip the empty header column.
						{
							continue;
						}

						values.put(header, cols[j]);
					}
					MarketDataRow row = new MarketDataRow(values);

					data.rows.put(row.key, row);
				}
			}

			reader.close(); // Close the reader explicitly.

			// Reached only if every row parsed.
			this.scenarios = loaded;
		}
	}
}
