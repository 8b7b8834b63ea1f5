package app.swap;

/** An object the basis swap model factory builds: its pricer, term structure or conventions. A view of {@link Module}. */
public interface PricingModel
{
    Module set(String name, Object value);
}
