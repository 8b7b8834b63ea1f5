/*
 * Builds one fixed set of default conventions for a CNY basis against USD basis swap, keyed by the
 * identifier the constructor hands to the superclass. The only method fills an insertion-ordered
 * map with string settings, each wrapped by Conventions.of, for two legs with parallel key sets
 * ("Basis" and "Libor") plus three leg-neutral keys at the end.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class CnyBasisUsdBasisSwap
        extends ConventionBuilder {
    /**
     * Each instance gets the same identifier; only the supplied config varies between instances.
     */
    public CnyBasisUsdBasisSwap(Context config) {
        super(config,
                "CNY_BASIS_USD_BASISSWAP");
    }

    /**
     * Builds a new map on every call, so a caller that edits the returned map does not change what
     * later calls return.
     */
    @Override
    public final LinkedHashMap getDefaultValues() {
        // LinkedHashMap keeps the order of the puts below, so iteration follows the order written
        // here.
        LinkedHashMap map = new LinkedHashMap();
        map.put("SpotLag", Conventions.of("2BD"));
        map.put("BasisFrequency", Conventions.of("3M"));
        // All three calendar names sit in one space-separated string, which is stored exactly as
        // written.
        map.put("BasisCalendar", Conventions.of("Newyork London Beijing"));
        map.put("BasisConvention", Conventions.of("MF"));
        map.put("BasisFrontStub", Conventions.of("TRUE"));
        map.put("BasisLongStub", Conventions.of("FALSE"));
        map.put("BasisEndOfMonth", Conventions.of("TRUE"));
        map.put("BasisRateEndOfMonth", Conventions.of("TRUE"));
        map.put("BasisAccrualBasis", Conventions.of("ACT/360"));
        map.put("BasisAccrualCalendar", Conventions.of("Newyork London Beijing"));
        map.put("BasisAccrualConvention", Conventions.of("MF"));
        map.put("BasisFixingLag", Conventions.of("2BD"));
        // The Basis leg fixes on the Beijing calendar, while the matching Libor leg key below uses
        // London.
        map.put("BasisFixingCalendar", Conventions.of("Beijing"));
        map.put("BasisFixingConvention", Conventions.of("P"));
        map.put("BasisPayLag", Conventions.of("0BD"));
        map.put("BasisPayCalendar", Conventions.of("Newyork London Beijing"));
        map.put("BasisPayConvention", Conventions.of("F"));
        map.put("BasisRateFrequency", Conventions.of("3M"));
        map.put("BasisRateAccrualCalendar", Conventions.of("Newyork London Beijing"));
        map.put("BasisRateAccrualConvention", Conventions.of("MF"));
        map.put("BasisRateBasis", Conventions.of("ACT/360"));
        map.put("BasisRateSpotLag", Conventions.of("2BD"));
        map.put("BasisRateFixingCalendar", Conventions.of("London"));
        map.put("BasisRateFixingConvention", Conventions.of("F"));
        map.put("BasisRateCalculationRule", Conventions.of("USE RATE DATES"));
        map.put("LiborFrequency", Conventions.of("3M"));
        map.put("LiborConvention", Conventions.of("MF"));
        // LiborCalendar differs from the other Libor calendar values, which are either London or
        // the three-name string.
        map.put("LiborCalendar", Conventions.of("FRB London"));
        map.put("LiborAccrualFrequency", Conventions.of("3M"));
        map.put("LiborAccrualBasis", Conventions.of("ACT/360"));
        map.put("LiborAccrualCalendar", Conventions.of("Newyork London Beijing"));
        map.put("LiborAccrualConvention", Conventions.of("MF"));
        map.put("LiborEndOfMonth", Conventions.of("FALSE"));
        map.put("LiborFrontStub", Conventions.of("TRUE"));
        map.put("LiborLongStub", Conventions.of("FALSE"));
        map.put("LiborFixingLag", Conventions.of("2BD"));
        map.put("LiborFixingCalendar", Conventions.of("London"));
        map.put("LiborFixingConvention", Conventions.of("P"));
        map.put("LiborPayLag", Conventions.of("0BD"));
        map.put("LiborPayCalendar", Conventions.of("Newyork London Beijing"));
        map.put("LiborPayConvention", Conventions.of("F"));
        map.put("LiborRateFrequency", Conventions.of("3M"));
        map.put("LiborRateAccrualCalendar", Conventions.of("Newyork London Beijing"));
        map.put("LiborRateAccrualConvention", Conventions.of("MF"));
        map.put("LiborRateBasis", Conventions.of("ACT/360"));
        map.put("LiborRateSpotLag", Conventions.of("2BD"));
        map.put("LiborRateFixingCalendar", Conventions.of("London"));
        map.put("LiborRateFixingConvention", Conventions.of("F"));
        map.put("LiborRateCalculationRule", Conventions.of("USE RATE DATES"));
        // BasisAccrualFrequency is put after the whole Libor block, so iteration reaches it there
        // rather than beside the other Basis keys.
        map.put("BasisAccrualFrequency", Conventions.of("3M"));
        // All 53 keys are distinct, so no put overwrites an earlier one.
        map.put("Freq", Conventions.of("3M"));
        map.put("Basis", Conventions.of("Act/360"));
        map.put("Foreignbasis", Conventions.of("Act/365"));
        return map;
    }
}
