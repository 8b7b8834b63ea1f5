/*
 * Holds one ScenarioFactory, created with the holder and exposed through a public field.
 */
package app.swap;

public final class ScenarioFactoryHolder
{
	public ScenarioFactory instance = new ScenarioFactory();

	public ScenarioFactoryHolder() {}
}
