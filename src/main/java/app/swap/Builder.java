package app.swap;

/** Builds one object of the core's object model. */
public interface Builder
{
    Object build();
}
