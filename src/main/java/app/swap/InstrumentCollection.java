package app.swap;

/**
 * The table of a curve's instruments (its key column "ID" lists them), or the collection object
 * that holds it; the key column is made, emptied and added to under the names the curve
 * definitions call. A view of {@link Module}.
 */
public interface InstrumentCollection extends Curve, DataTable
{
    /** A value added to a column: {@link Module#add}. */
    void add(String column, Object value);

    void put(String name, Object value);

    default void setKey(String column) { addColumn(column); }

    default void setKeyField(String column) { addColumn(column); }

    default void setKeyAttribute(String column) { addColumn(column); }

    default void setKeyColumn(String column) { addColumn(column); }

    default void setKeyName(String column) { addColumn(column); }

    default void reset(String column) { ((Module) this).column(column).clear(); }

    default void clear(String column) { reset(column); }

    default void addInstrument(String column, Object instrument) { addValue(column, instrument); }

    default void addPoint(String column, Object value) { addValue(column, value); }

    default void addComponent(String column, Object value) { addValue(column, value); }

    default void addEntry(String column, Object value) { addValue(column, value); }
}
