/*
 * Wraps a chart cell as a swap item. The constructor writes the item's id, object and type under
 * the keys ID, OBJECT and TYPE. Each setter checks the caller's name before writing a value into
 * the cell. Every write, the constructor's included, is followed by a call to refresh().
 */
package app.swap;

import faead16a_3886_4730_ad59_a725200eb1aa.ChartCell;

public final class SwapChartField
  extends SwapItem
{
  ChartCell chartCell = new ChartCell();
  
  protected SwapChartField(Page page, String object, String type)
  {
    super(page);
    // The three reserved keys are written directly, bypassing validateName, which would reject
    // them.
    this.chartCell.setRange("ID", getId().toString(), false);
    this.chartCell.setRange("OBJECT", object, false);
    this.chartCell.setRange("TYPE", type, false);
    refresh();
  }
  
  public final void setItem(String name, SwapItem item)
  {
    validateName(name);
    // A null item passes null on instead of an id string, which the cell refuses with an error.
    if (item == null) {
      this.chartCell.setRange(name, null, false);
    } else {
      this.chartCell.setRange(name, item.getId().toString(), false);
    }
    refresh();
  }
  
  public final void setBoolean(String name, boolean value)
  {
    validateName(name);
    this.chartCell.setLabel(name, value);
    refresh();
  }
  
  public final void setDouble(String name, double value)
  {
    validateName(name);
    this.chartCell.setNumber(name, value);
    refresh();
  }
  
  public final void setInt(String name, int value)
  {
    validateName(name);
    this.chartCell.setStyle(name, value, false);
    refresh();
  }
  
  public final void setString(String name, String value)
  {
    validateName(name);
    this.chartCell.setRange(name, value, false);
    refresh();
  }
  
  public final void setStringWithFlag(String name, String value)
  {
    validateName(name);
    // Same as setString, except the third argument is true; every other call here passes false.
    this.chartCell.setRange(name, value, true);
    refresh();
  }
  
  private static void validateName(String name)
  {
    String key;
    // Blank names such as "   " fail here, before any key comparison.
    if (name == null || name.trim().isEmpty()) {
      throw new RuntimeException("Error: input name cannot be null or empty.");
    }
    // Case and spaces are ignored: " i d " becomes "I D", then "ID", and is rejected. Only space
    // characters are stripped.
    if ((key = name.toUpperCase().replace(" ", "")).equals("ID")) {
      throw new RuntimeException("Error: input name cannot be preserved key words 'ID', 'OBJECT' and 'TYPE'.");
    }
    if (key.equals("OBJECT")) {
      throw new RuntimeException("Error: input name cannot be preserved key words 'ID', 'OBJECT' and 'TYPE'.");
    }
    if (key.equals("TYPE")) {
      throw new RuntimeException("Error: input name cannot be preserved key words 'ID', 'OBJECT' and 'TYPE'.");
    }
  }
}
