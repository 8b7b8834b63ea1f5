package app.swap;

/**
 * The short term interest rate futures contract month code parser.
 
 */
public final class StirFutureContractMonthCodeParser extends SwapBase {

  private String monthCode;
  private String currency;
  /**
   * These two dates are filled by build, and setFields supplies the other fields before build
   * runs.
   */
  private String startDate;
  private String endDate;
  private double quotePrice;
  private Convention convention;
  private Convention legacyConvention;

  /**
   * Sets the fields.
   * 
   * @param monthCode  the month code
   * @param currency  the currency
   * @param quotePrice  the quote price
   * @param convention  the convention
   * @param legacyConvention  the legacy convention
   * @return this
   */
  public final StirFutureContractMonthCodeParser setFields(String monthCode, String currency,
      double quotePrice, Convention convention, Convention legacyConvention) {

    this.monthCode = monthCode;
    this.currency = currency;
    this.quotePrice = quotePrice;
    this.convention = convention;
    this.legacyConvention = legacyConvention;

    return this;
  }

  public StirFutureContractMonthCodeParser(Context settings) {
    super(settings);

  }

  @Override
  public final Module build() {
    try {
      // Forward future
      Id forwardFutureId = getIdentity().concatenate("ContractMonthCodeParser_1");
      Module fwdRfrFutureSchedule = getContext().create(forwardFutureId, "Instrument", "Rate Futures");
      fwdRfrFutureSchedule.set("Currency", currency);
      fwdRfrFutureSchedule.set("MaturityCode", monthCode);
      fwdRfrFutureSchedule.set("QuotePrice", 100);
      fwdRfrFutureSchedule.set("Convention", convention);

      // Calculate basis swap schedule
      Id basisSwapFutureId = getIdentity().concatenate("ContractMonthCodeParser_2");
      Module basisSwapFutureSchedule = getContext().create(basisSwapFutureId, "Instrument", "Rate Futures");
      basisSwapFutureSchedule.set("Currency", currency);

      String contractMonthCode = monthCode;
      int[] monthAndYear = MonthCodeUtils.parseMonthAndYear(contractMonthCode);
      int month = monthAndYear[0];
      int year = monthAndYear[1];
      // Increase month
      month = month + 3;
      if (month <= 0) {
        month = month + 12;
        year--;
      } else if (month > 12) {
        month = month - 12;
        year++;
      }
      // Get second letter
      String secondLetter;
      switch (month) {
        case 1:
          secondLetter = "F";
          break;
        case 2:
          secondLetter = "G";
          break;
        case 3:
          secondLetter = "H";
          break;
        case 4:
          secondLetter = "J";
          break;
        case 5:
          secondLetter = "K";
          break;
        case 6:
          secondLetter = "M";
          break;
        case 7:
          secondLetter = "N";
          break;
        case 8:
          secondLetter = "Q";
          break;
        case 9:
          secondLetter = "U";
          break;
        case 10:
          secondLetter = "V";
          break;
        case 11:
          secondLetter = "X";
          break;
        case 12:
          secondLetter = "Z";
          break;
        default:
          throw new RuntimeException("Error: Invalid month number '" + month
              + "'. The month number should be between '1' and '12'.");
      }

      // Get second year
      String strYear = String.valueOf(year);
      int length = strYear.length();
      // Keeps the last two digits of the year, so 2020 gives "20". This assumes the year has at
      // least two digits.
      String secondYear = strYear.substring(length - 2, length);
      basisSwapFutureSchedule.set("MaturityCode", secondLetter + secondYear);
      // Set quote price
      basisSwapFutureSchedule.set("QuotePrice", 100);
      // Set convention
      basisSwapFutureSchedule.set("Convention", convention);

      // The start dates of the two futures become the start and end dates
      getContext().toCore(fwdRfrFutureSchedule);
      getContext().toCore(basisSwapFutureSchedule);
      startDate = getContext().core.getFieldNamesFor(fwdRfrFutureSchedule.id.toString(), "StartDate", getContext().session)[0];
      endDate = getContext().core.getFieldNamesFor(basisSwapFutureSchedule.id.toString(), "StartDate", getContext().session)[0];
    } catch (Exception e) {
      // Any failure in this block surfaces as this one message, including the invalid-month error
      // thrown above.
      throw new RuntimeException("Error: Failed in parsing the STIR future contract month code '"
          + monthCode
          + "'. Please review the STIR future contract conventions or check whether the month code is in proper format of starting with month code followed by two-digit year code, e.g. 'U19' for September 2019.");
    }

    // Build the FRA between the two dates
    Module fraSchedule = getContext().create(getIdentity(), "Instrument", "FRA");
    fraSchedule.set("Currency", currency);
    // The futures are built at a fixed price of 100, while the caller's quote price becomes the
    // FRA rate.
    fraSchedule.set("Rate/Dividend", quotePrice);
    fraSchedule.set("StartDate", startDate);
    fraSchedule.set("EndDate", endDate);
    // The FRA uses the legacy convention, whereas both futures use the other convention.
    fraSchedule.set("Convention", legacyConvention);
    return fraSchedule;
  }
}
