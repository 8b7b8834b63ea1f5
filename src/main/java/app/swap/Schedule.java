/*
 * Requires one method, dates, which returns an app.swap.DateList for each implementer.
 */
package app.swap;

public interface Schedule {
	public abstract app.swap.DateList dates();
}
