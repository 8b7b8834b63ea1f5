package swap;

import app.swap.Schedule;

/**
 * A USD swap convention, holding the market conventions used when trading the product.
 */
public final class UsdSwapConvention extends __.Module {

  /** The index name. */
  public String indexName;
  /** The notional used for the swap. */
  public double notional;
  /** The currency the value is calculated in. */
  public String currency = "USD";
  /** The spread. */
  public double spread;
  /** The swap's tenor. */
  public String tenor;
  /** The reference rate. */
  public String referenceRate;
  /** The convention's name. */
  public String name;

  /** The swap's settlement lag. */
  public String settlementLag = "2bd";
  /** The calendar used for the swap. */
  public String calendar;
  /** The floating leg's frequency. */
  public String floatFrequency = "3M";
  /** The fixed leg's day count. */
  public String fixedDayCount = "30/360";
  /** The fixed leg's frequency. */
  public String fixedFrequency = "6M";
  /** The rate index's tenor. */
  public String indexTenor = "3M";
  /** The floating leg's day count. */
  public String floatDayCount = "ACT/360";

  /** The fixed leg's schedule. */
  public Schedule fixedSchedule;
  /** The floating leg's schedule. */
  public Schedule floatSchedule;

  /** Creates the object from the source used to resolve the convention. */
  public UsdSwapConvention(app.swap.Context source) {
    // The field defaults, such as currency "USD" and settlementLag "2bd", are assigned only after
    // this call returns, so anything the superclass constructor reaches still sees those fields as
    // null.
    super(source);
  }

}
