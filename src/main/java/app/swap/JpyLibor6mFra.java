/*
 * Supplies defaults under JPY_LIBOR6M_FRA, building a new insertion-ordered map of eight Setting
 * entries on each getDefaultValues call.
 */
package app.swap;

import java.util.LinkedHashMap;

public final class JpyLibor6mFra
  extends ConventionBuilder
{
  public JpyLibor6mFra(
    final Context cfg)
  {
    super(cfg, "JPY_LIBOR6M_FRA");
  }

  @Override
  public final LinkedHashMap getDefaultValues()
  {
    var k = new LinkedHashMap<String,Setting>();
    
    k.put("Fix Calendar", Setting.of("London"));
    k.put("Fix Convention", Setting.of("F"));
    
    // The pay calendar value names two calendars in one space-separated string, while the fix
    // calendar names one.
    k.put("Pay Calendar", Setting.of("Tokyo London"));
    k.put("Pay Convention", Setting.of("MF"));
    k.put("Basis", Setting.of("Act/360"));
    
    k.put("Notice Period", Setting.of("2bd"));
    k.put("Interval", Setting.of("1bd"));
    k.put("Priority", Setting.of(3));

    return k;
  }
}
