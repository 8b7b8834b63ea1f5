package app.swap;

/** What a product tells of itself beside its modules. */
public final class Info
{
}
