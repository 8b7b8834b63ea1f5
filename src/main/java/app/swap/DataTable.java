package app.swap;

/** A table of named columns. A view of {@link Module}. */
public interface DataTable extends Table
{
    /** Replaces a column with the elements of an array: {@link Module#setColumn}. */
    Module setColumn(String name, Object array);

    // a column's type code kept beside it

    default void setColumnType(String name, int type) { ((Module) this).set(name + " Type", type); }
}
