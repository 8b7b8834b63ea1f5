package app.swap;

import java.util.Map;

/** Reads the numbers of a field among an object's values. {@link PricingBase} is the one extractor. */
public interface ValueExtractor
{
    double[] extract(Map values, String name);
}
