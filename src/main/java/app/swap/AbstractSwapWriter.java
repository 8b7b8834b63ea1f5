/*
 * Abstract SwapBase subclass with chainable setters that pass their arguments to SwapBase
 * unchanged.
 */
package app.swap;

public abstract class AbstractSwapWriter
    extends SwapBase implements __.Describable {

  public AbstractSwapWriter(Context config) {
    super(config);
  }

  @Override
  public final AbstractSwapWriter set(
      Id options, String swap, String tag, String uid) {
    super.set(options, swap, tag, uid);
    return this;
  }

  /**
   * The single-tag overload uses the same pattern: it delegates to SwapBase, then returns this
   * typed as the writer.
   */
  public final AbstractSwapWriter set(String tag) {
    super.set(tag);
    return this;
  }

}
