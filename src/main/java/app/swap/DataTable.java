package app.swap;

/** A table of named columns. A view of {@link Module}. */
public interface DataTable
{
    /** Replaces a column with the elements of an array: {@link Module#setColumn}. */
    Module setColumn(String name, Object array);

    // curves: a column made on first use, a value added to a column, a column's type code kept beside it

    default void addColumn(String name) { ((Module) this).column(name); }

    default void addValue(String name, Object value) { ((Module) this).column(name).add(value); }

    default void setColumnType(String name, int type) { ((Module) this).set(name + " Type", type); }
}
