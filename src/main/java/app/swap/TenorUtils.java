package app.swap;

/** Tenor comparison as some curve definitions name it. A view of {@link app.core.Tenor}. */
public final class TenorUtils extends app.core.Tenor
{
    public static int getNumeric(String tenor, String other) { return compare(tenor, other); }
}
