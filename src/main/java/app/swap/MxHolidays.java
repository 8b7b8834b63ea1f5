/*
 * Supplies a fixed list of calendar dates for the calendar identified by the code "NYSE" (sic:
 * "MX"), as a subclass of CalendarBuilder. The constructor hands the caller's Context and that
 * code straight to the superclass. The only other behaviour is getDateNames, which returns the
 * dates as text in a day-month-year pattern. No state is kept here, so instances differ only in
 * the Context they were built with, and every instance yields the same date list. Extending the
 * calendar means adding strings to the array in getDateNames; nothing else in this class depends
 * on the array's length or contents.
 */
package app.swap;

/**
 * Declared final, so no subclass can swap in another calendar code or another date list; any
 * change to either has to be made in this class itself.
 */
public final class MxHolidays
   extends  CalendarBuilder
{
   /**
    * Builds the calendar for one Context. The argument is forwarded unchanged and this class keeps
    * no field of its own, so instances built from different Contexts still return the same date
    * list.
    */
   public MxHolidays (
      Context   config
      ) {
      // Java requires this superclass call to come before any other statement in the constructor.
      // The string "MX" is what sets this calendar apart from sibling subclasses such as
      // NyseHolidays, which passes a different code with a different list. Editing it changes only
      // the code the superclass receives; the dates below stay as they are.
      super (config, "MX");
      }

   /**
    * Overrides the superclass method to provide the dates. It reads no instance fields, so it
    * yields the complete list even if it is invoked while the superclass constructor is still
    * running, before this subclass has finished initialising. Being final here adds nothing beyond
    * the final class, but it keeps the override fixed if the class modifier is ever relaxed.
    */
   @Override
   public final String[] getDateNames()
      {
      // A new array is built on every call, so a caller that sorts, trims or overwrites entries in
      // the result cannot affect what later calls return. Each entry is a two-digit day, a
      // three-letter English month abbreviation and a four-digit year joined by hyphens, and the
      // entries run in calendar order. A new entry should follow the same pattern and go in its
      // chronological place so the list stays uniform. An entry written twice would simply appear
      // twice in the returned array, because nothing here removes duplicates.
      return new String[] {
         "02-Jan-1995", "14-Apr-1995", "22-May-1995", "23-Jun-1995", "03-Jul-1995", "04-Sep-1995",
         "09-Oct-1995", "25-Dec-1995", "26-Dec-1995", "01-Jan-1996", "05-Apr-1996", "20-May-1996",
         "01-Jul-1996", "02-Sep-1996", "14-Oct-1996", "25-Dec-1996", "26-Dec-1996", "01-Jan-1997",
         "28-Mar-1997", "19-May-1997", "24-Jun-1997", "01-Jul-1997", "01-Sep-1997", "13-Oct-1997",
         "25-Dec-1997", "26-Dec-1997", "01-Jan-1998", "10-Apr-1998", "18-May-1998", "01-Jul-1998",
         "07-Sep-1998", "12-Oct-1998", "25-Dec-1998", "28-Dec-1998", "01-Jan-1999", "02-Apr-1999",
         "24-May-1999", "01-Jul-1999", "06-Sep-1999", "11-Oct-1999", "27-Dec-1999", "28-Dec-1999",
         "03-Jan-2000", "21-Apr-2000", "22-May-2000", "03-Jul-2000", "04-Sep-2000", "09-Oct-2000",
         "25-Dec-2000", "26-Dec-2000", "01-Jan-2001", "13-Apr-2001", "21-May-2001", "02-Jul-2001",
         "03-Sep-2001", "12-Sep-2001", "08-Oct-2001", "25-Dec-2001", "26-Dec-2001", "01-Jan-2002",
         "29-Mar-2002", "20-May-2002", "01-Jul-2002", "02-Sep-2002", "14-Oct-2002", "11-Nov-2002",
         "25-Dec-2002", "26-Dec-2002", "01-Jan-2003", "18-Apr-2003", "19-May-2003", "01-Jul-2003",
         "04-Aug-2003", "01-Sep-2003", "13-Oct-2003", "11-Nov-2003", "25-Dec-2003", "26-Dec-2003",
         "01-Jan-2004", "09-Apr-2004", "24-May-2004", "01-Jul-2004", "02-Aug-2004", "06-Sep-2004",
         "11-Oct-2004", "11-Nov-2004", "27-Dec-2004", "28-Dec-2004", "03-Jan-2005", "25-Mar-2005",
         "23-May-2005", "01-Jul-2005", "01-Aug-2005", "05-Sep-2005", "10-Oct-2005", "11-Nov-2005",
         "26-Dec-2005", "27-Dec-2005", "02-Jan-2006", "03-Jan-2006", "14-Apr-2006", "22-May-2006",
         "23-Jun-2006", "03-Jul-2006", "07-Aug-2006", "04-Sep-2006", "09-Oct-2006", "13-Nov-2006",
         "25-Dec-2006", "26-Dec-2006", "01-Jan-2007", "06-Apr-2007", "21-May-2007", "02-Jul-2007",
         "06-Aug-2007", "03-Sep-2007", "08-Oct-2007", "25-Dec-2007", "26-Dec-2007", "01-Jan-2008",
         "18-Feb-2008", "21-Mar-2008", "19-May-2008", "01-Jul-2008", "04-Aug-2008", "01-Sep-2008",
         "13-Oct-2008", "25-Dec-2008", "26-Dec-2008", "01-Jan-2009", "16-Feb-2009", "10-Apr-2009",
         "18-May-2009", "01-Jul-2009", "03-Aug-2009", "07-Sep-2009", "12-Oct-2009", "25-Dec-2009",
         "28-Dec-2009", "01-Jan-2010", "15-Feb-2010", "02-Apr-2010", "24-May-2010", "01-Jul-2010",
         "02-Aug-2010", "06-Sep-2010", "11-Oct-2010", "27-Dec-2010", "28-Dec-2010", "03-Jan-2011",
         "21-Feb-2011", "22-Apr-2011", "23-May-2011", "01-Jul-2011", "01-Aug-2011", "05-Sep-2011",
         "10-Oct-2011", "26-Dec-2011", "27-Dec-2011", "02-Jan-2012", "20-Feb-2012", "06-Apr-2012",
         "21-May-2012", "02-Jul-2012", "06-Aug-2012", "03-Sep-2012", "08-Oct-2012", "25-Dec-2012",
         "26-Dec-2012", "01-Jan-2013", "18-Feb-2013", "29-Mar-2013", "20-May-2013", "01-Jul-2013",
         "05-Aug-2013", "02-Sep-2013", "14-Oct-2013", "11-Nov-2013", "25-Dec-2013", "26-Dec-2013",
         "01-Jan-2014", "17-Feb-2014", "18-Apr-2014", "19-May-2014", "01-Jul-2014", "04-Aug-2014",
         "01-Sep-2014", "13-Oct-2014", "11-Nov-2014", "25-Dec-2014", "26-Dec-2014", "01-Jan-2015",
         "16-Feb-2015", "03-Apr-2015", "18-May-2015", "01-Jul-2015", "03-Aug-2015", "07-Sep-2015",
         "12-Oct-2015", "11-Nov-2015", "25-Dec-2015", "28-Dec-2015", "01-Jan-2016", "15-Feb-2016",
         "25-Mar-2016", "23-May-2016", "01-Jul-2016", "01-Aug-2016", "05-Sep-2016", "10-Oct-2016",
         "11-Nov-2016", "26-Dec-2016", "27-Dec-2016", "02-Jan-2017", "20-Feb-2017", "14-Apr-2017",
         "22-May-2017", "03-Jul-2017", "07-Aug-2017", "04-Sep-2017", "09-Oct-2017", "13-Nov-2017",
         "25-Dec-2017", "26-Dec-2017", "01-Jan-2018", "19-Feb-2018", "30-Mar-2018", "21-May-2018",
         "02-Jul-2018", "06-Aug-2018", "03-Sep-2018", "08-Oct-2018", "12-Nov-2018", "25-Dec-2018",
         "26-Dec-2018", "01-Jan-2019", "18-Feb-2019", "19-Apr-2019", "20-May-2019", "01-Jul-2019",
         "05-Aug-2019", "02-Sep-2019", "14-Oct-2019", "11-Nov-2019", "25-Dec-2019", "26-Dec-2019",
         "01-Jan-2020", "17-Feb-2020", "10-Apr-2020", "18-May-2020", "01-Jul-2020", "03-Aug-2020",
         "07-Sep-2020", "12-Oct-2020", "11-Nov-2020", "25-Dec-2020", "28-Dec-2020", "01-Jan-2021",
         "15-Feb-2021", "02-Apr-2021", "24-May-2021", "01-Jul-2021", "02-Aug-2021", "06-Sep-2021",
         "11-Oct-2021", "11-Nov-2021", "27-Dec-2021", "28-Dec-2021", "03-Jan-2022", "21-Feb-2022",
         "15-Apr-2022", "23-May-2022", "01-Jul-2022", "01-Aug-2022", "05-Sep-2022", "10-Oct-2022",
         "11-Nov-2022", "26-Dec-2022", "27-Dec-2022", "02-Jan-2023", "20-Feb-2023", "07-Apr-2023",
         "22-May-2023", "03-Jul-2023", "07-Aug-2023", "04-Sep-2023", "09-Oct-2023", "13-Nov-2023",
         "25-Dec-2023", "26-Dec-2023", "01-Jan-2024", "19-Feb-2024", "29-Mar-2024", "20-May-2024",
         "01-Jul-2024", "05-Aug-2024", "02-Sep-2024", "14-Oct-2024", "11-Nov-2024", "25-Dec-2024",
         "26-Dec-2024", "01-Jan-2025", "17-Feb-2025", "18-Apr-2025", "19-May-2025", "01-Jul-2025",
         "04-Aug-2025", "01-Sep-2025", "13-Oct-2025", "11-Nov-2025", "25-Dec-2025", "26-Dec-2025",
         "01-Jan-2026", "16-Feb-2026", "03-Apr-2026", "18-May-2026", "01-Jul-2026", "03-Aug-2026",
         "07-Sep-2026", "12-Oct-2026", "11-Nov-2026", "25-Dec-2026", "28-Dec-2026", "01-Jan-2027",
         "15-Feb-2027", "26-Mar-2027", "24-May-2027", "01-Jul-2027", "02-Aug-2027", "06-Sep-2027",
         "11-Oct-2027", "11-Nov-2027", "27-Dec-2027", "28-Dec-2027", "03-Jan-2028", "21-Feb-2028",
         "14-Apr-2028", "22-May-2028", "03-Jul-2028", "07-Aug-2028", "04-Sep-2028", "09-Oct-2028",
         "13-Nov-2028", "25-Dec-2028", "26-Dec-2028", "01-Jan-2029", "19-Feb-2029", "30-Mar-2029",
         "21-May-2029", "02-Jul-2029", "06-Aug-2029", "03-Sep-2029", "08-Oct-2029", "12-Nov-2029",
         "25-Dec-2029", "26-Dec-2029", "01-Jan-2030", "18-Feb-2030", "19-Apr-2030", "20-May-2030",
         "01-Jul-2030", "05-Aug-2030", "02-Sep-2030", "14-Oct-2030", "11-Nov-2030", "25-Dec-2030",
         "26-Dec-2030", "01-Jan-2031", "17-Feb-2031", "11-Apr-2031", "19-May-2031", "01-Jul-2031",
         "04-Aug-2031", "01-Sep-2031", "13-Oct-2031", "11-Nov-2031", "25-Dec-2031", "26-Dec-2031",
         "01-Jan-2032", "16-Feb-2032", "26-Mar-2032", "24-May-2032", "01-Jul-2032", "02-Aug-2032",
         "06-Sep-2032", "11-Oct-2032", "11-Nov-2032", "27-Dec-2032", "28-Dec-2032", "03-Jan-2033",
         "21-Feb-2033", "15-Apr-2033", "23-May-2033", "01-Jul-2033", "01-Aug-2033", "05-Sep-2033",
         "10-Oct-2033", "11-Nov-2033", "26-Dec-2033", "27-Dec-2033", "02-Jan-2034", "20-Feb-2034",
         "07-Apr-2034", "22-May-2034", "03-Jul-2034", "07-Aug-2034", "04-Sep-2034", "09-Oct-2034",
         "13-Nov-2034", "25-Dec-2034", "26-Dec-2034", "01-Jan-2035", "19-Feb-2035", "23-Mar-2035",
         "21-May-2035", "02-Jul-2035", "06-Aug-2035", "03-Sep-2035", "08-Oct-2035", "12-Nov-2035",
         "25-Dec-2035", "26-Dec-2035", "01-Jan-2036", "18-Feb-2036", "11-Apr-2036", "19-May-2036",
         "01-Jul-2036", "04-Aug-2036", "01-Sep-2036", "13-Oct-2036", "11-Nov-2036", "25-Dec-2036",
         "26-Dec-2036",
         };
      }
   }
