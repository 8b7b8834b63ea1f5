/*
 * Builds a swap yield report by pricing the swap, copying leg results from the result map into
 * report rows, summing the fixed and float legs into accrued, principal and NPV totals, and adding
 * per-payment date and value series. It then gets a yield result from the cache or computes one
 * from a request record, and records its first price change as the instrument's DV01. The swap
 * record from buildSwapData feeds both getResults and the result reader, so it must be built
 * before calculate runs.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class SwapYieldReport extends PricingBase {

    public final SwapYieldReport computeYieldReport() {
        DataRecord swapData = buildSwapData();
        calculate();
        // A calculation error aborts the report before any row is written.
        if (hasError()) {
            throw new RuntimeException(getErrorMessage());
        }
        LinkedHashMap map = getResults(swapData);
        getReportBuilder().addRow("Par Coupon Rate (%)", (String) map.get("RATE/DIVIDEND"));
        getReportBuilder().addRow("Leg 1 Accrued (" + currency + ")", (String) map.get("FIXEDLEGACCRUED"));
        getReportBuilder().addRow("Leg 2 Accrued (" + currency + ")", (String) map.get("FLOATINGLEGACCRUED"));
        // The totals below read these Fixed/Float rows by label; the Leg 1/Leg 2 rows carry the
        // same map values but are never summed.
        getReportBuilder().addRow("Fixed Leg Accrued (" + currency + ")", (String) map.get("FIXEDLEGACCRUED"));
        getReportBuilder().addRow("Float Leg Accrued (" + currency + ")", (String) map.get("FLOATINGLEGACCRUED"));
        getReportBuilder().addRow("Fixed Leg Principal (" + currency + ")", (String) map.get("FIXEDLEGCLEAN"));
        getReportBuilder().addRow("Float Leg Principal (" + currency + ")", (String) map.get("FLOATINGLEGCLEAN"));
        getReportBuilder().addRow("Fixed Leg PV (" + currency + ")", (String) map.get("FIXEDLEGPV"));
        getReportBuilder().addRow("Float Leg PV (" + currency + ")", (String) map.get("FLOATINGLEGPV"));

        // Totals come back from the report rows, not the map, so each label here must match an
        // addRow label exactly.
        double fixedAccrued = getReportBuilder().getRow("Fixed Leg Accrued (" + currency + ")").getDouble();
        double floatAccrued = getReportBuilder().getRow("Float Leg Accrued (" + currency + ")").getDouble();
        getReportBuilder().addValue("Accrued (" + currency + ")", fixedAccrued + floatAccrued);
        double principal = getReportBuilder().getRow("Fixed Leg Principal (" + currency + ")").getDouble()
                + getReportBuilder().getRow("Float Leg Principal (" + currency + ")").getDouble();
        getReportBuilder().addValue("Principal (" + currency + ")", principal);
        double npv = getReportBuilder().getRow("Fixed Leg PV (" + currency + ")").getDouble()
                + getReportBuilder().getRow("Float Leg PV (" + currency + ")").getDouble();
        getReportBuilder().addValue("NPV (" + currency + ")", npv);
        // NPV is divided by 100, for example an NPV of 2500 gives 25.
        getReportBuilder().addValue("BP Value (" + currency + " normalized)", npv / 100.0);
        // Principal as a percentage of notional, for example 1,020,000 over 1,000,000 gives 102.0;
        // a zero notional yields an infinite or NaN value rather than an exception.
        double premium = principal / notional * 100.0;
        getReportBuilder().addValue("Premium (" + currency + " normalized)", premium);

        // Per-payment series are read from the same swap record by label and added in
        // fixed-then-float order.
        String[] fixedDates = getResultReader().readDates(swapData, "Fix Leg Dates");
        Double[] fixedPayments = getResultReader().readValues(swapData, "Fix Leg Actual");
        Double[] fixedPvs = getResultReader().readValues(swapData, "Fix Leg PV");
        String[] floatDates = getResultReader().readDates(swapData, "Float Leg Dates");
        Double[] floatPayments = getResultReader().readValues(swapData, "Float Leg Actual");
        Double[] floatPvs = getResultReader().readValues(swapData, "Float Leg PV");
        getReportBuilder().addDates("Fixed Leg Payment Dates", fixedDates);
        getReportBuilder().addValues("Fixed Leg Payments (" + currency + ")", fixedPayments);
        getReportBuilder().addValues("Fixed Leg PVs (" + currency + ")", fixedPvs);
        getReportBuilder().addDates("Float Leg Payment Dates", floatDates);
        getReportBuilder().addValues("Float Leg Payments (" + currency + ")", floatPayments);
        getReportBuilder().addValues("Float Leg PVs (" + currency + ")", floatPvs);

        SwapYieldReport report = this;
        Id cacheKey = getKeyFactory().concatenate("YieldReport");
        Module result;
        // reuse a cached yield result when one exists, otherwise build and evaluate a new request
        if (report.getCache().contains(cacheKey)) {
            result = report.fromCache(report.getCache().get(cacheKey));
        } else {
            DataRecord request;
            (request = report.getRecordFactory().createRecord(cacheKey, "Report", "Yield"))
                    .put("Nowdate", report.valuationDate);
            request.put("Pricer", report.getPricerName());
            request.put("CurveID", report.getCurveRegistry().getCurveId(report.curve));
            // The request asks for an additive parallel shift of 0.0001 without model
            // recalibration, using Act/360.
            request.put("ShiftAmount", 0.0001);
            request.put("Basis", "Act/360");
            request.put("ShiftType", "Additive");
            request.put("RecalibrateModel", false);
            request.put("ParallelShift", true);
            request.put("InstrumentQuotes", false);
            result = report.computeResult(request);
        }
        Module yieldResult = result;
        // The yield result is added to the output before its DV01 is extracted.
        getOutput().add(yieldResult);
        ValueExtractor extractor = getValueExtractor();
        // Only the first element of "Price.change" is used; an empty array throws
        // ArrayIndexOutOfBoundsException.
        double dv01 = extractor.extract(yieldResult.values, "Price.change")[0];
        // String.valueOf turns a null instrumentId into the text "null" in the label.
        getReportBuilder().addValue(String.valueOf(instrumentId) + "_DV01 (" + currency + ")", dv01);
        return this;
    }
}
