package swap;

import app.swap.Id;

/** Reads the results the core calculated for an object. {@link app.swap.PricingBase} is the one reader. */
public interface ResultReader
{
    double[] values(Id object, String name);

    String format(Id object);
}
