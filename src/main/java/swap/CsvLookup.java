/*
 * Loads two-column CSV text into a map and answers lookups by key, with keys and returned values
 * uppercased and stripped of spaces. Until load succeeds the map is empty, so get returns an empty
 * string or throws when the input is required.
 */
package swap;

import com.opencsv.CSVReader;

import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;

public final class CsvLookup {
  public CsvLookup(String source) {
    this.source = source;
  }

  public final String get(String name, boolean required, boolean compensate) {
    if (name.trim().isEmpty()) {
      throw new RuntimeException(
          "Error: Invalid method argument 'name'. Input name cannot be null or empty.");
    }
    // Normalizing the name the same way load normalized keys lets " my key" find a row keyed
    // "MYKEY".
    String val = (String) map.get(normalize(name));
    if (required && val == null) {
      throw new RuntimeException(
          "Error: The required input '" + name + "' cannot be found in [" + source + "].");
    } else if (val == null) {
      return "";
    }
    // Values are stored raw and normalized only here, so "a b" returns as "AB".
    return normalize(val);
  }

  private static String normalize(String name) {
    name = name.toUpperCase();
    name = name.replace(" ", "");
    return name;
  }

  public void load(Reader input) {
    try {
      try (CSVReader reader = new CSVReader(input)) {
        String[] row;
        // Filling a local map means a failing row leaves the previously loaded map in place.
        LinkedHashMap map = new LinkedHashMap();
        while ((row = reader.readNext()) != null) {
          String key = row[0];
          if (key.trim().isEmpty()) {
            continue;
          }
          if (row.length < 2) {
            throw new IOException(
                "Error: Parsing generic csv input stops because invalid row data found in line: "
                    + reader.getLinesRead()
                    + ". This row does not have enough number of columns. It requires at"
                    + " least 2"
                    + " columns.");
          }
          // A repeated key overwrites the earlier value, and columns past the second are ignored.
          map.put(normalize(row[0]), row[1]);
        }
        this.map = map;
      }
    } catch (Throwable t) {
      // Parse and I/O failures, checked or not, propagate unwrapped.
      throw sneakyThrow(t);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private LinkedHashMap map = new LinkedHashMap();
  private String source;
}
