/*
 * Checks the conventions the context builds in its "Static.Convention" section. The test walks the
 * built classes to find every ConventionBuilder subtype and builds each one in a scratch context
 * to learn its name. It then compares the shared context's definition of that name with the
 * builder's default values. Other tests cover value types, matching leg keys, the AUD fixing lag
 * and the error for an unknown name.
 */
package app.swap;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class ConventionsTest
{
    private final Context context = Start.context();

    private List<?> values(String name)
    {
        Module convention = context.definition("Static.Convention", name);
        // The "VALUE" column lines up with the "NAME" column by position, which value() relies on.
        return (List<?>) ((Module) convention.value("DefaultValues")).value("VALUE");
    }

    /** Every convention class of the program, found among the built classes. */
    private static List<Class<?>> conventionClasses() throws Exception
    {
        // The walk expects the classes in a directory, as in a build's output folder.
        Path classes = Path.of(ConventionBuilder.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes))
        {
            files = walk.filter(f -> f.toString().endsWith(".class")).toList();
        }
        List<Class<?>> found = new ArrayList<>();
        for (Path file : files)
        {
            // A path relative to the root becomes a binary name, e.g. "app/swap/X.class" gives
            // "app.swap.X".
            String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
            // Passing false loads the class without running its static initialisers; it is only
            // tested for assignability.
            Class<?> type = Class.forName(name, false, ConventionBuilder.class.getClassLoader());
            if (type != ConventionBuilder.class && ConventionBuilder.class.isAssignableFrom(type))
                found.add(type);
        }
        return found;
    }

    @Test
    void everyConventionIsFoundByItsNameWithItsValuesInOrder() throws Exception
    {
        // Building in a scratch context learns each name without registering anything in the
        // context under test.
        Context scratch = new Context();
        Set<String> names = new TreeSet<>();
        for (Class<?> type : conventionClasses())
        {
            ConventionBuilder builder =
                (ConventionBuilder) type.getDeclaredConstructor(Context.class).newInstance(scratch);
            String name = ((Module) builder.build()).id.stripPrefix(scratch.section("Static.Convention").id);
            Module data = (Module) context.definition("Static.Convention", name).value("DefaultValues");
            LinkedHashMap<?, ?> expected = builder.getDefaultValues();
            // The names must follow the builder's LinkedHashMap insertion order.
            assertEquals(List.copyOf(expected.keySet()), data.value("NAME"), name);
            // Values are compared as strings, so type is ignored here;
            // valuesKeepTheTypeTheirMakerGave checks types.
            assertEquals(expected.values().stream().map(String::valueOf).toList(),
                values(name).stream().map(String::valueOf).toList(), name);
            names.add(name);
        }
        // The TreeSet holds distinct names, so two builders sharing a name would bring the count
        // below 77.
        assertEquals(77, names.size());
    }

    @Test
    void valuesKeepTheTypeTheirMakerGave()
    {
        // The booleans and the int 3 keep their types instead of becoming strings.
        assertEquals(List.of("London", "F", "London Tokyo", "MF", "Act/360", "2bd", true, false, "1bd", 3),
            values("JPY_LIBOR_CASHDEPO_ABOVE1M"));
        assertEquals(List.of("Beijing", "F", "Beijing", "MF", "ACT/360", "1bd", true, false, "1bd", 3),
            values("CNY_REPO7D_CASHDEPO_ABOVE3M"));
    }

    private Object value(String convention, String name)
    {
        Module data = (Module) context.definition("Static.Convention", convention).value("DefaultValues");
        List<?> names = (List<?>) data.value("NAME");
        // Gives null where the convention has no key of that name.
        return names.contains(name) ? values(convention).get(names.indexOf(name)) : null;
    }

    @Test
    void aSwapsLegKeysRepeatItsOwnAndAudSwapsFixOnTheDay() throws Exception
    {
        Context scratch = new Context();
        for (Class<?> type : conventionClasses())
        {
            String name = ((Module) ((ConventionBuilder) type.getDeclaredConstructor(Context.class).newInstance(scratch)).build())
                .id.stripPrefix(scratch.section("Static.Convention").id);
            // Only conventions with a "Float Leg Basis" key are checked.
            if (value(name, "Float Leg Basis") != null)
                assertEquals(value(name, "Float Accrual Basis"), value(name, "Float Leg Basis"), name);
        }
        assertEquals(List.of("0bd", "0bd"), List.of(value("AUD_BANKBILLS3M_SWAP_WITHIN3Y", "Float Fixing Lag"),
            value("AUD_BANKBILLS3M_SWAP_ABOVE3Y", "Float Fixing Lag")));
    }

    @Test
    void anUnknownNameIsAnError()
    {
        RuntimeException error = assertThrows(RuntimeException.class,
            () -> context.definition("Static.Convention", "USD_LIBOR9M_INDEX"));
        assertTrue(error.getMessage().contains("'USD_LIBOR9M_INDEX'"));
    }
}
