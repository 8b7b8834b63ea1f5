package trade;

public final class CashDepositTradeBuilder extends app.swap.SwapBase {

    private String code;
    private String label;
    private String description;
    private double rate;
    private app.swap.Convention terms;

    /**
     * Each call replaces all five values and returns this for chaining.
     */
    public final CashDepositTradeBuilder withTerms(String code, String label, String description, double rate, app.swap.Convention terms)
    {
        this.code = code;
        this.label = label;
        this.description = description;
        this.rate = rate;
        this.terms = terms;
        return this;
    }

    public CashDepositTradeBuilder(app.swap.Context settings) {
        super(settings);
    }

    @Override
    public final Product build() {
        Product instrument = getContext().create(getIdentity(), "Instrument", "Cash Deposit");
        // code is stored as Currency, label as ReferenceDate and description as Maturity.
        instrument.setAttribute("Currency", code);
        instrument.setAttribute("ReferenceDate", label);
        instrument.setAttribute("Maturity", description);
        instrument.setAttribute("CouponRate", rate);
        instrument.setAttribute("Convention", terms);
        return instrument;
    }
}
