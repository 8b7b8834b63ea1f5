package app.swap;

/** A volatility surface or its quotes. A view of {@link Module}. */
public interface SwapResult
{
    void put(String name, Object value);
    Module set(String name, Object value);
    default void putInt(String name, int value) { put(name, value); }
    default void putGrid(String name, Grid grid) { put(name, grid); }
    default void putResult(String name, SwapResult result) { put(name, result); }
}
