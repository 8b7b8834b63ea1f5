package app.swap;

/** The NAME/VALUE table of a convention's values. A view of {@link Module}. */
public interface ConventionData
{
    default void setName(String column) { ((Module) this).column(column); }

    default void setValue(String column) { ((Module) this).column(column); }

    default void setValue(String column, String[] values) { ((Module) this).setColumn(column, values); }

    default void setValue(String column, Object value) { ((Module) this).column(column).add(value); }
}
