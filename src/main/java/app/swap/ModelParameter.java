package app.swap;

/** A parameter of an FX model: an object of the core under the model's id, with its flags and starting value. */
public final class ModelParameter
{
    private ModelParameter() {}

    public static Module create(PricingBase model, String name, boolean first, boolean second, boolean third, double value)
    {
        return model.context.create(model.id.concatenate(name), "Model Parameter", name)
            .set("Flags", new boolean[] { first, second, third }).set("Value", value);
    }
}
