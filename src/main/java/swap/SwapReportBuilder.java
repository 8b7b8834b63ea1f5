/*
 * Builds a swap report in three stages on the shared report table: priced swap fields from one
 * calculation, one DV01 value per currency from two yield calculations, and the swap's formatted
 * cashflows. Inputs are validated before any calculation. A yield job is taken from the job cache
 * when its template id is held there, and otherwise configured on the spot. The method returns the
 * builder itself, so calls can be chained.
 */
package swap;

import app.swap.Id;
import java.util.LinkedHashMap;

/**
 * Builds reports from swap pricing, yield, and cashflow results.
 */
public final class SwapReportBuilder extends app.swap.PricingBase {

	public final SwapReportBuilder buildSwapReport() {
		PricingJob swapJob = createSwapJob();
		// The swap job is created first and the inputs are checked after it; any recorded error
		// aborts with its text before anything is calculated or added to the report.
		inputs().validate();
		if (hasErrors()) {
			throw new RuntimeException(errorText());
		}
		// Each row takes its value by key from the calculated fields; an absent key gives a null
		// value, and a value that is not a String throws ClassCastException.
		LinkedHashMap fields = engine().calculateFields(swapJob);
		report().addRow("Leg1 Par Spread (%)", (String) fields.get("DOMESTICFAIRSPREAD"));
		report().addRow("Leg2 Par Spread (%)", (String) fields.get("FOREIGNFAIRSPREAD"));
		report().addRow("Notional (" + notionalLabel + ")", (String) fields.get("NOTIONAL"));
		report().addRow("Leg1 Accrued (" + currencyLabel + ")", (String) fields.get("DOMESTICACCRUED"));
		report().addRow("Leg1 Clean Price (" + currencyLabel + ")", (String) fields.get("DOMESTICCLEAN"));
		report().addRow("Leg1 Dirty Price (" + currencyLabel + ")", (String) fields.get("DOMESTICLEG"));
		report().addRow("Leg2 Accrued (" + currencyLabel + ")", (String) fields.get("FOREIGNACCRUED"));
		report().addRow("Leg2 Clean Price (" + currencyLabel + ")", (String) fields.get("FOREIGNCLEAN"));
		report().addRow("Leg2 Dirty Price (" + currencyLabel + ")", (String) fields.get("FOREIGNLEG"));
		report().addRow("Swap Accrued (" + currencyLabel + ")", (String) fields.get("ACCRUED"));
		report().addRow("Swap Clean Price (" + currencyLabel + ")", (String) fields.get("CLEANPRICE"));
		report().addRow("Swap Dirty Price (" + currencyLabel + ")", (String) fields.get("SWAP"));

		// The template id is this builder's id joined with a fixed suffix, and it serves as both
		// the cache key and the new job's id.
		Id firstTemplate = getId().concatenate("Currency1YieldReport");
		PricingJob firstPrepared;
		// Reuse the job already held for the template, or configure a new yield job
		if (jobCache().contains(firstTemplate)) {
			firstPrepared = prepare(jobCache().lookup(firstTemplate));
		} else {
			ConfigurableJob firstRequest = jobFactory().createJob(firstTemplate, "Report", "Yield");
			firstRequest.setParameter("Nowdate", nowDate);
			firstRequest.setParameter("Pricer", pricerName());
			firstRequest.setParameter("CurveID", curves().idOf(curveKey));
			// New jobs apply an additive parallel shift of 0.0001 with Act/360 basis and no model
			// recalibration; cached jobs keep the parameters they were stored with.
			firstRequest.setParameter("ShiftAmount", 0.0001);
			firstRequest.setParameter("Basis", "Act/360");
			firstRequest.setParameter("ShiftType", "Additive");
			firstRequest.setParameter("RecalibrateModel", false);
			firstRequest.setParameter("ParallelShift", true);
			firstRequest.setParameter("InstrumentQuotes", false);
			firstPrepared = prepare(firstRequest);
		}
		engine().calculate(firstPrepared);
		ResultReader firstResults = results();
		// Only the first element of the "SWAP.change" series is reported; an empty series throws
		// ArrayIndexOutOfBoundsException.
		double firstDv01 = firstResults.values(firstPrepared.outputId, "SWAP.change")[0];
		report().addValue(
				String.valueOf(currencyLabel1) + "_DV01 (" + currencyLabel1 + ")",
				firstDv01
		);

		// Same steps as the first currency, but the curve comes from curveKey2 and the value is
		// labelled with currencyLabel2.
		Id secondTemplate = getId().concatenate("Currency2YieldReport");
		PricingJob secondPrepared;
		// Reuse the job already held for the template, or configure a new yield job
		if (jobCache().contains(secondTemplate)) {
			secondPrepared = prepare(jobCache().lookup(secondTemplate));
		} else {
			ConfigurableJob secondRequest = jobFactory().createJob(secondTemplate, "Report", "Yield");
			secondRequest.setParameter("Nowdate", nowDate);
			secondRequest.setParameter("Pricer", pricerName());
			secondRequest.setParameter("CurveID", curves().idOf(curveKey2));
			secondRequest.setParameter("ShiftAmount", 0.0001);
			secondRequest.setParameter("Basis", "Act/360");
			secondRequest.setParameter("ShiftType", "Additive");
			secondRequest.setParameter("RecalibrateModel", false);
			secondRequest.setParameter("ParallelShift", true);
			secondRequest.setParameter("InstrumentQuotes", false);
			secondPrepared = prepare(secondRequest);
		}
		engine().calculate(secondPrepared);
		ResultReader secondResults = results();
		double secondDv01 = secondResults.values(secondPrepared.outputId, "SWAP.change")[0];
		report().addValue(
				String.valueOf(currencyLabel2) + "_DV01 (" + currencyLabel2 + ")",
				secondDv01
		);

		ReportTable cashflowReport = report();
		// The body opens with a line separator so the cashflows start below the "Cashflows:"
		// label; they are formatted from the swap job's output, not the yield jobs'.
		StringBuilder cashflowBody = new StringBuilder(System.lineSeparator());
		ResultReader cashflowResults = results();
		cashflowReport.addRow("Cashflows:",
				cashflowBody.append(cashflowResults.format(swapJob.outputId)).toString());
		return this;
	}

}
