/*
 * Configures the AUD/CNY spot strategy under key SPOTSTRATEGY_AUDCNY, setting inherited fields to
 * a 2bd lag over three calendars, disabled, with empty notes.
 */
package app.swap;

public final class AudCnySpotStrategy
extends SpotStrategy {

    public AudCnySpotStrategy(
        final Context config)
    {
        super(config, "SPOTSTRATEGY_AUDCNY");
    }

    @Override
    public final void initialize()
    {
        baseCurrency  = "AUD";
        quoteCurrency = "CNY";

        spotLag = "2bd";
 
        calendarOne	  = "Sydney";
        calendarTwo	  = "Beijing";
        calendarThree = "Newyork";

        enabled	  = false;
        notes     = "";
    }
}
