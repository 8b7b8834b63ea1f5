/*
 * Supplies default conventions as an ordered map of named parameters, registered with the
 * ConventionBuilder base under the key CHF_LIBOR6M_INDEX. The constructor hands the Context and
 * key to the base, and getDefaultValues builds the map. The same calendar, convention, basis, lag
 * and frequency values repeat across four name groups (base, Rate, Libor Rate, Basis Rate), and
 * only the Rate group also carries a tenor.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class ChfLibor6mIndex extends ConventionBuilder {
    
    /**
     * Every instance passes the same fixed key, so the key never varies with the context it is
     * built from.
     */
    public ChfLibor6mIndex(final Context source) {
        super(source, "CHF_LIBOR6M_INDEX");
    }
    
    /**
     * A new map is built on each call, so edits a caller makes to one returned map do not reach
     * later callers. The raw return type means callers see keys and values as Object unless they
     * cast.
     */
    @Override
    public final LinkedHashMap getDefaultValues() {
        // Parameter names
        String fixingCalendar = "Fixcal",
                fixingConvention = "Fixconv",
                accrualCalendar = "Acccal",
                accrualConvention = "Accconv",
                basis = "Basis",
                spotLag = "Spot Lag",
                eom = "End Of Month",
                rateFrequency = "Rate Frequency",
                rateFixingCalendar = "Rate Fixing Calendar",
                rateFixingConvention = "Rate Fixing Convention",
                rateAccrualCalendar = "Rate Accrual Calendar",
                rateAccrualConvention = "Rate Accrual Convention",
                rateTenor = "Rate Tenor",
                rateSpotLag = "Rate Spot Lag",
                rateBasis = "Rate Basis",
                liborRateFrequency = "Libor Rate Frequency",
                liborRateFixingCalendar = "Libor Rate Fixing Calendar",
                liborRateFixingConvention = "Libor Rate Fixing Convention",
                liborRateAccrualCalendar = "Libor Rate Accrual Calendar",
                liborRateAccrualConvention = "Libor Rate Accrual Convention",
                liborRateSpotLag = "Libor Rate Spot Lag",
                liborRateBasis = "Libor Rate Basis",
                basisRateFrequency = "Basis Rate Frequency",
                basisRateFixingCalendar = "Basis Rate Fixing Calendar",
                basisRateFixingConvention = "Basis Rate Fixing Convention",
                basisRateAccrualCalendar = "Basis Rate Accrual Calendar",
                basisRateAccrualConvention = "Basis Rate Accrual Convention",
                basisRateSpotLag = "Basis Rate Spot Lag",
                basisRateBasis = "Basis Rate Basis";

        // Parameter collection
        LinkedHashMap<String, Object> p = new LinkedHashMap<>();
                // LinkedHashMap keeps insertion order, so iteration follows these put calls rather
                // than the declaration order above. For example, the Rate group yields Spot Lag
                // before Tenor. All 29 names are distinct, so no put overwrites an earlier one and
                // the map ends with 29 entries.
                p.put(fixingCalendar, Parameter.of("London"));
                p.put(fixingConvention, Parameter.of("F"));
                p.put(accrualCalendar, Parameter.of("Zurich London"));
                p.put(accrualConvention, Parameter.of("MF"));
                p.put(basis, Parameter.of("Act/360"));
                p.put(spotLag, Parameter.of("2bd"));
                // This is the only boolean default; every other value is a string handed to
                // Parameter.of as written.
                p.put(eom, Parameter.of(false));
                // The Rate group repeats the base values and adds a tenor equal to its frequency.
                p.put(rateFrequency, Parameter.of("6M"));
                p.put(rateFixingCalendar, Parameter.of("London"));
                p.put(rateFixingConvention, Parameter.of("F"));
                p.put(rateAccrualCalendar, Parameter.of("Zurich London"));
                p.put(rateAccrualConvention, Parameter.of("MF"));
                p.put(rateSpotLag, Parameter.of("2bd"));
                p.put(rateTenor, Parameter.of("6M"));
                p.put(rateBasis, Parameter.of("Act/360"));
                // Each group holds its own copies of the values, so changing a default in one
                // group leaves the others unchanged.
                p.put(liborRateFrequency, Parameter.of("6M"));
                p.put(liborRateFixingCalendar, Parameter.of("London"));
                p.put(liborRateFixingConvention, Parameter.of("F"));
                p.put(liborRateAccrualCalendar, Parameter.of("Zurich London"));
                p.put(liborRateAccrualConvention, Parameter.of("MF"));
                p.put(liborRateSpotLag, Parameter.of("2bd"));
                p.put(liborRateBasis, Parameter.of("Act/360"));
                p.put(basisRateFrequency, Parameter.of("6M"));
                p.put(basisRateFixingCalendar, Parameter.of("London"));
                p.put(basisRateFixingConvention, Parameter.of("F"));
                p.put(basisRateAccrualCalendar, Parameter.of("Zurich London"));
                p.put(basisRateAccrualConvention, Parameter.of("MF"));
                p.put(basisRateSpotLag, Parameter.of("2bd"));
                p.put(basisRateBasis, Parameter.of("Act/360"));
        return p;
    }
    
}
