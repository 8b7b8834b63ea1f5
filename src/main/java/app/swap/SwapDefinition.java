package app.swap;

public final class SwapDefinition extends SwapBase {


	private String name;
	private String description;
	private String code;
	private double rate;
	private Convention maturity;
	private Convention convention;

	/**
	 * Overwrites all six fields in one call, nulls included, and returns this so calls can chain;
	 * build reads whatever values were set last.
	 */
	public final SwapDefinition setName (
		final String name,
		final String description,
		final String code,
		final double rate,
		final Convention maturity,
		final Convention convention)
	{
		this.name = name;
		this.description = description;
		this.code = code;
		this.rate = rate;
		this.maturity = maturity;
		this.convention = convention;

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
		// Every field is added to the one template created here, in this fixed order, and that
		// template is returned.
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
			name
		);

		template.addField
		(
			"ReferenceDate",
			description
		);

		template.addField
		(
			"Maturity",
			code
		);

		template.addField
		(
			"FixedRate",
			rate
		);

		template.addField
		(
			"Convention",
			maturity
		);

		template.addField
		(
			"RateConvention",
			convention
		);

		return template;
	}
}
