/*
 * Exercises the basic building blocks: identifier normalisation and joining, day-month-year date
 * checks, the dependency graph between neurons, and fixing tables keyed by name, source and
 * revision. Each test builds its values directly and checks both results and refusals by
 * assertion. No state is shared between the tests.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class FoundationTest
{
    @Test
    void idNormalisesConcatenatesAndStripsItsPrefix()
    {
        Id swap = new Id("sw ap");
        // Spaces are removed and letters upper-cased, so "sw ap" and "SWAP" are equal ids.
        assertEquals(new Id("SWAP"), swap);
        Id leg = swap.concatenate("leg 1");
        // The suffix is normalised the same way and joined with "==", so "leg 1" becomes "LEG1".
        assertEquals("SWAP==LEG1", leg.toString());
        assertEquals("LEG1", leg.stripPrefix(new Id("swap")));
        // Stripping an id's own prefix from itself leaves an empty string, while a prefix the id
        // does not start with ("CAP") throws.
        assertEquals("", swap.stripPrefix(new Id("swap")));
        assertThrows(RuntimeException.class, () -> leg.stripPrefix(new Id("cap")));
        assertThrows(RuntimeException.class, () -> new Id("  "));
        assertThrows(RuntimeException.class, () -> swap.concatenate("a@b"));
    }

    @Test
    void ukDateParsesChecksTheDayAndFormats()
    {
        // A one-digit day is padded to two digits and the month is lower-cased in the formatted
        // text.
        assertEquals("02-jan-2020", new UkDate("2-Jan-2020").format());
        // 2021 is not a leap year, so 31 February is refused and 28 February is accepted.
        assertFalse(UkDate.isValid("31-Feb-2021"));
        assertThrows(RuntimeException.class, () -> new UkDate("31-Feb-2021"));
        assertTrue(UkDate.isValid("28-Feb-2021"));
    }

    static final class Cell extends Neuron
    {
        Cell(String name)
        {
            super(new Id(name));
        }
    }

    @Test
    void neuronWalksDependenciesAndDependentsAndGuardsItsDepth()
    {
        Cell a = new Cell("a"), b = new Cell("b"), c = new Cell("c");
        assertTrue(b.addDependency(a));
        assertFalse(b.addDependency(a));
        c.addDependency(b);
        // The walk is transitive: c depends on b, which depends on a, so both are returned. The
        // argument 0 is the starting depth.
        assertEquals(Set.of(a, b), c.getDependencies(0));
        assertEquals(Set.of(b, c), a.getDependents(0));
        // After both calls, the next assertion shows that the direct links remain: b still depends
        // on a and still has c as a dependent.
        b.clearDependencies();
        a.clearDependencies();
        assertEquals(List.of(Set.of(a), Set.of(c), Set.of(), Set.of(b)), List.of(b.dependencies, b.dependents, a.dependencies, a.dependents));
        // This closes the cycle a -> c -> b -> a, so the walk passes its depth guard and throws.
        a.addDependency(c);
        assertThrows(RuntimeException.class, () -> a.getDependencies(0));
    }

    @Test
    void fixingsNormaliseTheDateScaleTheValueAndRefuseBadInput()
    {
        // Both dates normalise to "01-jan-2000", so the second add replaces the first, leaving one
        // entry of 1 × 2 = 2.0.
        Fixings fixings = new Fixings("Libor 3m", "src", "v1").add("1-JAN-2000", "0.01", "5.25").add("01-Jan-2000", "1", "2");
        assertEquals(1, fixings.entries.size());
        assertEquals(2.0, fixings.entries.get("01-jan-2000"));
        // The stored value is scale times value: 0.01 × 5.25 = 0.0525.
        new Fixings("x", "y", "z").add("3-Jan-2000", "0.01", "5.25").entries.values()
            .forEach(v -> assertEquals(0.0525, (Double) v, 1e-12));
        // Each of these is refused: an impossible date, a scale that is not numeric, and a null
        // value.
        assertThrows(RuntimeException.class, () -> fixings.add("31-Feb-2000", "1", "1"));
        assertThrows(RuntimeException.class, () -> fixings.add("1-Jan-2000", "x", "1"));
        assertThrows(RuntimeException.class, () -> fixings.add("1-Jan-2000", "1", null));
        // Each part is normalised as an Id is, and the parts are joined with "#".
        assertEquals("LIBOR3M#SRC#V1", Fixings.key("Libor 3m", "src", "v 1"));
    }
}
