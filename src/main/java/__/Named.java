package __;

/** A module known by its name and by the identity its context made of that name. */
public interface Named {
	String getName();

	app.swap.Id getIdentity();
}
