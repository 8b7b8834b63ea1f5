package app.swap;

/**
 * The value maker of some convention files: a view of {@link Scalar#of}; and the maker of the basis
 * swap model factory's conventions: a view of {@link ConventionFactory#create}. An interface, as
 * other files also name a type so.
 */
public interface Conventions
{
    static Scalar of(String value) { return Scalar.of(value); }
    static Scalar of(boolean value) { return Scalar.of(value); }
    static Scalar of(int value) { return Scalar.of(value); }

    static Module create(Context context, Id id, java.util.LinkedHashMap conventions) { return ConventionFactory.create(context, id, conventions); }
}
