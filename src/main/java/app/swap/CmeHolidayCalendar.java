/*
 * Supplies a fixed set of exchange holiday dates, 1995 to 2036, under the calendar code "CME",
 * built the same way as CbotHolidayCalendar. The constructor forwards the caller's Context and
 * that code to CalendarBuilder. getDateNames overrides an inherited method and returns the dates
 * as text. The class is final and declares no fields, so any change to the holiday set is made by
 * editing the string literals.
 */
package app.swap;

/**
 * <p>Chicago Mercantile Exchange (CME) holiday list, 1995 to 2036.</p>
 *
 */

public final class CmeHolidayCalendar extends CalendarBuilder {
	
	/**
	 * Only forwards to the superclass: the Context comes from the caller, while the calendar code
	 * is fixed by the class and cannot be chosen.
	 */
	public CmeHolidayCalendar(Context source) {
		// The literal "CME" is what distinguishes this calendar at construction from
		// CbotHolidayCalendar, which passes "CBOT" with a longer date list.
		super(source, "CME");
	}
	
	/**
	 * Gets the list of CME holiday date strings.
	 */
	@Override
	public final String[] getDateNames()
	{
		// Builds a new array on each call, so callers may modify the result without affecting
		// later calls. Each entry is a two-digit day, a three-letter English month and a
		// four-digit year joined by hyphens, such as "25-Dec-1995", listed oldest first.
		// 24-Dec-2010 shares a source line with the 2011 dates, but only element order matters in
		// the array. Compared with the CBOT list, this one adds 05-Apr-1996 and lacks 13-Oct-2003,
		// 06-Apr-2007 and 06-Apr-2012. From 2019 onward, it keeps a single November date and no
		// October date each year.
		return
			new String[] {
				"02-Jan-1995", "20-Feb-1995", "14-Apr-1995", "29-May-1995", "04-Jul-1995", "04-Sep-1995", "23-Nov-1995", "25-Dec-1995",
				"01-Jan-1996", "19-Feb-1996", "05-Apr-1996", "27-May-1996", "04-Jul-1996", "02-Sep-1996", "28-Nov-1996", "25-Dec-1996",
				"01-Jan-1997", "17-Feb-1997", "28-Mar-1997", "26-May-1997", "04-Jul-1997", "01-Sep-1997", "27-Nov-1997", "25-Dec-1997",
				"01-Jan-1998", "19-Jan-1998", "16-Feb-1998", "10-Apr-1998", "25-May-1998", "03-Jul-1998", "07-Sep-1998", "26-Nov-1998", "25-Dec-1998",
				"01-Jan-1999", "18-Jan-1999", "15-Feb-1999", "02-Apr-1999", "31-May-1999", "05-Jul-1999", "06-Sep-1999", "25-Nov-1999", "24-Dec-1999",
				"17-Jan-2000", "21-Feb-2000", "21-Apr-2000", "29-May-2000", "04-Jul-2000", "04-Sep-2000", "23-Nov-2000", "25-Dec-2000",
				"01-Jan-2001", "15-Jan-2001", "19-Feb-2001", "13-Apr-2001", "28-May-2001", "04-Jul-2001",
				"03-Sep-2001", "11-Sep-2001", "12-Sep-2001", "22-Nov-2001", "25-Dec-2001",
				"01-Jan-2002", "21-Jan-2002", "18-Feb-2002", "29-Mar-2002", "27-May-2002", "04-Jul-2002", "02-Sep-2002", "28-Nov-2002", "25-Dec-2002",
				"01-Jan-2003", "20-Jan-2003", "17-Feb-2003", "18-Apr-2003", "26-May-2003", "04-Jul-2003", "01-Sep-2003", "27-Nov-2003", "25-Dec-2003",
				"01-Jan-2004", "19-Jan-2004", "16-Feb-2004", "09-Apr-2004", "31-May-2004", "05-Jul-2004", "06-Sep-2004", "25-Nov-2004", "24-Dec-2004",
				"17-Jan-2005", "21-Feb-2005", "25-Mar-2005", "30-May-2005", "04-Jul-2005", "05-Sep-2005", "24-Nov-2005", "26-Dec-2005",
				"02-Jan-2006", "16-Jan-2006", "20-Feb-2006", "14-Apr-2006", "29-May-2006", "04-Jul-2006", "04-Sep-2006", "23-Nov-2006", "25-Dec-2006",
				"01-Jan-2007", "15-Jan-2007", "19-Feb-2007", "28-May-2007", "04-Jul-2007", "03-Sep-2007", "22-Nov-2007", "25-Dec-2007",
				"01-Jan-2008", "21-Jan-2008", "18-Feb-2008", "21-Mar-2008", "26-May-2008", "04-Jul-2008", "01-Sep-2008", "27-Nov-2008", "25-Dec-2008",
				"01-Jan-2009", "19-Jan-2009", "16-Feb-2009", "10-Apr-2009", "25-May-2009", "03-Jul-2009", "07-Sep-2009", "26-Nov-2009", "25-Dec-2009",
				"01-Jan-2010", "18-Jan-2010", "15-Feb-2010", "02-Apr-2010", "31-May-2010", "05-Jul-2010", "06-Sep-2010", "25-Nov-2010",
				"24-Dec-2010", "17-Jan-2011", "21-Feb-2011", "22-Apr-2011", "30-May-2011", "04-Jul-2011", "05-Sep-2011", "24-Nov-2011", "26-Dec-2011",
				"02-Jan-2012", "16-Jan-2012", "20-Feb-2012", "28-May-2012", "04-Jul-2012", "03-Sep-2012", "22-Nov-2012", "25-Dec-2012",
				"01-Jan-2013", "21-Jan-2013", "18-Feb-2013", "29-Mar-2013", "27-May-2013", "04-Jul-2013", "02-Sep-2013", "28-Nov-2013", "25-Dec-2013",
				"01-Jan-2014", "20-Jan-2014", "17-Feb-2014", "18-Apr-2014", "26-May-2014", "04-Jul-2014", "01-Sep-2014", "27-Nov-2014", "25-Dec-2014",
				"01-Jan-2015", "19-Jan-2015", "16-Feb-2015", "25-May-2015", "03-Jul-2015", "07-Sep-2015", "26-Nov-2015", "25-Dec-2015",
				"01-Jan-2016", "18-Jan-2016", "15-Feb-2016", "25-Mar-2016", "30-May-2016", "04-Jul-2016", "05-Sep-2016", "24-Nov-2016", "26-Dec-2016",
				"02-Jan-2017", "16-Jan-2017", "20-Feb-2017", "14-Apr-2017", "29-May-2017", "04-Jul-2017", "04-Sep-2017", "23-Nov-2017", "25-Dec-2017",
				"01-Jan-2018", "15-Jan-2018", "19-Feb-2018", "30-Mar-2018", "28-May-2018", "04-Jul-2018", "03-Sep-2018", "22-Nov-2018", "25-Dec-2018",
				"01-Jan-2019", "21-Jan-2019", "18-Feb-2019", "19-Apr-2019", "27-May-2019", "04-Jul-2019", "02-Sep-2019", "28-Nov-2019", "25-Dec-2019",
				"01-Jan-2020", "20-Jan-2020", "17-Feb-2020", "10-Apr-2020", "25-May-2020", "03-Jul-2020", "07-Sep-2020", "26-Nov-2020", "25-Dec-2020",
				"01-Jan-2021", "18-Jan-2021", "15-Feb-2021", "02-Apr-2021", "31-May-2021", "05-Jul-2021", "06-Sep-2021", "25-Nov-2021", "24-Dec-2021",
				"17-Jan-2022", "21-Feb-2022", "15-Apr-2022", "30-May-2022", "04-Jul-2022", "05-Sep-2022", "24-Nov-2022", "26-Dec-2022",
				"02-Jan-2023", "16-Jan-2023", "20-Feb-2023", "07-Apr-2023", "29-May-2023", "04-Jul-2023", "04-Sep-2023", "23-Nov-2023", "25-Dec-2023",
				"01-Jan-2024", "15-Jan-2024", "19-Feb-2024", "29-Mar-2024", "27-May-2024", "04-Jul-2024", "02-Sep-2024", "28-Nov-2024", "25-Dec-2024",
				"01-Jan-2025", "20-Jan-2025", "17-Feb-2025", "18-Apr-2025", "26-May-2025", "04-Jul-2025", "01-Sep-2025", "27-Nov-2025", "25-Dec-2025",
				"01-Jan-2026", "19-Jan-2026", "16-Feb-2026", "03-Apr-2026", "25-May-2026", "03-Jul-2026", "07-Sep-2026", "26-Nov-2026", "25-Dec-2026",
				"01-Jan-2027", "18-Jan-2027", "15-Feb-2027", "26-Mar-2027", "31-May-2027", "05-Jul-2027", "06-Sep-2027", "25-Nov-2027", "24-Dec-2027",
				"17-Jan-2028", "21-Feb-2028", "14-Apr-2028", "29-May-2028", "04-Jul-2028", "04-Sep-2028", "23-Nov-2028", "25-Dec-2028",
				"01-Jan-2029", "15-Jan-2029", "19-Feb-2029", "30-Mar-2029", "28-May-2029", "04-Jul-2029", "03-Sep-2029", "22-Nov-2029", "25-Dec-2029",
				"01-Jan-2030", "21-Jan-2030", "18-Feb-2030", "19-Apr-2030", "27-May-2030", "04-Jul-2030", "02-Sep-2030", "28-Nov-2030", "25-Dec-2030",
				"01-Jan-2031", "20-Jan-2031", "17-Feb-2031", "11-Apr-2031", "26-May-2031", "04-Jul-2031", "01-Sep-2031", "27-Nov-2031", "25-Dec-2031",
				"01-Jan-2032", "19-Jan-2032", "16-Feb-2032", "26-Mar-2032", "31-May-2032", "05-Jul-2032", "06-Sep-2032", "25-Nov-2032", "24-Dec-2032",
				"17-Jan-2033", "21-Feb-2033", "15-Apr-2033", "30-May-2033", "04-Jul-2033", "05-Sep-2033", "24-Nov-2033", "26-Dec-2033",
				"02-Jan-2034", "16-Jan-2034", "20-Feb-2034", "07-Apr-2034", "29-May-2034", "04-Jul-2034", "04-Sep-2034", "23-Nov-2034", "25-Dec-2034",
				"01-Jan-2035", "15-Jan-2035", "19-Feb-2035", "23-Mar-2035", "28-May-2035", "04-Jul-2035", "03-Sep-2035", "22-Nov-2035", "25-Dec-2035",
				"01-Jan-2036", "21-Jan-2036", "18-Feb-2036", "11-Apr-2036", "26-May-2036", "04-Jul-2036", "01-Sep-2036", "27-Nov-2036", "25-Dec-2036"
			};
	}
}
