package trade;

/** A traded product, e.g. a cash deposit: an object of the core. A view of {@link app.swap.Module}. */
public interface Product
{
    default void setAttribute(String name, Object value) { ((app.swap.Module) this).set(name, value); }
}
