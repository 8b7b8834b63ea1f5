package swap;

import app.swap.Id;
import app.swap.Module;

/** A job for the engine: an object of the core, and the id its results are read under (its own). */
public final class PricingJob implements ConfigurableJob
{
    public final Module object;
    public final Id outputId;

    public PricingJob(Module object)
    {
        this.object = object;
        this.outputId = object.id;
    }

    @Override
    public Module setParameter(String name, Object value)
    {
        return object.set(name, value);
    }
}
