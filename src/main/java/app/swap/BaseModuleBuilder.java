package app.swap;

/**
 * The base of the builders of objects from market data ({@link AbstractModuleBuilder}) and from
 * fixings ({@link AbstractFixingsModuleBuilder}): it keeps the context the objects are created in,
 * the name of the market data the builder is linked to and the signature the built object is kept
 * under.
 */
public abstract class BaseModuleBuilder
{
    private final ModuleContext context;
    private String name = null;
    private String signature = null;

    public BaseModuleBuilder(ModuleContext context)
    {
        this.context = context;
    }

    /** A step of the builder's set-up, run by its constructor; nothing by default. */
    protected void prepare()
    {
    }

    /** The name of the market data this builder is linked to. */
    public String getName()
    {
        return name;
    }

    /** Links this builder to the market data of a name. */
    public BaseModuleBuilder setMarketDataLink(String name)
    {
        this.name = name;
        return this;
    }

    /** Sets the signature the built object is kept under. */
    public BaseModuleBuilder setSignature(String signature)
    {
        this.signature = signature;
        return this;
    }

    /** The context that creates the built objects. */
    public ModuleContext getFactory()
    {
        return context;
    }

    /** The id of the built object: its signature. */
    public Id getId()
    {
        return new Id(signature);
    }
}
