package swap;

import app.swap.Module;

/** An object the swap pricer factory builds: its pricer, swap or conventions. A view of {@link Module}. */
public interface ModelObject
{
    Module set(String name, Object value);
}
