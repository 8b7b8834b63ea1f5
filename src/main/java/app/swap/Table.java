package app.swap;

/**
 * A table of named columns, e.g. the delta conventions of a volatility surface: a value added
 * under a column's name is the column's next value. A view of {@link Module}.
 */
public interface Table
{
    /** Adds an empty column. */
    default Module addColumn(String name) { return ((Module) this).setColumn(name, new Object[0]); }
    default void add(String name) { addColumn(name); }
    default void declare(String name) { addColumn(name); }
    default void addField(String name) { addColumn(name); }

    void add(String name, Object value);
    void put(String name, Object value);
    default void addValue(String name, Object value) { add(name, value); }
}
