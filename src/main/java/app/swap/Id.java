/*
 * Wraps an identifier held in normalised form: upper-cased, with spaces removed. The constructor
 * rejects a null id, an id that is empty after normalising, and an id containing '@'. Concatenate
 * builds a child id by joining a suffix with "==", and stripPrefix drops a prefix plus those two
 * separator characters to recover the rest. Equality and hashing use the normalised value, so "ab
 * c" and "ABC" are equal ids.
 */
package app.swap;

public final class Id
{
    private String value;

    // ===============================================================
    // CONSTRUCTOR

    public Id (final String id)
    {
        // Checked before normalize, which would throw on null while calling toUpperCase.
        if (id == null)
            throw new RuntimeException ("Error: ID constructor is given an invalid id '" + id +
                "'. Id cannot be null.");


        var key = normalize(id);

        // An input made only of spaces, such as "  ", normalises to empty and is rejected here.
        if (key.isEmpty())
            throw new RuntimeException ("Error: ID constructor is given an invalid id '" + id + "'. Id cannot be empty");

        if (key.contains("@"))
            throw new RuntimeException ("Error: ID constructor is given an invalid id '" + id + "'. Id cannot contain character '@'.");


        value = key;
    }

    // ===============================================================
    // OPERATORS
    //

    // ---------------------
    // CONCATENATE

    public final Id concatenate(final String suffix)
    {
        {
            // -------------------
            // CHECKS
            //

            if (suffix == null)
                throw new RuntimeException ("Error: ID concatenate() is given an invalid suffix '" + suffix +
                    "'. A suffix cannot be null.");

            var key = normalize(suffix);

            if (key.isEmpty())
                throw new RuntimeException ("Error: ID concatenate() is given an invalid suffix '" + suffix +
                    "'. A suffix cannot be empty.");

            if (key.contains("@"))
                throw new RuntimeException ("Error: ID concatenate() is given an invalid suffix '" + suffix +
                    "'. A suffix cannot contain character '@'.");
        }


        // The result goes through the constructor again, so the joined value is re-validated and
        // normalised.
        return new Id (value + "==" + normalize(suffix));
    }
    // ---------------------
    // STRIP PREFIX

    public final String stripPrefix(final Id prefix)
    {
        {
            // -------------------
            // CHECKS
            //

            if (prefix == null)
                throw new RuntimeException ("Error: ID stripPrefix() is given an invalid prefix '" + prefix +
                    "'. A prefix cannot be null.");

            if (prefix.toString() == null)
                throw new RuntimeException ("Error: ID stripPrefix() is given an invalid prefix '" + prefix.toString() +
                    "'. A prefix cannot be null.");

            var key = normalize(prefix.toString());

            if (key.isEmpty())
                throw new RuntimeException ("Error: ID stripPrefix() is given an invalid prefix '" + prefix.toString() +
                    "'. A prefix cannot be empty.");

            // The comparison uses the normalised prefix, so "ab" matches an id stored as "AB==X".
            if (value.startsWith(key) == false)
                throw new RuntimeException ("Error: ID stripPrefix() is given an invalid prefix '" + prefix.toString() +
                    "'. A prefix does not match what this id starts with.");
        }

        // NOTE :   at this point all
        //          arguments are OK

        if (value.length() <= normalize(prefix.toString()).length() + 2)
            return "";


        // The offset skips the prefix and the two "==" characters, e.g. value "A==B" with prefix
        // "A" gives substring(3) = "B".
        return value.substring(normalize(prefix.toString()).length() + 2);
    }

    // ===============================================================
    // UTILS

    // ---------------------
    // NORMALIZE

    private static String normalize(final String id)
    {
        // Only space characters are removed; other whitespace is kept.
        return id.toUpperCase().replace(" ","");
    }

    // ===============================================================
    // OBJECT

    @Override
    public final boolean equals(Object that)
    {
        // Ids with the same normalised value are equal, which matches hashCode below.
        if (that instanceof Id && ((Id)that).value.equals(value))
            return true;
        else
            return false;
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    @Override
    public final String toString()
    {
        return value;
    }
}
