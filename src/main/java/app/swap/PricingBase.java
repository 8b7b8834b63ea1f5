package app.swap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import swap.ConfigurableJob;
import swap.PricingJob;
import swap.ReportTable;
import swap.ResultReader;

/**
 * The base of the pricers, their factories and their reports. Named in a context, it builds the
 * object graph of a pricer or a model there (children of its own id), hands it to the native core
 * of the context, which calculates it, and turns the result fields the core gives into the rows
 * of its report. The names the files give the engine, its results and the report are this base;
 * the names they give the places objects are made and found are the context ({@link Registry});
 * the names they give the key of the objects they build are this base's id.
 */
public abstract class PricingBase implements Builder, ReportTable, ResultReader, ValueExtractor
{
    protected Context context;
    protected Id id;
    /** The pricer object this calculates: the one a pricer resolved, or the one a report's pricer built. */
    private Module object;
    /** The error the core reported on the last calculation, or null. */
    private String error;

    /** The rows of the report, by label: texts, numbers, and columns of dates or numbers. */
    public final Map<String, Object> rows = new LinkedHashMap<>();
    /** The objects a report puts out beside its rows, e.g. its yield result. */
    public final List<Module> output = new ArrayList<>();
    /** The pricer factory whose pricer a report calculates, e.g. a {@link swap.SwapPricerFactory}. */
    public Builder pricer;

    // the terms the pricers, factories and reports read
    public String currency, foreignCurrency, nowDate, valuationDate, startDate, endDate, referenceDate, maturity,
        swapMaturity, direction, flavor, instrumentId, notionalLabel, currencyLabel, currencyLabel1, currencyLabel2;
    public double notional, foreignNotional, strike, fixedRate, floatRateSpread, spread, foreignSpread;
    /** Conventions of the legs; calendars as the conventions write them, e.g. "FRB London". */
    public String basis, foreignBasis, frequency, foreignFrequency, fixedBasis, fixedFrequency, floatBasis, floatFrequency,
        fixedAccrualBasis, fixedAccrualCalendar, fixedPayLag, fixedPayCalendar, fixedPayConvention, floatAccrualBasis,
        floatAccrualFrequency, floatAccrualCalendar, floatAccrualConvention, floatFixingLag, floatFixingCalendar,
        floatPayFrequency, floatPayLag, floatPayCalendar, floatPayConvention, floatLegBasis, floatCalendar, fixCalendar,
        noticePeriod;
    public boolean floatEndOfMonth;
    /** The ids of the objects in the context a pricer refers to: curves, the vol quote, fixings, the FX spot. */
    public Id yieldCurve, yieldCurveKey, curve, curveKey, curveKey2, quote, domesticYieldCurveName, foreignYieldCurveName,
        domesticIndexCurveName, foreignIndexCurveName, fixingsKey, fixingsName, foreignFixingsName, spotPriceName;

    protected PricingBase()
    {
    }

    protected PricingBase(Context context)
    {
        this.context = context;
    }

    /** Puts this in a context under a name, e.g. "EUR 1Y5Y": the objects it builds are children of the name. */
    @SuppressWarnings("unchecked")
    public final <T extends PricingBase> T in(Context context, String name)
    {
        this.context = context;
        this.id = context.createIdentity(name);
        return (T) this;
    }

    /** The object graph a factory builds: none unless a factory builds one. */
    @Override
    public Object build()
    {
        return null;
    }

    // THE ENGINE: the native core of the context, which calculates what it is handed

    private void calculate(Module graph)
    {
        error = null;
        try
        {
            context.toCore(graph);
        }
        catch (RuntimeException e)
        {
            error = e.getMessage();
        }
    }

    public final void calculate() { calculate(object); }
    public final void calculate(PricingJob job) { calculate(job.object); }
    public final void validate() { calculate(object); }
    public final boolean hasError() { return error != null; }
    public final boolean hasErrors() { return hasError(); }
    public final String errorMessage() { return error; }
    public final String getErrorMessage() { return error; }
    public final String errorText() { return error; }

    /** The texts of a field the core gives an object it calculated; its result fields are named by "Results". */
    private String[] field(Id object, String name)
    {
        return context.core.getFieldNamesFor(object.toString(), name, context.session);
    }

    /** The result fields the core calculated for an object, each its first text, by name. */
    public final LinkedHashMap valuesOf(Object object)
    {
        Id id = ((Module) object).id;
        LinkedHashMap values = new LinkedHashMap<>();
        for (String name : field(id, "Results"))
            values.put(name, field(id, name)[0]);
        return values;
    }

    public final LinkedHashMap getResults(Object object) { return valuesOf(object); }
    public final LinkedHashMap calculateFields(PricingJob job) { return valuesOf(job.object); }

    @Override
    public final double[] values(Id object, String name)
    {
        return Arrays.stream(field(object, name)).mapToDouble(Double::parseDouble).toArray();
    }

    public final String[] readDates(Object object, String name) { return field(((Module) object).id, name); }
    public final Double[] readValues(Object object, String name) { return Arrays.stream(values(((Module) object).id, name)).boxed().toArray(Double[]::new); }

    @Override
    public final double[] extract(Map values, String name)
    {
        return Arrays.stream((String[]) values.get(name)).mapToDouble(Double::parseDouble).toArray();
    }

    /** The cashflows of an object the core calculated: a line for each column of its legs ("Fix Leg PV", …). */
    @Override
    public final String format(Id object)
    {
        StringBuilder lines = new StringBuilder();
        for (String name : field(object, "Results"))
            if (name.contains(" Leg "))
                lines.append(name).append(": ").append(String.join(" ", field(object, name))).append(System.lineSeparator());
        return lines.toString();
    }

    /** Hands a report request to the core and puts the result fields it calculated among the request's values. */
    public final Module computeResult(Object request)
    {
        Module result = (Module) request;
        context.toCore(result);
        for (String name : field(result.id, "Results"))
            result.set(name, field(result.id, name));
        return result;
    }

    // THE REPORT: its rows

    @Override
    public final void addRow(String label, String text) { rows.put(label, text); }
    public final void addText(String label, String text) { rows.put(label, text); }
    public final void addValue(String label, double value) { rows.put(label, value); }
    public final void addDates(String label, String[] dates) { rows.put(label, dates); }
    public final void addValues(String label, Double[] values) { rows.put(label, values); }
    public final Row getRow(String label) { return () -> Double.parseDouble((String) rows.get(label)); }

    /** A row of the report read as a number. */
    public interface Row
    {
        double getDouble();
    }

    // the names the files give the engine, its results and the report
    public final PricingBase engine() { return this; }
    public final PricingBase inputs() { return this; }
    public final PricingBase outputs() { return this; }
    public final PricingBase results() { return this; }
    public final PricingBase report() { return this; }
    public final PricingBase getReportBuilder() { return this; }
    public final PricingBase getResultReader() { return this; }
    public final PricingBase getValueExtractor() { return this; }
    public final List<Module> getOutput() { return output; }

    // the names the files give the context
    public final Context context() { return context; }
    public final Context getContext() { return context; }
    public final Context registry() { return context; }
    public final Context objects() { return context; }
    public final Context cache() { return context; }
    public final Context getCache() { return context; }
    public final Context jobCache() { return context; }
    public final Context models() { return context; }
    public final Context modelFactory() { return context; }
    public final Context getObjectFactory() { return context; }
    public final Context getRecordFactory() { return context; }
    public final Context jobFactory() { return context; }
    public final Context curveStore() { return context; }
    public final Context fixingStore() { return context; }
    public final Context indexStore() { return context; }
    public final Context indices() { return context; }
    public final Context market() { return context; }
    public final Context curves() { return context; }
    public final Context getCurveRegistry() { return context; }

    // the names the files give the key of the objects this builds: its id, whose children name them
    public final Id baseKey() { return id; }
    public final Id modelNames() { return id; }
    public final Id getKeyFactory() { return id; }
    public final Id idGenerator() { return id; }
    public final Id getIdentifier() { return id; }
    public final Id getId() { return id; }

    // what a pricer handles, references, finishes or takes from the cache is the object itself
    public final <T> T resolve(T handle) { object = (Module) handle; return handle; }
    public final <T> T reference(T model) { return model; }
    public final <T> T finish(T pricer) { return pricer; }
    public final <T> T fromCache(T result) { return result; }
    public final <T> T register(T instrument) { context.register((Module) instrument); return instrument; }
    public final PricingJob prepare(ConfigurableJob job) { return new PricingJob((Module) job); }

    /** The pricer a report calculates, built by its pricer factory. */
    public final DataRecord buildSwapData() { return object = (Module) pricer.build(); }
    public final PricingJob createSwapJob() { return new PricingJob(object = (Module) pricer.build()); }
    public final String pricerName() { return object.id.toString(); }
    public final String getPricerName() { return pricerName(); }

    /** The valuation date of the market the context holds. */
    public final String nowDate() { return context.valuationDate(); }
    /** The swap conventions of a currency without its own: USD LIBOR 3M's. */
    public final Module standardConventions() { return context.definition("Static.Convention", "USD_LIBOR3M_SWAP"); }

    /** A model built before under this id. */
    public final boolean hasCachedResult() { return context.isRegistered(id); }
    public final Module getCachedResult() { return context.find(id); }

    /** A spec without a valuation date is empty: it builds a bare result. */
    public final boolean isEmpty() { return nowDate == null; }
    public final Result newResult() { return new Result(context, id, null, null); }
}
