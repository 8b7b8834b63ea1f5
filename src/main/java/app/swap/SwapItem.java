package app.swap;

/**
 * The base of an item of a chart kept in the native core ({@link SwapChartField}): it is on a
 * page, whose context gives it its id and the core it adds itself to.
 */
public abstract class SwapItem
{
    private final Context host;
    private final Id id;

    protected SwapItem(Page page)
    {
        this.host = page.host;
        this.id = host.host(this);
    }

    public final Id getId()
    {
        return id;
    }

    /** Adds the item's cell to the core under its id, in place of what was there. */
    protected final void refresh()
    {
        host.core.addToCell(((SwapChartField) this).chartCell, id.toString(), host.session);
    }
}
