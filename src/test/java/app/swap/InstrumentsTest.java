/*
 * Tests the instrument builders on a fresh context. Each builder is given its terms, named with
 * set, and then build returns a Module whose values map keeps the order in which the fields were
 * added. Two convention modules are shared by the tests: one looked up as a definition in
 * "Static.Convention", and one created under "Settings"/"Convention". The checks cover field
 * order, derived dates and tenors, and the exact messages for refused inputs.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;
import trade.CashDepositTradeBuilder;

class InstrumentsTest
{
    /**
     * JUnit makes a new instance for each test, so every test gets its own context and does not
     * see objects registered by another.
     */
    private final Context context = Start.context();
    private final Module convention = context.definition("Static.Convention", "USD_LIBOR3M_STIR_FUTURE");
    private final Module legacy = context.create(new Id("USD_LIBOR3M_FRA"), "Settings", "Convention");

    /**
     * Returns the field names in insertion order, copied into a list so they can be compared with
     * List.of.
     */
    private static List<String> names(Module object)
    {
        return List.copyOf(object.values.keySet());
    }

    @Test
    void monthCodeGivesTheFraBetweenTheStartsOfTwoFuturesInTheCore()
    {
        // Z19 starts on 18-Dec-2019, and the FRA runs to the start of the next contract, H20, on
        // 18-Mar-2020, as the assertions below check.
        StirFutureContractMonthCodeParser parser = new StirFutureContractMonthCodeParser(context).setFields("Z19", "USD", 98.25, convention, legacy);
        // The name is normalised, so "fra z19" gives the id FRAZ19.
        parser.set("fra z19");
        Module fra = parser.build();
        assertEquals("FRAZ19: Instrument/FRA", fra.toString());
        assertEquals(List.of("Currency", "Rate/Dividend", "StartDate", "EndDate", "Convention"), names(fra));
        assertEquals("18-Dec-2019", fra.value("StartDate"));
        assertEquals("18-Mar-2020", fra.value("EndDate"));
        // assertSame confirms that the FRA holds the very convention object it was given.
        assertSame(legacy, fra.value("Convention"));
        // An object registered under the FRA's id with the suffix CONTRACTMONTHCODEPARSER_2 holds
        // the following contract's code, H20.
        assertEquals("H20", context.find(new Id("FRAZ19==CONTRACTMONTHCODEPARSER_2")).value("MaturityCode"));
    }

    @Test
    void badMonthCodeIsRefused()
    {
        // "A" is not a month code, so build throws and the message quotes the whole code 'A19'.
        StirFutureContractMonthCodeParser parser = new StirFutureContractMonthCodeParser(context).setFields("A19", "USD", 98.25, convention, legacy);
        parser.set("fra a19");
        RuntimeException error = assertThrows(RuntimeException.class, parser::build);
        assertTrue(error.getMessage().startsWith("Error: Failed in parsing the STIR future contract month code 'A19'."));
    }

    /**
     * Builds a FRA named "fra" from a tenor string, with rate 0.02 and the legacy convention.
     */
    private Instrument fra(String tenor)
    {
        FraInstrumentDefinition definition = new FraInstrumentDefinition(context).setContract(tenor, "USD", 0.02, legacy);
        definition.set("fra");
        return definition.build();
    }

    @Test
    void fraTenorIsReadAsDatesOrAsTenors()
    {
        // When the tenor holds two dates it yields StartDate and EndDate, kept exactly as written
        // ("18-Dec-19"). When it holds two periods it yields StartTenor and EndTenor.
        Module dates = (Module) fra("ED_18-Sep-19_18-Dec-19");
        assertEquals(List.of("Currency", "Rate/Dividend", "Convention", "StartDate", "EndDate"), names(dates));
        assertEquals("18-Dec-19", dates.value("EndDate"));
        Module tenors = (Module) fra("ED_3M_6M");
        assertEquals(List.of("Currency", "Rate/Dividend", "Convention", "StartTenor", "EndTenor"), names(tenors));
        assertEquals("6M", tenors.value("EndTenor"));
        // With only one part after the prefix, the tenor cannot be read and the message quotes it
        // in full.
        RuntimeException error = assertThrows(RuntimeException.class, () -> fra("ED_3M"));
        assertEquals("Error: Cannot parse the FRA tenor 'ED_3M' in market data.", error.getMessage());
    }

    @Test
    void commodityFutureSettlementDateIsTheDateAfterTheContract()
    {
        // The settlement date is the date part after the underscore. "19-Nov" has no year, so it
        // is refused.
        assertEquals("19-Nov-19", CommodityFutureInstrument.settlementDate("CLZ9_19-Nov-19"));
        RuntimeException error = assertThrows(RuntimeException.class, () -> CommodityFutureInstrument.settlementDate("CLZ9_19-Nov"));
        assertTrue(error.getMessage().startsWith("Error: Cannot parse Commodity Future instrument tenor 'CLZ9_19-Nov'."));
    }

    @Test
    void swapsAndTradesHoldTheirValuesInOrder()
    {
        SwapDefinition swap = new SwapDefinition(context).setTerms("USD", "02-Jan-20", "5Y", 0.015, convention, legacy);
        swap.set("swap");
        Module built = (Module) swap.build();
        assertEquals("SWAP: Instrument/Swap", built.toString());
        // The values are kept in the order of the setTerms arguments, including both convention
        // objects.
        assertEquals(List.of("USD", "02-Jan-20", "5Y", 0.015, convention, legacy), List.copyOf(built.values.values()));

        CompoundIndexSwap ois = new CompoundIndexSwap(context).setTerms("USD", "02-Jan-20", "1Y", 0.01, convention, legacy);
        ois.set("ois");
        assertEquals(List.of("Currency", "ReferenceDate", "Maturity", "FixedRate", "Convention", "RateConvention"), names((Module) ois.build()));

        CashDepositTradeBuilder deposit = new CashDepositTradeBuilder(context).withTerms("USD", "02-Jan-20", "3M", 0.012, convention);
        deposit.set("deposit");
        Module trade = (Module) deposit.build();
        assertEquals("DEPOSIT: Instrument/Cash Deposit", trade.toString());
        assertEquals(List.of("Currency", "ReferenceDate", "Maturity", "CouponRate", "Convention"), names(trade));

        // Notional 4 gives a ForeignNotional of 1 / 4 = 0.25. Priority and Interval appear in the
        // fields even though they are not arguments here.
        CcBasisSwap basis = new CcBasisSwap(context).init("CNY", "USD", 4, "5Y", 0.001, convention, legacy, convention);
        basis.set("basis");
        Module cc = (Module) basis.build();
        assertEquals(List.of("ForeignCurrency", "Currency", "Notional", "ForeignNotional", "EndTenor", "ForeignSpread",
            "ForeignRateConventions", "DomesticRateConventions", "Convention", "Priority", "Interval"), names(cc));
        assertEquals(0.25, cc.value("ForeignNotional"));
    }
}
