package app.swap;

/**
 * The dates a schedule hands back, in order.
 */
public final class DateList extends java.util.ArrayList<java.util.Date>
{
}
