package app.swap;

/**
 * The result a model spec builds: bare, or an object defined in the context with its values. A view
 * of {@link Module}.
 */
public class Result extends Module
{
    private final Context context;

    Result(Context context, Id id, String category, String type)
    {
        super(id, category, type);
        this.context = context;
    }

    public Result define(Id id, String category, String type) { return context.register(new Result(context, id, category, type)); }
    public void putReference(String name, String reference) { set(name, reference); }
    public void putDate(String name, String date) { set(name, date); }
    public void putNumber(String name, double number) { set(name, number); }
    public void putResult(String name, Result result) { set(name, result); }
}
