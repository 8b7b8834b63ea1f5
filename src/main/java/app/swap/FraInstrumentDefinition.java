/*
 * Builds an FRA instrument record from the contract given to setContract, which must be called
 * before build. build stores currency, rate and convention, then splits the tenor on underscores
 * into a start and end part. The parts are checked as UK dates first, then as tenors, and
 * whichever check passes decides which pair of keys is stored. The parsed parts are also kept in
 * fields of this object.
 */
package app.swap;

public final class FraInstrumentDefinition extends SwapBase {
	/**
	 * -1 means no tenor has been parsed yet; build sets it to one of the two constants at the
	 * bottom.
	 */
	private int fraType = -1;
	private String tenor;
	private String currency;
	private double rate;
	private Convention convention;

	private String startDate;
	private String endDate;
	private String startTenor;
	private String endTenor;

	public FraInstrumentDefinition(Context info) {
		super(info);
	}

	/**
	 * Returns this for chaining. Nothing is checked here, so a missing tenor only fails later in
	 * build.
	 */
	public FraInstrumentDefinition setContract(String tenor, String currency,
			double rate, Convention convention) {
		this.tenor = tenor;
		this.currency = currency;
		this.rate = rate;
		this.convention = convention;
		return this;
	}

	@Override
	public final Instrument build() {
		Instrument instr = getContext().create(getIdentity(), "Instrument", "FRA");
		instr.put("Currency", currency);
		instr.put("Rate/Dividend", rate);
		instr.put("Convention", convention);
		// The tenor is tried as a pair of UK dates first, then as a pair of tenors.
		try {
			String[] contractDates = parseFraTenor(tenor);
			fraType = FRA_TENOR_UK_DATE;
			startDate = contractDates[0];
			endDate = contractDates[1];
		} catch (Exception e1) {
			try {
				String[] contractTenors = parseFutureTenor(tenor);
				fraType = FRA_TENOR_FUTURE_TENOR;
				startTenor = contractTenors[0];
				endTenor = contractTenors[1];
			} catch (Exception e2) {
				// Both inner parse messages are dropped, so the caller sees only this generic one.
				throw new RuntimeException("Error: Cannot parse the FRA tenor '" + tenor + "' in market data.");
			}
		}
		switch (fraType) {
		case FRA_TENOR_UK_DATE:
			instr.put("StartDate", startDate);
			instr.put("EndDate", endDate);
			break;
		case FRA_TENOR_FUTURE_TENOR:
			instr.put("StartTenor", startTenor);
			instr.put("EndTenor", endTenor);
			break;
		default:
			throw new RuntimeException("Error: Unknown FRA type.");
		}
		return instr;
	}

	private static String[] parseFraTenor(String tenor) {
		try {
			if (tenor == null)
				throw new Exception();
			// A tenor "NAME_A_B" yields {A, B}; the first segment and any segments after the third
			// are ignored.
			String[] parts = tenor.split("_");
			// With fewer than three segments, parts[1] or parts[2] is out of range. That exception
			// is caught below and rethrown with the format message, as are a null tenor and an
			// invalid date.
			if (UkDate.isValid(parts[1]) == false)
				throw new Exception();
			if (UkDate.isValid(parts[2]) == false)
				throw new Exception();
			
			return new String[]{parts[1],parts[2]};
		} catch (Exception e) {
			throw new RuntimeException(
					"Error: Cannot parse FRA instrument tenor '"
							+ tenor
							+ "'. The tenor of FRA instrument must be in format of '[FutureContractName::String]_[AccrualStartDate::UKFormatDate]_[AccrualEndDate::UKFormatDate]'.");
		}
	}
	
	private static String[] parseFutureTenor(String tenor) {
		try {
			if (tenor == null)
				throw new Exception();
			String[] parts = tenor.split("_");
			// Same split as parseFraTenor, but each part must pass the tenor format check instead
			// of the date check.
			if (TenorFormatValidator.isValid(parts[1]) == false)
				throw new Exception();
			if (TenorFormatValidator.isValid(parts[2]) == false)
				throw new Exception();
			
			return new String[]{parts[1],parts[2]};
		} catch (Exception e) {
			throw new RuntimeException(
					"Error: Cannot parse FRA instrument tenor '"
							+ tenor
							+ "'. The tenor of FRA instrument must be in format of '[FutureContractName::String]_[AccrualStartDate::UKFormatDate]_[AccrualEndDate::UKFormatDate]'.");
		}
	}

	/**
	 * build stores one of these in fraType to choose which pair of keys goes into the instrument.
	 */
	private static final int FRA_TENOR_UK_DATE = 1;
	private static final int FRA_TENOR_FUTURE_TENOR = 2;

}
