/*
 * Narrows Module.setName to return SimpleModule and makes it final, keeping chained calls typed.
 */
package __;

public abstract class SimpleModule extends Module implements Describable {

	public SimpleModule(app.swap.Context context) {
		super(context);
	}

	@Override
	public final SimpleModule setName(String name) {
		super.setName(name);
		
		return this;
	}
}
