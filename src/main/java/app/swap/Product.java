/*
 * Holds a product's identity, descriptive info and an ordered set of modules, all bound to one
 * non-null Context. Subclasses register modules through addModule. setName must run before getId,
 * describe or hasErrors, because those methods throw while the id is unset. describe renders the
 * id plus one line per module through the context, and hasErrors scans that text.
 */
package app.swap;

import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class Product 
{
	private Id 	id;
	public Info 		info;

	/* ------------------------------------------------------------------------------------------ */
	
	private Context									context;
	/**
	 * Keyed by the string form of each module's id, so adding a module with an equal id replaces
	 * the earlier one but keeps its original position.
	 */
	private LinkedHashMap<String /* key */, Module> modules;

	/* ------------------------------------------------------------------------------------------ */

	public Product(final Context context) 
	{
		if (context == null) {
			throw new RuntimeException ("Error: Product constructor does not accept 'null' context.");
		}

		this.context 	= context;
		this.info 		= new Info ();
		this.modules 	= new LinkedHashMap<String, Module> ();
	}

	/* ------------------------------------------------------------------------------------------ */

	protected final Module addModule (final Module module) 
	{
		if (module == null) {
			throw new RuntimeException ("Error: Invalid module argument 'null'.");
		}

		modules.put (module.id.toString(), module);

		return module;
	}

	/* ------------------------------------------------------------------------------------------ */

	public final Product setName(final String name) 
	{
		// Each call replaces the id, which the context derives from the given name.
		id = context.createIdentity(name);
		
		return this;
	}

	/* ------------------------------------------------------------------------------------------ */

	public final Context getContext()
	{
		return this.context;
	}

	/* ------------------------------------------------------------------------------------------ */

	public final Id getId() 
	{
		if (id == null) {
			throw new RuntimeException(
				"Error: the product id was not yet properly set. "
				+ "Use 'setName(name)' method to specify the local name, this name "
				+ "will determine the product id.");
		}

		return this.id;	
	}

	/* ------------------------------------------------------------------------------------------ */

	public final Info getInfo() 
	{
		return info;
	}

	/* ------------------------------------------------------------------------------------------ */
	
	public final String describe() 
	{
		final StringBuilder builder = new StringBuilder ();

		// Throws the getId exception here if setName was never called.
		builder.append (this.getId().toString () + System.lineSeparator ());

		// Walks modules in insertion order, so the output lists them in the order they were added.
		Iterator<Module> iterator = modules.values ().iterator ();
		while (iterator.hasNext ()) {
			final Module module = iterator.next ();
			// each module is described through the context's registry
			builder.append (String.valueOf (context.describe (module.id.toString (), context.settings)) + System.lineSeparator ());
		}

		return builder.toString ();
	}

	/* ------------------------------------------------------------------------------------------ */

	public final boolean hasErrors()
	{
		// Splits on LF or CRLF, so the check works with any lineSeparator; a line "  Error:
		// missing part" counts after trimming and lowercasing, while "no error" does not.
		for (String line : this.describe ().split ("\\r?\\n")) {
			if (line.trim().toLowerCase ().startsWith ("error")) {
				return true; 
			}
		}

		return false;
	}
}
