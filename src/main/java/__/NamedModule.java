/*
 * Narrows both setName overloads of app.swap.Base to return NamedModule, so chained calls keep
 * this type; each only delegates to the superclass.
 */
package __;

public abstract class NamedModule extends app.swap.Base implements Describable {

	public NamedModule(app.swap.Context context) {
		super(context);
	}

	@Override
	public final NamedModule setName(app.swap.Id namespace, String package_, String module, String function) {
		super.setName(namespace, package_, module, function);
		
		return this;
	}

	@Override
	public final NamedModule setName(String name) {
		super.setName(name);
		
		return this;
	}
}
