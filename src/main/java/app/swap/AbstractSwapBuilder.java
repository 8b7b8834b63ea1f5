/*
 * Abstract SwapBase subclass whose setters delegate to SwapBase and return this, so calls can be
 * chained.
 */
package app.swap;

public abstract class AbstractSwapBuilder
    extends SwapBase implements __.Describable {

  public AbstractSwapBuilder(Context config) {
    super(config);
  }

  /**
   * Final, with a narrowed return type, so subclasses keep this delegation and chained calls stay
   * typed as the builder.
   */
  @Override
  public final AbstractSwapBuilder set(
      Id options, String swap, String tag, String uid) {
    super.set(options, swap, tag, uid);
    return this;
  }

  public final AbstractSwapBuilder set(String tag) {
    super.set(tag);
    return this;
  }

}
