package app.swap;

/** The maker of market scenarios that a {@link ScenarioFactoryHolder} holds; none of its members is called yet. */
public final class ScenarioFactory
{
}
