package swap;

import app.swap.Module;

/** A job of the swap report set by parameter: a yield report request, or a job for the engine. A view of {@link Module}. */
public interface ConfigurableJob
{
    Module setParameter(String name, Object value);
}
