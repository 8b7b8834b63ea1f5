/*
 * Holds the terms of a compound index swap and turns them into a Description, created through
 * getContext() under the "Instrument" type and filled with fixed keys. setTerms should run before
 * build.
 */
package app.swap;

//---------------------------------------------------------------------------------------------------------
public final class CompoundIndexSwap extends SwapBase {

    // Contract...
    private String currency;
    private String referenceDate;
    private String maturity;
    private double fixedRate;

    private Convention fixedLeg;
    private Convention floatLeg;

    //-----------------------------------------------------------------------------------------------------
    public final CompoundIndexSwap setTerms(
            String currency, String referenceDate, String maturity,
            double fixedRate, Convention fixedLeg, Convention floatLeg)
    {
        // Stores each argument as given, with no checks, and returns this so it can be chained
        // after the constructor. Until it runs, the string and Convention fields are null and
        // fixedRate is 0.0, and build passes those values on.
        this.currency = currency;
        this.referenceDate = referenceDate;
        this.maturity = maturity;
        this.fixedRate = fixedRate;
        this.fixedLeg = fixedLeg;
        this.floatLeg = floatLeg;
        return this;
    }

    //-----------------------------------------------------------------------------------------------------
    public CompoundIndexSwap(Context terms) {
        super(terms);
    }

    //-----------------------------------------------------------------------------------------------------
    @Override
    public final Description build() {

        // The assignment inside the parentheses lets Currency be put in the same chain, and later
        // puts reuse desc.
        Description desc;
        (desc = getContext()
                .create(getIdentity(), "Instrument", "Compound Index Swap"))
                .put("Currency", currency);
        desc.put("ReferenceDate", referenceDate);
        desc.put("Maturity", maturity);
        desc.put("FixedRate", fixedRate);
        // The fixed-leg convention goes under "Convention" and the float leg under
        // "RateConvention", so renaming a key changes what readers of the Description find.
        desc.put("Convention", fixedLeg);
        desc.put("RateConvention", floatLeg);

        return desc;
    }
}
//---------------------------------------------------------------------------------------------------------
