package app.swap;

/**
 * A curve object of the core, or an object a curve holds (its instrument collection, a result):
 * its values are set by name under the names the curve definitions call, the instruments' names
 * (add, put, setProperty, setAttribute) among them. A view of {@link Module}; the other names the
 * curve definitions give it (CurveData, CurveResult, …) are views of this one.
 */
public interface Curve extends Instrument, FxInstrument, trade.Product
{
    Module set(String name, Object value);

    default Module with(String name, Object value) { return set(name, value); }

    default Module withValue(String name, Object value) { return set(name, value); }

    default void withQuote(String name, Object value) { set(name, value); }

    default void withField(String name, Object value) { set(name, value); }

    default void setString(String name, Object value) { set(name, value); }

    default void setDate(String name, Object value) { set(name, value); }

    default void setMember(String name, Object value) { set(name, value); }

    default void setObject(String name, Object value) { set(name, value); }

    default void setChild(String name, Object value) { set(name, value); }

    default void setCollection(String name, Object value) { set(name, value); }

    default void setAttribute(String name, Object value) { set(name, value); }

    default void setReference(String name, Object value) { set(name, value); }

    default void setInstruments(String name, Object value) { set(name, value); }

    default void addInstruments(String name, Object value) { set(name, value); }

    default void addItem(String name, Object value) { set(name, value); }

    default void setCurve(String name, Object value) { set(name, value); }

}
