package app.swap;

/** Tenor comparison as some curve definitions name it. A view of {@link app.core.Tenor}. */
public final class Tenors extends app.core.Tenor
{
}
