package app.swap;

/** What a user model holds: the settings sections. {@link Context} is the one user model. */
public abstract class UserModel
{
    public final Module settings = new Module(new Id("Settings"), "Settings", "Sections");
}
