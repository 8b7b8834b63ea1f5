package app.swap;

/** The delta conventions of an FX volatility surface, by tenor. A view of {@link Module}. */
public interface ConventionTable extends Table
{
}
