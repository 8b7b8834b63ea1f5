/*
 * Requires a name string on top of the dates that Schedule requires.
 */
package app.swap;

public interface Named extends Schedule {
	public abstract String getName();
}
