package app.swap;

/** Reads the futures contract of a quote. */
public final class ContractUtil
{
    private ContractUtil() {}

    /** The contract in upper case without spaces, e.g. "CLZ19" for "cl z19". */
    public static String normalize(String contract)
    {
        return contract.toUpperCase().replace(" ", "");
    }
}
