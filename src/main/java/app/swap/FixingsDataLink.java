package app.swap;

/** Links a fixings builder to the context whose fixings it reads: its source. */
public final class FixingsDataLink
{
    public final Context source;

    public FixingsDataLink(Context source)
    {
        this.source = source;
    }
}
