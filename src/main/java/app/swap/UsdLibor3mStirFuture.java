/*
 * Supplies default specification values for a USD three-month rate futures convention. The
 * constructor passes the context and a fixed convention key to the superclass. getDefaultValues
 * builds a new insertion-ordered map from field label to Value on each call.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class UsdLibor3mStirFuture
        extends ConventionBuilder {

    public UsdLibor3mStirFuture(Context context) {
        super(context, "USD_LIBOR3M_STIR_FUTURE");
    }

    // instrument specifications
    // noinspection rawtypes
    @Override
    public final LinkedHashMap getDefaultValues() {
        // A LinkedHashMap keeps the put order below, so iteration returns fields in this listed
        // sequence; a fresh map per call keeps one caller's edits out of later calls.
        LinkedHashMap map;
        (map = new LinkedHashMap<>()).put("Currency", Value.of("USD"));
        map.put("Exchange", Value.of("CME"));
        map.put("Ticker", Value.of("ED"));
        // Contract size is the only numeric entry; every other value is a string.
        map.put("Contract Size", Value.of(1000000));
        map.put("Expiry Day", Value.of("3WE"));
        map.put("Underlying Rate Tenor", Value.of("3M"));
        map.put("Underlying Rate Calendar", Value.of("FRB London"));
        map.put("Underlying Rate Convention", Value.of("MF"));
        map.put("Underlying Rate Basis", Value.of("ACT/360"));
        // The Edsp fields come as three calendar, convention and lag triples, laid out like the
        // Spot triple further down.
        map.put("Edsp Calendar", Value.of("London"));
        map.put("Edsp Convention", Value.of("P"));
        map.put("Edsp Lag", Value.of("2BD"));
        map.put("Edsp Delivery Calendar", Value.of("CME"));
        map.put("Edsp Delivery Convention", Value.of("NONE"));
        map.put("Edsp Delivery Lag", Value.of("0BD"));
        map.put("Edsp Fixing Calendar", Value.of("NONE"));
        map.put("Edsp Fixing Convention", Value.of("NONE"));
        map.put("Edsp Fixing Lag", Value.of("0D"));
        map.put("Spot Calendar", Value.of("London"));
        map.put("Spot Convention", Value.of("F"));
        map.put("Spot Lag", Value.of("2BD"));
        // The last five entries hold empty strings instead of being left out, so each of these
        // keys is still present in the map.
        map.put("Contract Valuation Method", Value.of(""));
        map.put("Contract Value Rounding", Value.of(""));
        map.put("Use Actual Day Count", Value.of(""));
        map.put("Contract Value Tenor", Value.of(""));
        map.put("Contract Value Basis", Value.of(""));

        return map;
    }
}
