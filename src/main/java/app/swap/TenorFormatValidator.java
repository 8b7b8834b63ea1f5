package app.swap;

/** Checks the text of a tenor: a count of business days, days, weeks, months or years, e.g. "3M". */
public final class TenorFormatValidator
{
    private TenorFormatValidator() {}

    public static boolean isValid(String tenor)
    {
        return tenor.matches("(?i)\\d+(BD|D|W|M|Y)");
    }
}
