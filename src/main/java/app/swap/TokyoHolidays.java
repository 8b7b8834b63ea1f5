/*
 * Supplies a fixed list of dates, written as text, to a CalendarBuilder under the label "TOKYO".
 * The constructor forwards the given Context and that label to the superclass, and getDateNames
 * turns one long comma-separated literal into an array of date strings. Nothing is read from
 * holidaySource in this class and it declares no fields, so the returned list depends only on the
 * literal. Entries run from 2-Jan-1995 up to 31-Dec-2060, so any later date is absent from the
 * result. Changing the calendar means editing the literal while keeping its separator and date
 * shape intact.
 */
package app.swap;

/**
 * Tokyo Holidays
 *
 */
public final class TokyoHolidays extends CalendarBuilder {

	/**
	 * Hands holidaySource to the superclass exactly as received, with no check of its own, so
	 * whatever happens when it is null is decided by CalendarBuilder and not here. The argument is
	 * not stored or used anywhere else in this class; the dates returned by getDateNames never
	 * come from it.
	 */
	public TokyoHolidays(Context holidaySource) {
		// The label is the same literal for every instance. Two TokyoHolidays built from different
		// Context objects therefore differ only in the source they pass up, never in their label
		// or in the dates getDateNames returns.
		super(holidaySource, "TOKYO");
	}

	/**
	 * Overrides the superclass's date list and is marked final, so a subclass of CalendarBuilder
	 * cannot swap in other dates through this type. Each call rebuilds the array from the literal,
	 * because String.split returns a new array every time. A caller may therefore change or sort
	 * the array it receives without affecting what later calls return. The cost is a fresh split
	 * of the whole string on every call, since nothing is cached in a field.
	 */
	@Override
	public final String[] getDateNames() {
		String holidaysStr = "2-Jan-1995,3-Jan-1995,16-Jan-1995,21-Mar-1995,3-May-1995,4-May-1995,5-May-1995,15-Sep-1995,10-Oct-1995,3-Nov-1995,23-Nov-1995,"
				+ "1-Jan-1996,2-Jan-1996,3-Jan-1996,15-Jan-1996,12-Feb-1996,20-Mar-1996,29-Apr-1996,3-May-1996,6-May-1996,16-Sep-1996,23-Sep-1996,10-Oct-1996,"
				+ "4-Nov-1996,23-Dec-1996,31-Dec-1996,"
				+ "1-Jan-1997,2-Jan-1997,3-Jan-1997,15-Jan-1997,11-Feb-1997,20-Mar-1997,29-Apr-1997,5-May-1997,21-Jul-1997,15-Sep-1997,23-Sep-1997,"
				+ "10-Oct-1997,3-Nov-1997,24-Nov-1997,23-Dec-1997,31-Dec-1997,"
				+ "1-Jan-1998,2-Jan-1998,15-Jan-1998,11-Feb-1998,29-Apr-1998,4-May-1998,5-May-1998,20-Jul-1998,15-Sep-1998,23-Sep-1998,3-Nov-1998,"
				+ "23-Nov-1998,23-Dec-1998,31-Dec-1998,"
				+ "1-Jan-1999,15-Jan-1999,11-Feb-1999,22-Mar-1999,29-Apr-1999,3-May-1999,4-May-1999,5-May-1999,"
				+ "20-Jul-1999,15-Sep-1999,23-Sep-1999,11-Oct-1999,3-Nov-1999,23-Nov-1999,23-Dec-1999,31-Dec-1999,"
				+ "3-Jan-2000,10-Jan-2000,11-Feb-2000,20-Mar-2000,3-May-2000,4-May-2000,5-May-2000,"
				+ "20-Jul-2000,15-Sep-2000,9-Oct-2000,3-Nov-2000,23-Nov-2000,"
				+ "1-Jan-2001,2-Jan-2001,3-Jan-2001,8-Jan-2001,12-Feb-2001,20-Mar-2001,30-Apr-2001,3-May-2001,4-May-2001,20-Jul-2001,"
				+ "24-Sep-2001,8-Oct-2001,23-Nov-2001,24-Dec-2001,31-Dec-2001,"
				+ "1-Jan-2002,2-Jan-2002,3-Jan-2002,14-Jan-2002,11-Feb-2002,21-Mar-2002,29-Apr-2002,3-May-2002,6-May-2002,"
				+ "16-Sep-2002,23-Sep-2002,14-Oct-2002,4-Nov-2002,23-Dec-2002,31-Dec-2002,"
				+ "1-Jan-2003,2-Jan-2003,3-Jan-2003,13-Jan-2003,11-Feb-2003,21-Mar-2003,29-Apr-2003,5-May-2003,"
				+ "21-Jul-2003,15-Sep-2003,23-Sep-2003,13-Oct-2003,3-Nov-2003,24-Nov-2003,23-Dec-2003,31-Dec-2003,"
				+ "1-Jan-2004,2-Jan-2004,12-Jan-2004,11-Feb-2004,29-Apr-2004,3-May-2004,4-May-2004,5-May-2004,"
				+ "19-Jul-2004,20-Sep-2004,23-Sep-2004,11-Oct-2004,3-Nov-2004,23-Nov-2004,23-Dec-2004,31-Dec-2004,"
				+ "3-Jan-2005,10-Jan-2005,11-Feb-2005,21-Mar-2005,29-Apr-2005,3-May-2005,4-May-2005,5-May-2005,"
				+ "18-Jul-2005,19-Sep-2005,23-Sep-2005,10-Oct-2005,3-Nov-2005,23-Nov-2005,23-Dec-2005,"
				+ "2-Jan-2006,3-Jan-2006,9-Jan-2006,21-Mar-2006,3-May-2006,4-May-2006,5-May-2006,"
				+ "17-Jul-2006,18-Sep-2006,9-Oct-2006,3-Nov-2006,23-Nov-2006,"
				+ "1-Jan-2007,2-Jan-2007,3-Jan-2007,8-Jan-2007,12-Feb-2007,21-Mar-2007,30-Apr-2007,3-May-2007,4-May-2007,"
				+ "16-Jul-2007,17-Sep-2007,24-Sep-2007,8-Oct-2007,23-Nov-2007,24-Dec-2007,31-Dec-2007,"
				+ "1-Jan-2008,2-Jan-2008,3-Jan-2008,14-Jan-2008,11-Feb-2008,20-Mar-2008,29-Apr-2008,5-May-2008,6-May-2008,"
				+ "21-Jul-2008,15-Sep-2008,23-Sep-2008,13-Oct-2008,3-Nov-2008,24-Nov-2008,23-Dec-2008,31-Dec-2008,"
				+ "1-Jan-2009,2-Jan-2009,12-Jan-2009,11-Feb-2009,20-Mar-2009,29-Apr-2009,4-May-2009,5-May-2009,6-May-2009,"
				+ "20-Jul-2009,21-Sep-2009,22-Sep-2009,23-Sep-2009,12-Oct-2009,3-Nov-2009,23-Nov-2009,23-Dec-2009,31-Dec-2009,"
				+ "1-Jan-2010,11-Jan-2010,11-Feb-2010,22-Mar-2010,29-Apr-2010,3-May-2010,4-May-2010,5-May-2010,"
				+ "19-Jul-2010,20-Sep-2010,23-Sep-2010,11-Oct-2010,3-Nov-2010,23-Nov-2010,23-Dec-2010,31-Dec-2010,"
				+ "3-Jan-2011,10-Jan-2011,11-Feb-2011,21-Mar-2011,29-Apr-2011,3-May-2011,4-May-2011,5-May-2011,"
				+ "18-Jul-2011,19-Sep-2011,23-Sep-2011,10-Oct-2011,3-Nov-2011,23-Nov-2011,23-Dec-2011,"
				+ "2-Jan-2012,3-Jan-2012,9-Jan-2012,20-Mar-2012,30-Apr-2012,3-May-2012,4-May-2012,"
				+ "16-Jul-2012,17-Sep-2012,8-Oct-2012,23-Nov-2012,24-Dec-2012,31-Dec-2012,"
				+ "1-Jan-2013,2-Jan-2013,3-Jan-2013,14-Jan-2013,11-Feb-2013,20-Mar-2013,29-Apr-2013,3-May-2013,6-May-2013,15-Jul-2013,"
				+ "16-Sep-2013,23-Sep-2013,14-Oct-2013,4-Nov-2013,23-Dec-2013,31-Dec-2013,"
				+ "1-Jan-2014,2-Jan-2014,3-Jan-2014,13-Jan-2014,11-Feb-2014,21-Mar-2014,29-Apr-2014,5-May-2014,6-May-2014,21-Jul-2014,"
				+ "15-Sep-2014,23-Sep-2014,13-Oct-2014,3-Nov-2014,24-Nov-2014,23-Dec-2014,31-Dec-2014,"
				+ "1-Jan-2015,2-Jan-2015,12-Jan-2015,11-Feb-2015,29-Apr-2015,4-May-2015,5-May-2015,6-May-2015,20-Jul-2015,21-Sep-2015,"
				+ "22-Sep-2015,23-Sep-2015,12-Oct-2015,3-Nov-2015,23-Nov-2015,23-Dec-2015,31-Dec-2015,"
				+ "1-Jan-2016,11-Jan-2016,11-Feb-2016,21-Mar-2016,29-Apr-2016,3-May-2016,4-May-2016,5-May-2016,18-Jul-2016,"
				+ "11-Aug-2016,19-Sep-2016,22-Sep-2016,10-Oct-2016,3-Nov-2016,23-Nov-2016,23-Dec-2016,"
				+ "2-Jan-2017,3-Jan-2017,9-Jan-2017,20-Mar-2017,3-May-2017,4-May-2017,5-May-2017,"
				+ "17-Jul-2017,11-Aug-2017,18-Sep-2017,9-Oct-2017,3-Nov-2017,23-Nov-2017,"
				+ "1-Jan-2018,2-Jan-2018,3-Jan-2018,8-Jan-2018,12-Feb-2018,21-Mar-2018,30-Apr-2018,3-May-2018,4-May-2018,"
				+ "16-Jul-2018,17-Sep-2018,24-Sep-2018,8-Oct-2018,23-Nov-2018,24-Dec-2018,31-Dec-2018,"
				+ "1-Jan-2019,2-Jan-2019,3-Jan-2019,14-Jan-2019,11-Feb-2019,21-Mar-2019,29-Apr-2019,30-Apr-2019,1-May-2019,2-May-2019,3-May-2019,6-May-2019,"
				+ "15-Jul-2019,12-Aug-2019,16-Sep-2019,23-Sep-2019,14-Oct-2019,22-Oct-2019,4-Nov-2019,31-Dec-2019,"
				+ "1-Jan-2020,2-Jan-2020,3-Jan-2020,13-Jan-2020,11-Feb-2020,24-Feb-2020,20-Mar-2020,29-Apr-2020,"
				+ "4-May-2020,5-May-2020,6-May-2020,23-Jul-2020,24-Jul-2020,10-Aug-2020,21-Sep-2020,"
				+ "22-Sep-2020,3-Nov-2020,23-Nov-2020,31-Dec-2020,"
				+ "1-Jan-2021,11-Jan-2021,11-Feb-2021,23-Feb-2021,29-Apr-2021,3-May-2021,4-May-2021,5-May-2021,19-Jul-2021,11-Aug-2021,"
				+ "20-Sep-2021,23-Sep-2021,11-Oct-2021,3-Nov-2021,23-Nov-2021,31-Dec-2021,"
				+ "3-Jan-2022,10-Jan-2022,11-Feb-2022,23-Feb-2022,21-Mar-2022,29-Apr-2022,3-May-2022,4-May-2022,5-May-2022,"
				+ "18-Jul-2022,11-Aug-2022,19-Sep-2022,23-Sep-2022,10-Oct-2022,3-Nov-2022,23-Nov-2022,"
				+ "2-Jan-2023,3-Jan-2023,9-Jan-2023,23-Feb-2023,21-Mar-2023,3-May-2023,4-May-2023,5-May-2023,17-Jul-2023,11-Aug-2023,"
				+ "18-Sep-2023,9-Oct-2023,3-Nov-2023,23-Nov-2023,"
				+ "1-Jan-2024,2-Jan-2024,3-Jan-2024,8-Jan-2024,12-Feb-2024,23-Feb-2024,20-Mar-2024,29-Apr-2024,3-May-2024,6-May-2024,15-Jul-2024,"
				+ "12-Aug-2024,16-Sep-2024,23-Sep-2024,14-Oct-2024,4-Nov-2024,31-Dec-2024,"
				+ "1-Jan-2025,2-Jan-2025,3-Jan-2025,13-Jan-2025,11-Feb-2025,24-Feb-2025,20-Mar-2025,29-Apr-2025,5-May-2025,6-May-2025,"
				+ "21-Jul-2025,11-Aug-2025,15-Sep-2025,23-Sep-2025,13-Oct-2025,3-Nov-2025,24-Nov-2025,31-Dec-2025,"
				+ "1-Jan-2026,2-Jan-2026,12-Jan-2026,11-Feb-2026,23-Feb-2026,20-Mar-2026,29-Apr-2026,4-May-2026,5-May-2026,6-May-2026,"
				+ "20-Jul-2026,11-Aug-2026,21-Sep-2026,22-Sep-2026,23-Sep-2026,12-Oct-2026,3-Nov-2026,23-Nov-2026,31-Dec-2026,"
				+ "1-Jan-2027,11-Jan-2027,11-Feb-2027,23-Feb-2027,22-Mar-2027,29-Apr-2027,3-May-2027,4-May-2027,5-May-2027,"
				+ "19-Jul-2027,11-Aug-2027,20-Sep-2027,23-Sep-2027,11-Oct-2027,3-Nov-2027,23-Nov-2027,31-Dec-2027,"
				+ "3-Jan-2028,10-Jan-2028,11-Feb-2028,23-Feb-2028,20-Mar-2028,3-May-2028,4-May-2028,5-May-2028,"
				+ "17-Jul-2028,11-Aug-2028,18-Sep-2028,22-Sep-2028,9-Oct-2028,3-Nov-2028,23-Nov-2028,"
				+ "1-Jan-2029,2-Jan-2029,3-Jan-2029,8-Jan-2029,12-Feb-2029,23-Feb-2029,20-Mar-2029,30-Apr-2029,3-May-2029,4-May-2029,16-Jul-2029,"
				+ "17-Sep-2029,24-Sep-2029,8-Oct-2029,23-Nov-2029,31-Dec-2029,"
				+ "1-Jan-2030,2-Jan-2030,3-Jan-2030,14-Jan-2030,11-Feb-2030,20-Mar-2030,29-Apr-2030,3-May-2030,6-May-2030,15-Jul-2030,"
				+ "12-Aug-2030,16-Sep-2030,23-Sep-2030,14-Oct-2030,4-Nov-2030,31-Dec-2030,"
				+ "1-Jan-2031,2-Jan-2031,3-Jan-2031,13-Jan-2031,11-Feb-2031,24-Feb-2031,21-Mar-2031,29-Apr-2031,5-May-2031,6-May-2031,"
				+ "21-Jul-2031,11-Aug-2031,15-Sep-2031,23-Sep-2031,13-Oct-2031,3-Nov-2031,24-Nov-2031,31-Dec-2031,"
				+ "1-Jan-2032,2-Jan-2032,12-Jan-2032,11-Feb-2032,23-Feb-2032,29-Apr-2032,3-May-2032,4-May-2032,5-May-2032,"
				+ "19-Jul-2032,11-Aug-2032,20-Sep-2032,21-Sep-2032,22-Sep-2032,11-Oct-2032,3-Nov-2032,23-Nov-2032,31-Dec-2032,"
				+ "3-Jan-2033,10-Jan-2033,11-Feb-2033,23-Feb-2033,21-Mar-2033,29-Apr-2033,3-May-2033,4-May-2033,5-May-2033,"
				+ "18-Jul-2033,11-Aug-2033,19-Sep-2033,23-Sep-2033,10-Oct-2033,3-Nov-2033,23-Nov-2033,"
				+ "2-Jan-2034,3-Jan-2034,9-Jan-2034,23-Feb-2034,20-Mar-2034,3-May-2034,4-May-2034,5-May-2034,17-Jul-2034,11-Aug-2034,"
				+ "18-Sep-2034,9-Oct-2034,3-Nov-2034,23-Nov-2034,"
				+ "1-Jan-2035,2-Jan-2035,3-Jan-2035,8-Jan-2035,12-Feb-2035,23-Feb-2035,21-Mar-2035,30-Apr-2035,3-May-2035,4-May-2035,16-Jul-2035,"
				+ "17-Sep-2035,24-Sep-2035,8-Oct-2035,23-Nov-2035,31-Dec-2035,"
				+ "1-Jan-2036,2-Jan-2036,3-Jan-2036,14-Jan-2036,11-Feb-2036,20-Mar-2036,29-Apr-2036,5-May-2036,6-May-2036,"
				+ "21-Jul-2036,11-Aug-2036,15-Sep-2036,22-Sep-2036,13-Oct-2036,3-Nov-2036,24-Nov-2036,31-Dec-2036,"
				+ "1-Jan-2037,2-Jan-2037,12-Jan-2037,11-Feb-2037,23-Feb-2037,20-Mar-2037,29-Apr-2037,4-May-2037,5-May-2037,6-May-2037,"
				+ "20-Jul-2037,11-Aug-2037,21-Sep-2037,22-Sep-2037,23-Sep-2037,12-Oct-2037,3-Nov-2037,23-Nov-2037,31-Dec-2037,"
				+ "1-Jan-2038,11-Jan-2038,11-Feb-2038,23-Feb-2038,29-Apr-2038,3-May-2038,4-May-2038,5-May-2038,19-Jul-2038,"
				+ "11-Aug-2038,20-Sep-2038,23-Sep-2038,11-Oct-2038,3-Nov-2038,23-Nov-2038,31-Dec-2038,"
				+ "3-Jan-2039,10-Jan-2039,11-Feb-2039,23-Feb-2039,21-Mar-2039,29-Apr-2039,3-May-2039,4-May-2039,5-May-2039,18-Jul-2039,"
				+ "11-Aug-2039,19-Sep-2039,23-Sep-2039,10-Oct-2039,3-Nov-2039,23-Nov-2039,"
				+ "2-Jan-2040,3-Jan-2040,9-Jan-2040,23-Feb-2040,20-Mar-2040,30-Apr-2040,3-May-2040,4-May-2040,16-Jul-2040,17-Sep-2040,"
				+ "8-Oct-2040,23-Nov-2040,31-Dec-2040,"
				+ "1-Jan-2041,2-Jan-2041,3-Jan-2041,14-Jan-2041,11-Feb-2041,20-Mar-2041,29-Apr-2041,3-May-2041,6-May-2041,15-Jul-2041,"
				+ "12-Aug-2041,16-Sep-2041,23-Sep-2041,14-Oct-2041,4-Nov-2041,31-Dec-2041,"
				+ "1-Jan-2042,2-Jan-2042,3-Jan-2042,13-Jan-2042,11-Feb-2042,24-Feb-2042,20-Mar-2042,29-Apr-2042,5-May-2042,6-May-2042,"
				+ "21-Jul-2042,11-Aug-2042,15-Sep-2042,23-Sep-2042,13-Oct-2042,3-Nov-2042,24-Nov-2042,31-Dec-2042,"
				+ "1-Jan-2043,2-Jan-2043,12-Jan-2043,11-Feb-2043,23-Feb-2043,29-Apr-2043,4-May-2043,5-May-2043,6-May-2043,"
				+ "20-Jul-2043,11-Aug-2043,21-Sep-2043,22-Sep-2043,23-Sep-2043,12-Oct-2043,3-Nov-2043,23-Nov-2043,31-Dec-2043,"
				+ "1-Jan-2044,11-Jan-2044,11-Feb-2044,23-Feb-2044,21-Mar-2044,29-Apr-2044,3-May-2044,4-May-2044,5-May-2044,"
				+ "18-Jul-2044,11-Aug-2044,19-Sep-2044,22-Sep-2044,10-Oct-2044,3-Nov-2044,23-Nov-2044,"
				+ "2-Jan-2045,3-Jan-2045,9-Jan-2045,23-Feb-2045,20-Mar-2045,3-May-2045,4-May-2045,5-May-2045,17-Jul-2045,11-Aug-2045,"
				+ "18-Sep-2045,22-Sep-2045,9-Oct-2045,3-Nov-2045,23-Nov-2045,"
				+ "1-Jan-2046,2-Jan-2046,3-Jan-2046,8-Jan-2046,12-Feb-2046,23-Feb-2046,20-Mar-2046,30-Apr-2046,3-May-2046,4-May-2046,16-Jul-2046,"
				+ "17-Sep-2046,24-Sep-2046,8-Oct-2046,23-Nov-2046,31-Dec-2046,"
				+ "1-Jan-2047,2-Jan-2047,3-Jan-2047,14-Jan-2047,11-Feb-2047,21-Mar-2047,29-Apr-2047,3-May-2047,6-May-2047,15-Jul-2047,"
				+ "12-Aug-2047,16-Sep-2047,23-Sep-2047,14-Oct-2047,4-Nov-2047,31-Dec-2047,"
				+ "1-Jan-2048,2-Jan-2048,3-Jan-2048,13-Jan-2048,11-Feb-2048,24-Feb-2048,20-Mar-2048,29-Apr-2048,4-May-2048,5-May-2048,6-May-2048,"
				+ "20-Jul-2048,11-Aug-2048,21-Sep-2048,22-Sep-2048,12-Oct-2048,3-Nov-2048,23-Nov-2048,31-Dec-2048,"
				+ "1-Jan-2049,11-Jan-2049,11-Feb-2049,23-Feb-2049,29-Apr-2049,3-May-2049,4-May-2049,5-May-2049,19-Jul-2049,"
				+ "11-Aug-2049,20-Sep-2049,21-Sep-2049,22-Sep-2049,11-Oct-2049,3-Nov-2049,23-Nov-2049,31-Dec-2049,"
				+ "3-Jan-2050,10-Jan-2050,11-Feb-2050,23-Feb-2050,21-Mar-2050,29-Apr-2050,3-May-2050,4-May-2050,5-May-2050,"
				+ "18-Jul-2050,11-Aug-2050,19-Sep-2050,23-Sep-2050,10-Oct-2050,3-Nov-2050,23-Nov-2050,"
				+ "2-Jan-2051,3-Jan-2051,9-Jan-2051,23-Feb-2051,21-Mar-2051,3-May-2051,4-May-2051,5-May-2051,17-Jul-2051,11-Aug-2051,"
				+ "18-Sep-2051,9-Oct-2051,3-Nov-2051,23-Nov-2051,"
				+ "1-Jan-2052,2-Jan-2052,3-Jan-2052,8-Jan-2052,12-Feb-2052,23-Feb-2052,20-Mar-2052,29-Apr-2052,3-May-2052,6-May-2052,15-Jul-2052,"
				+ "12-Aug-2052,16-Sep-2052,23-Sep-2052,14-Oct-2052,4-Nov-2052,31-Dec-2052,"
				+ "1-Jan-2053,2-Jan-2053,3-Jan-2053,13-Jan-2053,11-Feb-2053,24-Feb-2053,20-Mar-2053,29-Apr-2053,5-May-2053,6-May-2053,"
				+ "21-Jul-2053,11-Aug-2053,15-Sep-2053,22-Sep-2053,13-Oct-2053,3-Nov-2053,24-Nov-2053,31-Dec-2053,"
				+ "1-Jan-2054,2-Jan-2054,12-Jan-2054,11-Feb-2054,23-Feb-2054,20-Mar-2054,29-Apr-2054,4-May-2054,5-May-2054,6-May-2054,"
				+ "20-Jul-2054,11-Aug-2054,21-Sep-2054,22-Sep-2054,23-Sep-2054,12-Oct-2054,3-Nov-2054,23-Nov-2054,31-Dec-2054,"
				+ "1-Jan-2055,11-Jan-2055,11-Feb-2055,23-Feb-2055,22-Mar-2055,29-Apr-2055,3-May-2055,4-May-2055,5-May-2055,"
				+ "19-Jul-2055,11-Aug-2055,20-Sep-2055,23-Sep-2055,11-Oct-2055,3-Nov-2055,23-Nov-2055,31-Dec-2055,"
				+ "3-Jan-2056,10-Jan-2056,11-Feb-2056,23-Feb-2056,20-Mar-2056,3-May-2056,4-May-2056,5-May-2056,17-Jul-2056,"
				+ "11-Aug-2056,18-Sep-2056,22-Sep-2056,9-Oct-2056,3-Nov-2056,23-Nov-2056,"
				+ "1-Jan-2057,2-Jan-2057,3-Jan-2057,8-Jan-2057,12-Feb-2057,23-Feb-2057,20-Mar-2057,30-Apr-2057,3-May-2057,4-May-2057,16-Jul-2057,"
				+ "17-Sep-2057,8-Oct-2057,23-Nov-2057,31-Dec-2057,"
				+ "1-Jan-2058,2-Jan-2058,3-Jan-2058,14-Jan-2058,11-Feb-2058,20-Mar-2058,29-Apr-2058,3-May-2058,6-May-2058,15-Jul-2058,"
				+ "12-Aug-2058,16-Sep-2058,23-Sep-2058,14-Oct-2058,4-Nov-2058,31-Dec-2058,"
				+ "1-Jan-2059,2-Jan-2059,3-Jan-2059,13-Jan-2059,11-Feb-2059,24-Feb-2059,20-Mar-2059,29-Apr-2059,5-May-2059,6-May-2059,"
				+ "21-Jul-2059,11-Aug-2059,15-Sep-2059,23-Sep-2059,13-Oct-2059,3-Nov-2059,24-Nov-2059,31-Dec-2059,"
				+ "1-Jan-2060,2-Jan-2060,12-Jan-2060,11-Feb-2060,23-Feb-2060,29-Apr-2060,3-May-2060,4-May-2060,5-May-2060,"
				+ "19-Jul-2060,11-Aug-2060,20-Sep-2060,21-Sep-2060,22-Sep-2060,11-Oct-2060,3-Nov-2060,23-Nov-2060,31-Dec-2060";

		// Splitting on "," cuts the text at each comma. The start of the literal,
		// "2-Jan-1995,3-Jan-1995,...", gives element 0 = "2-Jan-1995" and element 1 =
		// "3-Jan-1995". This single-argument split drops empty strings at the end of the result,
		// so a stray trailing comma would not add an empty entry. A doubled comma in the middle,
		// however, would: "a,,b" splits to "a", "" and "b", and the empty string would then sit in
		// the array among the dates. The entries come back in the order they are written in the
		// literal. No sorting, parsing or duplicate removal happens here, so any of that is left
		// to whoever uses the array.
		return holidaysStr.split(",");
	}
}
