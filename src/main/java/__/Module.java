/*
 * Binds a named module to a non-null context: setName obtains an identity from that context, and
 * getIdentity, findObject and isReady all rely on it, so setName must run before them.
 */
package __;

public abstract class Module implements Named {

	public app.swap.Context defaultContext = null;

	public Module(app.swap.Context context) {
		if (context == null) throw new RuntimeException("Error: Module constructor does not accept 'null' context.");
		defaultContext = context;
	}

	private app.swap.Id identity;
	private String name;

	public Module setName(String name) {
		identity = defaultContext.createIdentity(name); 
		this.name = name;
		
		return this;
	}
	
	@Override
	public final String getName() {
		return name;
	}
	
	public final app.swap.Context getContext() {
		return defaultContext;
	}
	
	@Override
	public final app.swap.Id getIdentity() {
		if (identity == null) throw new RuntimeException ("Error: the module id was not yet properly set, use 'setName(name)' method to set it.");
		return identity;
	}

	/** Looks up this module's entry in its context; yields null if the lookup fails. */
	public final app.swap.Module findObject() {
		try {
			return defaultContext.find(getIdentity());
		}
		catch (Exception ex) {
			return null;
		}
	}

	public final boolean isReady() {
		// Short-circuits: when the context is not ready this returns false without calling
		// getIdentity, so an unset name throws no exception here.
		return 
			defaultContext.ready && defaultContext.isRegistered(this.getIdentity());
	}
}
