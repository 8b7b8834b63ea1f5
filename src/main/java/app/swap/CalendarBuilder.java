package app.swap;

public abstract class CalendarBuilder implements CalendarSource {

    private String        	calendarName;
    private ConfigStore        settings;
    private Mediator           owner;

    /**
     * The builder object will be initialised with the user model as context
     * from which settings information will be obtained and returned.
     * @param mediator - context
     * @param calendarName - calendar code, also used to look up its settings
     */
    public CalendarBuilder(Mediator mediator, String calendarName) {
        if(mediator == null)
            throw new RuntimeException(
                "Error: Calendar builder constructor does not accept 'null' context.");

        this.owner = mediator;

        // The mediator must be a UserModel, or this cast throws ClassCastException; settings are
        // looked up once, keyed by calendarName.
        this.settings     = ((UserModel) mediator).settings
                                .getSection("Static.Calendar")
                                .get(calendarName);
        this.calendarName = calendarName;
    }

    /**
     * Individual builder will return the calendar holiday date collection.
     * @return date array.
     */
    protected String[] getDateNames() {
        return null;
    }

    /**
     * return a collection of HolidayData for this static calendar.
     * @return collection of holidays.
     */
    @Override
    public final HolidayData getHolidayData() {
        String[] dateNames = getDateNames();

        // getDateNames returns null unless a subclass overrides it, so a builder that does not
        // supply dates always fails here.
        if(dateNames == null || dateNames.length == 0)
            throw new RuntimeException(
                "Error: calendar holiday data cannot be null or empty.");

        ConfigStore   holidays = this.settings.getSection("Holidays");
        ConfigEditor  dates    = this.owner.createHolidays(holidays);
        // Any existing DATES entry is dropped first, so only this builder's dates end up in the
        // holidays.
        dates.remove("DATES");
        dates.put("DATES", dateNames);

        HolidayData collection = this.owner.createHolidayData(this.settings, "Settings", "Calendar");
        collection.setCode("Code", this.calendarName);
        collection.setDates("Dates", dates);

        return collection;
    }
}
