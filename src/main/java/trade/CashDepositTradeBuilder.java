package trade;

public final class CashDepositTradeBuilder extends TradeBuilder {

    private String code;
    private String label;
    private String description;
    private double rate;
    private Terms terms;

    /**
     * Each call replaces all five values and returns this for chaining.
     */
    public final CashDepositTradeBuilder withTerms(String code, String label, String description, double rate, Terms terms)
    {
        this.code = code;
        this.label = label;
        this.description = description;
        this.rate = rate;
        this.terms = terms;
        return this;
    }

    public CashDepositTradeBuilder(Settings settings) {
        super(settings);
    }

    @Override
    public final Product build() {
        Product instrument = getProductFactory().createProduct(getContext(), "Instrument", "Cash Deposit");
        // code is stored as Currency, label as ReferenceDate and description as Maturity.
        instrument.setAttribute("Currency", code);
        instrument.setAttribute("ReferenceDate", label);
        instrument.setAttribute("Maturity", description);
        instrument.setAttribute("CouponRate", rate);
        instrument.setAttribute("Convention", terms);
        return instrument;
    }
}
