/*
 * A single eagerly created instance returns a new random UUID string on each generate call,
 * keeping no state.
 */
package app.swap;

import java.util.UUID;

/** Makes signatures unique in the program. */
public final class UniqueIdGenerator
{
    private static final UniqueIdGenerator instance = new UniqueIdGenerator();

    private UniqueIdGenerator() {}

    public static UniqueIdGenerator getInstance()
    {
        return instance;
    }

    public String generate()
    {
        return UUID.randomUUID().toString();
    }
}
