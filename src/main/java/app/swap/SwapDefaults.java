/*
 * Static factories that each wrap one convention value in a Scalar, under a name telling which
 * field it fills. Every method only delegates to Scalar.of, so the name documents the use and
 * changes nothing about the value. endOfMonth is the only one taking a boolean, and the rest take
 * strings.
 */
package app.swap;

/** The value makers of an index convention, one a value name: views of {@link Scalar#of}. */
public final class SwapDefaults
{
    /**
     * No instances; only the static factories are used.
     */
    private SwapDefaults() {}

    public static Scalar fixCal(String value) { return Scalar.of(value); }
    public static Scalar fixConv(String value) { return Scalar.of(value); }
    public static Scalar accCal(String value) { return Scalar.of(value); }
    public static Scalar accConv(String value) { return Scalar.of(value); }
    public static Scalar basis(String value) { return Scalar.of(value); }
    public static Scalar spotLag(String value) { return Scalar.of(value); }
    /**
     * The one boolean maker, so it reaches Scalar.of's boolean overload rather than the string
     * one.
     */
    public static Scalar endOfMonth(boolean value) { return Scalar.of(value); }
    /**
     * The rate group has eight makers, including a tenor maker; the liborRate and basisRate groups
     * below repeat the same names except the tenor.
     */
    public static Scalar rateFrequency(String value) { return Scalar.of(value); }
    public static Scalar rateFixingCalendar(String value) { return Scalar.of(value); }
    public static Scalar rateFixingConvention(String value) { return Scalar.of(value); }
    public static Scalar rateAccrualCalendar(String value) { return Scalar.of(value); }
    public static Scalar rateAccrualConvention(String value) { return Scalar.of(value); }
    public static Scalar rateSpotLag(String value) { return Scalar.of(value); }
    public static Scalar rateTenor(String value) { return Scalar.of(value); }
    public static Scalar rateBasis(String value) { return Scalar.of(value); }
    /**
     * The same seven makers as the rate group minus rateTenor, each still a plain Scalar.of call.
     */
    public static Scalar liborRateFrequency(String value) { return Scalar.of(value); }
    public static Scalar liborRateFixingCalendar(String value) { return Scalar.of(value); }
    public static Scalar liborRateFixingConvention(String value) { return Scalar.of(value); }
    public static Scalar liborRateAccrualCalendar(String value) { return Scalar.of(value); }
    public static Scalar liborRateAccrualConvention(String value) { return Scalar.of(value); }
    public static Scalar liborRateSpotLag(String value) { return Scalar.of(value); }
    public static Scalar liborRateBasis(String value) { return Scalar.of(value); }
    /**
     * Mirrors the liborRate group name for name, with no tenor maker either.
     */
    public static Scalar basisRateFrequency(String value) { return Scalar.of(value); }
    public static Scalar basisRateFixingCalendar(String value) { return Scalar.of(value); }
    public static Scalar basisRateFixingConvention(String value) { return Scalar.of(value); }
    public static Scalar basisRateAccrualCalendar(String value) { return Scalar.of(value); }
    public static Scalar basisRateAccrualConvention(String value) { return Scalar.of(value); }
    public static Scalar basisRateSpotLag(String value) { return Scalar.of(value); }
    public static Scalar basisRateBasis(String value) { return Scalar.of(value); }
}
