/*
 * Supplies the default field values for a convention named EUR_BASIS_USD_BASISSWAP. The
 * constructor hands the environment and that name to the ConventionBuilder superclass, and
 * getDefaultValues builds a new insertion-ordered map from field name to a Constants.value wrapper
 * of a fixed string. The fields form two parallel groups, one prefixed Basis and one prefixed
 * Libor, each covering schedule, accrual, fixing, payment and rate settings, followed by three
 * short keys.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class EurBasisUsdBasisSwap extends ConventionBuilder {

    /**
     * The name is fixed here, so every instance passes the same name to the superclass and only
     * the environment differs between instances.
     */
    public EurBasisUsdBasisSwap(Context environment) {
        super(environment, "EUR_BASIS_USD_BASISSWAP");
    }

    @Override
    public final LinkedHashMap getDefaultValues() {
        // LinkedHashMap keeps insertion order, so iteration yields fields in the order they are
        // put below; a repeated key would keep its first position but take the later value.
        LinkedHashMap fields = new LinkedHashMap();
        fields.put("SpotLag", Constants.value("2BD"));
        fields.put("BasisFrequency", Constants.value("3M"));
        fields.put("BasisCalendar", Constants.value("Newyork London Target"));
        fields.put("BasisConvention", Constants.value("MF"));
        fields.put("BasisFrontStub", Constants.value("TRUE"));
        fields.put("BasisLongStub", Constants.value("FALSE"));
        fields.put("BasisEndOfMonth", Constants.value("TRUE"));
        fields.put("BasisRateEndOfMonth", Constants.value("TRUE"));
        fields.put("BasisAccrualBasis", Constants.value("ACT/360"));
        fields.put("BasisAccrualCalendar", Constants.value("Newyork London Target"));
        fields.put("BasisAccrualConvention", Constants.value("MF"));
        fields.put("BasisFixingLag", Constants.value("2BD"));
        // The basis leg fixes on the Target calendar while its rate fields below fix on London;
        // the Libor leg uses London for both.
        fields.put("BasisFixingCalendar", Constants.value("Target"));
        fields.put("BasisFixingConvention", Constants.value("P"));
        fields.put("BasisPayLag", Constants.value("0BD"));
        fields.put("BasisPayCalendar", Constants.value("Newyork London Target"));
        fields.put("BasisPayConvention", Constants.value("F"));
        fields.put("BasisRateFrequency", Constants.value("3M"));
        fields.put("BasisRateAccrualCalendar", Constants.value("Newyork London Target"));
        fields.put("BasisRateAccrualConvention", Constants.value("MF"));
        fields.put("BasisRateBasis", Constants.value("ACT/360"));
        fields.put("BasisRateSpotLag", Constants.value("2BD"));
        fields.put("BasisRateFixingCalendar", Constants.value("London"));
        fields.put("BasisRateFixingConvention", Constants.value("F"));
        fields.put("BasisRateCalculationRule", Constants.value("USE RATE DATES"));
        fields.put("LiborFrequency", Constants.value("3M"));
        fields.put("LiborConvention", Constants.value("MF"));
        fields.put("LiborCalendar", Constants.value("FRB London"));
        fields.put("LiborAccrualFrequency", Constants.value("3M"));
        fields.put("LiborAccrualBasis", Constants.value("ACT/360"));
        fields.put("LiborAccrualCalendar", Constants.value("Newyork London Target"));
        fields.put("LiborAccrualConvention", Constants.value("MF"));
        fields.put("LiborEndOfMonth", Constants.value("FALSE"));
        fields.put("LiborFrontStub", Constants.value("TRUE"));
        fields.put("LiborLongStub", Constants.value("FALSE"));
        fields.put("LiborFixingLag", Constants.value("2BD"));
        fields.put("LiborFixingCalendar", Constants.value("London"));
        fields.put("LiborFixingConvention", Constants.value("P"));
        fields.put("LiborPayLag", Constants.value("0BD"));
        fields.put("LiborPayCalendar", Constants.value("Newyork London Target"));
        fields.put("LiborPayConvention", Constants.value("F"));
        fields.put("LiborRateFrequency", Constants.value("3M"));
        fields.put("LiborRateAccrualCalendar", Constants.value("Newyork London Target"));
        fields.put("LiborRateAccrualConvention", Constants.value("MF"));
        fields.put("LiborRateBasis", Constants.value("ACT/360"));
        fields.put("LiborRateSpotLag", Constants.value("2BD"));
        fields.put("LiborRateFixingCalendar", Constants.value("London"));
        fields.put("LiborRateFixingConvention", Constants.value("F"));
        fields.put("LiborRateCalculationRule", Constants.value("USE RATE DATES"));
        // BasisAccrualFrequency is put after the whole Libor group rather than with the other
        // Basis accrual fields, so it comes late in iteration order.
        fields.put("BasisAccrualFrequency", Constants.value("3M"));
        fields.put("Freq",Constants.value("3M"));
        fields.put("Basis",Constants.value("Act/360"));
        fields.put("Foreignbasis",Constants.value("Act/360"));
        return fields;
    }

}
