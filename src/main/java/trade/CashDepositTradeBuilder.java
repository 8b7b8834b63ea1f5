/*
 * Builds a cash deposit instrument: withTerms stores the deal terms, and build then asks the
 * inherited context to create a product and copies each term onto it as a named attribute.
 */
package trade;

public final class CashDepositTradeBuilder extends app.swap.SwapBase {

    private String currency;
    private String referenceDate;
    private String maturity;
    private double rate;
    private app.swap.Convention convention;

    /**
     * Returns this builder so calls can be chained. build reads these fields, so calling it before
     * withTerms leaves them null and the rate zero.
     */
    public final CashDepositTradeBuilder withTerms(String currency, String referenceDate, String maturity, double rate, app.swap.Convention convention)
    {
        this.currency = currency;
        this.referenceDate = referenceDate;
        this.maturity = maturity;
        this.rate = rate;
        this.convention = convention;
        return this;
    }

    public CashDepositTradeBuilder(app.swap.Context settings) {
        super(settings);
    }

    @Override
    public final Product build() {
        // The product comes from the base class's context, keyed by the builder's identity and two
        // fixed labels.
        Product instrument = getContext().create(getIdentity(), "Instrument", "Cash Deposit");
        instrument.setAttribute("Currency", currency);
        instrument.setAttribute("ReferenceDate", referenceDate);
        instrument.setAttribute("Maturity", maturity);
        instrument.setAttribute("CouponRate", rate);
        instrument.setAttribute("Convention", convention);
        return instrument;
    }
}
