package app.swap;

/**
 * The base of a page of values kept in the native core ({@link SwapPage}): it lives in a context,
 * which gives it its id and the core it adds itself to.
 */
public abstract class Page
{
    final Context host;
    private final Id id;

    protected Page(Context host)
    {
        this.host = host;
        this.id = host.host(this);
    }

    public final Id getId()
    {
        return id;
    }

    /** A new chart field on this page for an object and a type, e.g. "EURUSD" and "Line". */
    public final SwapChartField createChartField(String object, String type)
    {
        return new SwapChartField(this, object, type);
    }

    /** Puts a child page in the core, so that the id this page stores for it names it there. */
    protected final void addChild(Page child)
    {
        child.refresh();
    }

    /** Adds the page's values to the core under its id, in place of what was there. */
    protected final void refresh()
    {
        host.core.addToContext(((SwapPage) this).context, id.toString(), host.session);
    }
}
