/*
 * Abstract SwapBase subclass whose setters delegate to SwapBase and return this for call chaining.
 */
package app.swap;

public abstract class AbstractSwapReader
    extends SwapBase implements __.Describable {
  public AbstractSwapReader(Context config) {
    super(config);
  }

  /**
   * The narrowed return type lets chained calls keep the reader type, and final stops subclasses
   * from overriding it.
   */
  @Override
  public final AbstractSwapReader set(
      Id options, String swap, String tag, String uid) {
    super.set(options, swap, tag, uid);
    return this;
  }

  public final AbstractSwapReader set(String tag) {
    super.set(tag);
    return this;
  }
}
