package app.swap;

/**
 * A grid of a volatility definition: numbers by tenor and strike, its tenors (rows) in the column
 * "Tenor", its strikes (columns) in the column "Strike", and each tenor's numbers by strike in the
 * column of the tenor's name. A view of {@link Module}.
 */
public interface Grid
{
    default void addTenor(Object tenor) { ((Module) this).column("Tenor").add(tenor); }
    default void addRow(String tenor) { addTenor(tenor); }
    default void addOptionTenor(String tenor) { addTenor(tenor); }

    default void addStrike(Object strike) { ((Module) this).column("Strike").add(strike); }
    default void addSwapTenor(String tenor) { addStrike(tenor); }

    /** Sets the number of the tenor and the strike of these positions: {@link Module#setCell}. */
    void setCell(int tenor, int strike, double value);
    default void set(int tenor, int strike, double value) { setCell(tenor, strike, value); }
    default void setValue(int tenor, int strike, double value) { setCell(tenor, strike, value); }
    default void setQuote(int tenor, int strike, double value) { setCell(tenor, strike, value); }
    default void addPoint(int tenor, int strike, double value) { setCell(tenor, strike, value); }
}
