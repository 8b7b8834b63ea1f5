package swap;

/** The swap conventions the swap convention table builds. A view of {@link app.swap.Module}. */
public interface ConventionSet
{
}
