package app.swap;

/**
 * The base of the instrument builders: a module named in its context that builds one instrument
 * object of the core (an object "Instrument"/type with its values in order) under its own id.
 */
public abstract class SwapBase extends Base implements Builder
{
    public SwapBase(Context context)
    {
        super(context);
    }

    /** Names the instrument by the parts joined as children of the namespace. */
    public SwapBase set(Id options, String swap, String tag, String uid)
    {
        setName(options, swap, tag, uid);
        return this;
    }

    /** Names the instrument. */
    public SwapBase set(String tag)
    {
        setName(tag);
        return this;
    }
}
