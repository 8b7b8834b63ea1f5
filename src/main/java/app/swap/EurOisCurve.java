/*
 * Builds a EUR OIS yield curve from market strips, or returns the cached curve when one exists.
 * Each strip's scaled rate becomes a compound index swap or cash deposit keyed by a generated ID,
 * and these go into an instrument collection that the yield curve then holds.
 */
package app.swap;

import app.core.Curve;
import app.core.CurveDataSet;
import app.core.CurveStrip;
import app.core.InstrumentCollection;
import app.core.Tenor;

public final class EurOisCurve extends CurveBase {
	public EurOisCurve(Context cfg) { super(cfg); }

	// -- Configuration -- //
	private String currency = "EUR";
	private String interpolation="Linear";
	private String rateType = "ContinuousRate";
	private String dayCount = "ACT/360";

	@Override
	public final String getName() {
		return "CURVE_EUR_OIS";
	}

	@Override
	public final Curve build() {
		// When a cached curve exists, no strips are read and nothing is rebuilt.
		if (hasCachedCurve()) {
			return getCachedCurve();
		}
		else {

			InstrumentCollection instrumentData = newInstrumentCollection();
			CurveDataSet curveData = this.getMarketData();
			String keyColumn = "ID";
			instrumentData.setKeyColumn(keyColumn);
			// Loops to get strip data
			int stripIndex = 0;
			CurveStrip[] strips = curveData.getStrips();
			for (CurveStrip str : strips) {
				String ccy = str.getValue("CURRENCY");
				String instrumentType = str.getValue("INSTRUMENTTYPE");
				String tenor = str.getValue("TENOR");
				double scaleFactor = Double.parseDouble(str.getValue("SCALEFACTOR"));
				// The rate is VALUE times SCALEFACTOR, e.g. VALUE 3.5 with SCALEFACTOR 0.01 gives
				// 0.035; a non-numeric field throws NumberFormatException.
				double rate = scaleFactor * Double.parseDouble(str.getValue("VALUE"));
				// The pre-increment numbers IDs from 1 in strip order, so the third strip gets
				// suffix CurveStripInst_3.
				String id = this.getCurveId().concatenate("CurveStripInst_" + (++stripIndex)).toString(); // Creates the link to the instrument key

				// Matching ignores case, and any other instrument type adds nothing although its
				// index is still used up.
				switch (instrumentType.toLowerCase()) {
				case "compoundindexswap":
					// tenors up to 1Y use the short-end swap settings
					instrumentData.addValue(keyColumn, new CompoundIndexSwap(this.getContext()).setTerms(ccy, this.getNowDate(), tenor, rate, this.getContext().lookup(Tenor.compare(tenor, "1Y")<=0? "EUR_OIS_SWAP_WITHIN1Y" : "EUR_OIS_SWAP_ABOVE1Y"), this.getContext().lookup("EUR_OIS_INDEX")).set(id).build());
					break;

				case "cashdeposit" :
					trade.CashDepositTradeBuilder instr = new trade.CashDepositTradeBuilder(this.getContext());
					String nowDate = this.getNowDate();
					String key = null;
					switch(tenor.toUpperCase()){
						case "ON":
						case "SN" :
						case "TN" :
							key =  "EUR_OIS_CASHDEPO_WITHIN3M";
							break;
						default:
							// Tenors up to and including 3M, e.g. 1M or 3M, use the within-3M
							// settings, while 6M uses the above-3M ones.
							key = Tenor.compare(tenor, "3M") <= 0 ? "EUR_OIS_CASHDEPO_WITHIN3M" : "EUR_OIS_CASHDEPO_ABOVE3M";
							break;
					}
					instrumentData.addValue(keyColumn, instr.withTerms(ccy, nowDate, tenor, rate, this.getContext().lookup(key)).set(id).build());
					break;
				}

			}
			// The instrument data sits one level down: the yield curve's Instruments member is
			// this collection curve, whose own Instruments member is the keyed collection.
			Curve collection = this.getContext().createCurve(this.getCurveId().concatenate("InstColl"), "Instrument Collection", "Components");
			collection.setProperty("Currency", currency);
			collection.setMember("Instruments", instrumentData);
			Curve curve = getMarketContext().newCurve(getCurveKey(), "Market Data", "Yield");
			curve.setDate("Nowdate", getNowDate());
			curve.setProperty("Currency", currency);
			curve.setMember("Instruments", collection);
			curve.setProperty("InterpolationMethod", interpolation);
			curve.setProperty("InterpolationVariable", rateType);
			curve.setProperty("Basis", dayCount);
			return curve;

		}
	}



}
