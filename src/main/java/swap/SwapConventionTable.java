/*
 * Reads the section id, returns any cached set under it, and otherwise fills an ordered map of
 * named settings: fixed-leg entries, then float-leg entries, then general ones. Most values are
 * fixed literals; the accrual bases, frequencies and notice period come from fields. The map, the
 * context and the same section id then go to ConventionSets.create.
 */
package swap;

import app.swap.Id;
import java.util.LinkedHashMap;

// Builds the swap convention settings of the "SwapConventions" section. A set already
// held in the cache for that section is returned as it is; otherwise the defaults
// below are collected and turned into a new convention set.
public final class SwapConventionTable extends app.swap.PricingBase {

  public ConventionSet build() {
    // This one id is both the cache key checked below and the id given to create.
    final Id popSection = getId().concatenate("SwapConventions");
    if (getCache().contains(popSection)) {
      return getCache().get(popSection);
    }
    // LinkedHashMap keeps insertion order, so create receives the entries in the order written
    // here. Putting a key a second time would replace its value but keep its first position.
    final LinkedHashMap<String, Convention> conventionMap = new LinkedHashMap<>();
    // The field-based values are read on each uncached call, so changing these fields changes only
    // sets built afterwards.
    conventionMap.put("Fixed Accrual Basis", Convention.of(fixedAccrualBasis));
    conventionMap.put("Fixed Compounding Type", Convention.of("NONE"));
    conventionMap.put("Fixed Frequency", Convention.of(fixedFrequency));
    conventionMap.put("Fixed End Of Month", Convention.of(false));
    conventionMap.put("Fixed Accrual Calendar", Convention.of("FRB London"));
    conventionMap.put("Fixed Accrual Convention", Convention.of("MF"));
    conventionMap.put("Fixed Pay Lag", Convention.of("0bd"));
    conventionMap.put("Fixed Pay Calendar", Convention.of("FRB London"));
    conventionMap.put("Fixed Pay Convention", Convention.of("F"));
    conventionMap.put("Fixed Front Stub", Convention.of(true));
    conventionMap.put("Fixed Long Stub", Convention.of(false));
    conventionMap.put("Float Accrual Basis", Convention.of(floatAccrualBasis));
    conventionMap.put("Float Accrual Freq", Convention.of(floatAccrualFrequency));
    conventionMap.put("Float End Of Month", Convention.of(false));
    conventionMap.put("Float Accrual Calendar", Convention.of("FRB London"));
    conventionMap.put("Float Accrual Convention", Convention.of("MF"));
    conventionMap.put("Float Fixing Lag", Convention.of("2bd"));
    conventionMap.put("Float Fixing Calendar", Convention.of("London"));
    conventionMap.put("Float Fixing Convention", Convention.of("P"));
    conventionMap.put("Float Pay Freq", Convention.of(floatPayFrequency));
    conventionMap.put("Float Pay Lag", Convention.of("0bd"));
    conventionMap.put("Float Pay Calendar", Convention.of("FRB London"));
    conventionMap.put("Float Pay Convention", Convention.of("F"));
    conventionMap.put("Float Front Stub", Convention.of(true));
    conventionMap.put("Float Long Stub", Convention.of(false));
    conventionMap.put("Float Leg Basis", Convention.of("ACT/360"));
    // Priority is the only integer entry. The other entries pass strings or booleans to
    // Convention.of.
    conventionMap.put("Priority", Convention.of(2));
    conventionMap.put("Interval", Convention.of("1bd"));
    conventionMap.put("Fix Calendar", Convention.of("London"));
    conventionMap.put("Notice Period", Convention.of(noticePeriod));
    conventionMap.put("Basis", Convention.of("30/360"));

    // The new set is returned without further changes.
    final ConventionSet conventionTable = ConventionSets.create(getContext(), popSection, conventionMap);
    return conventionTable;

  }

}
