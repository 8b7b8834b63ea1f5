/*
 * Collects swap terms through a chained setter and turns them into a Template created by the
 * context, with one field per term. Call setTerms before build, or build writes the null and zero
 * defaults.
 */
package app.swap;

public final class SwapDefinition extends SwapBase {


	private String currency;
	private String referenceDate;
	private String maturity;
	private double rate;
	private Convention convention;
	private Convention rateConvention;

	/**
	 * Returns this, so construction, terms and build can be chained in one expression.
	 */
	public final SwapDefinition setTerms (
		final String currency,
		final String referenceDate,
		final String maturity,
		final double rate,
		final Convention convention,
		final Convention rateConvention)
	{
		this.currency = currency;
		this.referenceDate = referenceDate;
		this.maturity = maturity;
		this.rate = rate;
		this.convention = convention;
		this.rateConvention = rateConvention;

		return this;
	}

	public
	SwapDefinition
		(
			final Context root)
	{
		super(root);
	}

	@Override
	public final Template build()
	{
		// The template is assigned inside the create call so that Currency is added in the same
		// statement, and the later fields reuse it.
		Template template;

		(template = getContext().create
		(
			getIdentity(),
			"Instrument",
			"Swap"
		))
		.
		addField
		(
			"Currency",
			currency
		);

		template.addField
		(
			"ReferenceDate",
			referenceDate
		);

		template.addField
		(
			"Maturity",
			maturity
		);

		template.addField
		(
			"FixedRate",
			rate
		);

		template.addField
		(
			"Convention",
			convention
		);

		template.addField
		(
			"RateConvention",
			rateConvention
		);

		return template;
	}
}
