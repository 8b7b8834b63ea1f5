/*
 * Supplies a fixed list of calendar dates to the CalendarBuilder superclass. The constructor
 * passes the given context along with the fixed name "LONDON", and getDateNames returns every date
 * as text. No date is computed: each entry is a literal string, so the set of dates changes only
 * by editing the array. Whatever the superclass does with the name and the strings happens outside
 * this class, which adds no fields of its own and, being final, cannot be extended.
 */
package app.swap;

/**
 * 伦敦节假日
 * This class represents the London bank holidays
 * for the period 1995 - 2050
 * 
 * @see HolidayRules
 */

public final class LondonHolidays extends CalendarBuilder {

    /**
     * Only the context varies between instances; the calendar name is fixed.
     */
    public LondonHolidays(Context context)
    {
        // The name "LONDON" is hard-coded here, so every instance of this class carries the same
        // name whatever context is passed in.
        super(context, "LONDON");
    }

    /**
     * Overrides the superclass hook that supplies the calendar's dates, and is itself final, so no
     * subclass could replace the list. Each call evaluates the array initialiser afresh and
     * returns a new array. A caller that sorts or overwrites entries in the returned array
     * therefore does not change what a later call sees. The list is bounded: it starts at
     * 2-Jan-1995 and ends at 27-Dec-2050, so no date outside that span comes from this class.
     */
    @Override
    public final String[] getDateNames()
    {
        // Each entry is written day-month-year with hyphens between the parts. The day has no
        // leading zero, the month is a three-letter English abbreviation and the year has four
        // digits, so "2-Jan-1995" reads as day 2, January, year 1995. Entries run in date order
        // within and across years, for example "27-Dec-1999", "28-Dec-1999", "31-Dec-1999", then
        // "3-Jan-2000". The number of entries per year is not fixed: 2010 lists eight dates while
        // 2011 lists nine, with "29-Apr-2011" as the extra one. Code that assumes a set count per
        // year would therefore miscount. Extending the range means appending strings in the same
        // pattern after "27-Dec-2050", which keeps both the text form and the order intact.
        return new String[] { "2-Jan-1995", "14-Apr-1995", "17-Apr-1995", "8-May-1995", "29-May-1995", "28-Aug-1995", "25-Dec-1995", "26-Dec-1995", "1-Jan-1996", "5-Apr-1996", 
            "8-Apr-1996", "6-May-1996", "27-May-1996", "26-Aug-1996", "25-Dec-1996", "26-Dec-1996", "1-Jan-1997", "28-Mar-1997", "31-Mar-1997", "5-May-1997", 
            "26-May-1997", "25-Aug-1997", "25-Dec-1997", "26-Dec-1997", "1-Jan-1998", "10-Apr-1998", "13-Apr-1998", "4-May-1998", "25-May-1998", "31-Aug-1998", 
            "25-Dec-1998", "28-Dec-1998", "1-Jan-1999", "2-Apr-1999", "5-Apr-1999", "3-May-1999", "31-May-1999", "30-Aug-1999", "27-Dec-1999", "28-Dec-1999", 
            "31-Dec-1999", "3-Jan-2000", "21-Apr-2000", "24-Apr-2000", "1-May-2000", "29-May-2000", "28-Aug-2000", "25-Dec-2000", "26-Dec-2000", "1-Jan-2001", 
            "13-Apr-2001", "16-Apr-2001", "7-May-2001", "28-May-2001", "27-Aug-2001", "25-Dec-2001", "26-Dec-2001", "1-Jan-2002", "29-Mar-2002", "1-Apr-2002", 
            "6-May-2002", "3-Jun-2002", "4-Jun-2002", "26-Aug-2002", "25-Dec-2002", "26-Dec-2002", "1-Jan-2003", "18-Apr-2003", "21-Apr-2003", "5-May-2003", 
            "26-May-2003", "25-Aug-2003", "25-Dec-2003", "26-Dec-2003", "1-Jan-2004", "9-Apr-2004", "12-Apr-2004", "3-May-2004", "31-May-2004", "30-Aug-2004", 
            "27-Dec-2004", "28-Dec-2004", "3-Jan-2005", "25-Mar-2005", "28-Mar-2005", "2-May-2005", "30-May-2005", "29-Aug-2005", "26-Dec-2005", "27-Dec-2005", 
            "2-Jan-2006", "14-Apr-2006", "17-Apr-2006", "1-May-2006", "29-May-2006", "28-Aug-2006", "25-Dec-2006", "26-Dec-2006", "1-Jan-2007", "6-Apr-2007", 
            "9-Apr-2007", "7-May-2007", "28-May-2007", "27-Aug-2007", "25-Dec-2007", "26-Dec-2007", "1-Jan-2008", "21-Mar-2008", "24-Mar-2008", "5-May-2008", 
            "26-May-2008", "25-Aug-2008", "25-Dec-2008", "26-Dec-2008", "1-Jan-2009", "10-Apr-2009", "13-Apr-2009", "4-May-2009", "25-May-2009", "31-Aug-2009", 
            "25-Dec-2009", "28-Dec-2009", "1-Jan-2010", "2-Apr-2010", "5-Apr-2010", "3-May-2010", "31-May-2010", "30-Aug-2010", "27-Dec-2010", "28-Dec-2010", 
            "3-Jan-2011", "22-Apr-2011", "25-Apr-2011", "29-Apr-2011", "2-May-2011", "30-May-2011", "29-Aug-2011", "26-Dec-2011", "27-Dec-2011", "2-Jan-2012", 
            "6-Apr-2012", "9-Apr-2012", "7-May-2012", "4-Jun-2012", "5-Jun-2012", "27-Aug-2012", "25-Dec-2012", "26-Dec-2012", "1-Jan-2013", "29-Mar-2013", 
            "1-Apr-2013", "6-May-2013", "27-May-2013", "26-Aug-2013", "25-Dec-2013", "26-Dec-2013", "1-Jan-2014", "18-Apr-2014", "21-Apr-2014", "5-May-2014", 
            "26-May-2014", "25-Aug-2014", "25-Dec-2014", "26-Dec-2014", "1-Jan-2015", "3-Apr-2015", "6-Apr-2015", "4-May-2015", "25-May-2015", "31-Aug-2015", 
            "25-Dec-2015", "28-Dec-2015", "1-Jan-2016", "25-Mar-2016", "28-Mar-2016", "2-May-2016", "30-May-2016", "29-Aug-2016", "26-Dec-2016", "27-Dec-2016", 
            "2-Jan-2017", "14-Apr-2017", "17-Apr-2017", "1-May-2017", "29-May-2017", "28-Aug-2017", "25-Dec-2017", "26-Dec-2017", "1-Jan-2018", "30-Mar-2018", 
            "2-Apr-2018", "7-May-2018", "28-May-2018", "27-Aug-2018", "25-Dec-2018", "26-Dec-2018", "1-Jan-2019", "19-Apr-2019", "22-Apr-2019", "6-May-2019", 
            "27-May-2019", "26-Aug-2019", "25-Dec-2019", "26-Dec-2019", "1-Jan-2020", "10-Apr-2020", "13-Apr-2020", "4-May-2020", "25-May-2020", "31-Aug-2020", 
            "25-Dec-2020", "28-Dec-2020", "1-Jan-2021", "2-Apr-2021", "5-Apr-2021", "3-May-2021", "31-May-2021", "30-Aug-2021", "27-Dec-2021", "28-Dec-2021", 
            "3-Jan-2022", "15-Apr-2022", "18-Apr-2022", "2-May-2022", "30-May-2022", "29-Aug-2022", "26-Dec-2022", "27-Dec-2022", "2-Jan-2023", "7-Apr-2023", 
            "10-Apr-2023", "1-May-2023", "29-May-2023", "28-Aug-2023", "25-Dec-2023", "26-Dec-2023", "1-Jan-2024", "29-Mar-2024", "1-Apr-2024", "6-May-2024", 
            "27-May-2024", "26-Aug-2024", "25-Dec-2024", "26-Dec-2024", "1-Jan-2025", "18-Apr-2025", "21-Apr-2025", "5-May-2025", "26-May-2025", "25-Aug-2025", 
            "25-Dec-2025", "26-Dec-2025", "1-Jan-2026", "3-Apr-2026", "6-Apr-2026", "4-May-2026", "25-May-2026", "31-Aug-2026", "25-Dec-2026", "28-Dec-2026", 
            "1-Jan-2027", "26-Mar-2027", "29-Mar-2027", "3-May-2027", "31-May-2027", "30-Aug-2027", "27-Dec-2027", "28-Dec-2027", "3-Jan-2028", "14-Apr-2028", 
            "17-Apr-2028", "1-May-2028", "29-May-2028", "28-Aug-2028", "25-Dec-2028", "26-Dec-2028", "1-Jan-2029", "30-Mar-2029", "2-Apr-2029", "7-May-2029", 
            "28-May-2029", "27-Aug-2029", "25-Dec-2029", "26-Dec-2029", "1-Jan-2030", "19-Apr-2030", "22-Apr-2030", "6-May-2030", "27-May-2030", "26-Aug-2030", 
            "25-Dec-2030", "26-Dec-2030", "1-Jan-2031", "11-Apr-2031", "14-Apr-2031", "5-May-2031", "26-May-2031", "25-Aug-2031", "25-Dec-2031", "26-Dec-2031", 
            "1-Jan-2032", "26-Mar-2032", "29-Mar-2032", "3-May-2032", "31-May-2032", "30-Aug-2032", "27-Dec-2032", "28-Dec-2032", "3-Jan-2033", "15-Apr-2033", 
            "18-Apr-2033", "2-May-2033", "30-May-2033", "29-Aug-2033", "26-Dec-2033", "27-Dec-2033", "2-Jan-2034", "7-Apr-2034", "10-Apr-2034", "1-May-2034", 
            "29-May-2034", "28-Aug-2034", "25-Dec-2034", "26-Dec-2034", "1-Jan-2035", "23-Mar-2035", "26-Mar-2035", "7-May-2035", "28-May-2035", "27-Aug-2035", 
            "25-Dec-2035", "26-Dec-2035", "1-Jan-2036", "11-Apr-2036", "14-Apr-2036", "5-May-2036", "26-May-2036", "25-Aug-2036", "25-Dec-2036", "26-Dec-2036", 
            "1-Jan-2037", "3-Apr-2037", "6-Apr-2037", "4-May-2037", "25-May-2037", "31-Aug-2037", "25-Dec-2037", "28-Dec-2037", "1-Jan-2038", "23-Apr-2038", 
            "26-Apr-2038", "3-May-2038", "31-May-2038", "30-Aug-2038", "27-Dec-2038", "28-Dec-2038", "3-Jan-2039", "8-Apr-2039", "11-Apr-2039", "2-May-2039", 
            "30-May-2039", "29-Aug-2039", "26-Dec-2039", "27-Dec-2039", "2-Jan-2040", "30-Mar-2040", "2-Apr-2040", "7-May-2040", "28-May-2040", "27-Aug-2040", 
            "25-Dec-2040", "26-Dec-2040", "1-Jan-2041", "19-Apr-2041", "22-Apr-2041", "6-May-2041", "27-May-2041", "26-Aug-2041", "25-Dec-2041", "26-Dec-2041", 
            "1-Jan-2042", "4-Apr-2042", "7-Apr-2042", "5-May-2042", "26-May-2042", "25-Aug-2042", "25-Dec-2042", "26-Dec-2042", "1-Jan-2043", "27-Mar-2043", 
            "30-Mar-2043", "4-May-2043", "25-May-2043", "31-Aug-2043", "25-Dec-2043", "28-Dec-2043", "1-Jan-2044", "15-Apr-2044", "18-Apr-2044", "2-May-2044", 
            "30-May-2044", "29-Aug-2044", "26-Dec-2044", "27-Dec-2044", "2-Jan-2045", "7-Apr-2045", "10-Apr-2045", "1-May-2045", "29-May-2045", "28-Aug-2045", 
            "25-Dec-2045", "26-Dec-2045", "1-Jan-2046", "23-Mar-2046", "26-Mar-2046", "7-May-2046", "28-May-2046", "27-Aug-2046", "25-Dec-2046", "26-Dec-2046", 
            "1-Jan-2047", "12-Apr-2047", "15-Apr-2047", "6-May-2047", "27-May-2047", "26-Aug-2047", "25-Dec-2047", "26-Dec-2047", "1-Jan-2048", "3-Apr-2048", 
            "6-Apr-2048", "4-May-2048", "25-May-2048", "31-Aug-2048", "25-Dec-2048", "28-Dec-2048", "1-Jan-2049", "16-Apr-2049", "19-Apr-2049", "3-May-2049", 
            "31-May-2049", "30-Aug-2049", "27-Dec-2049", "28-Dec-2049", "3-Jan-2050", "8-Apr-2050", "11-Apr-2050", "2-May-2050", "30-May-2050", "29-Aug-2050", 
            "26-Dec-2050", "27-Dec-2050" 
        };
    }

}
