/*
 * Builds a Context and fills it in one fixed order: convention builders run, each calendar's
 * holiday data is handed to the core, spot strategies build, the market-data and fixings module
 * builders are attached, and curves and volatilities are registered as named definitions whose
 * getters run only on lookup. The file-taking overload starts from that context, loads the
 * scenario file into its market, then adds each fixings CSV row to a Fixings object found or
 * created under its Name, Source and Revision key. Volatilities reach curves and spots only
 * through lazy builders that ask the context by name at build time, and ready is set last.
 */
package app.swap;

import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.function.Function;

/**
 * The program's start: creates the context over the native core with every definition of the
 * program in it, so that lookups by name find them.
 */
public final class Start
{
    /**
     * No instances; the class is used only through its static context methods.
     */
    private Start() {}

    /**
     * The start over a market scenario file (see {@link MarketScenarioLoader}) and a fixings file:
     * CSV rows of Name, Source, Revision, Date, ScaleFactor and Value under a header row.
     */
    public static Context context(String scenarioFile, String fixingsFile) throws IOException, CsvException
    {
        // Starts from the full default context, so the scenario and fixings are loaded on top of
        // every convention, curve and volatility definition already registered.
        Context context = context();
        // The scenario is loaded into the market before any fixings row is read; its format is the
        // one MarketScenarioLoader reads.
        context.market.load(scenarioFile);
        // The try-with-resources closes the reader, and with it the FileReader, even when reading
        // or adding a row throws; IOException and CsvException go to the caller.
        try (CSVReader reader = new CSVReader(new FileReader(fixingsFile)))
        {
            // readAll reads the whole file into memory at once, one String array of fields per CSV
            // row.
            List<String[]> rows = reader.readAll();
            // subList(1, size) drops the header row, so the file must hold at least that row: with
            // zero rows, subList(1, 0) throws.
            for (String[] row : rows.subList(1, rows.size()))
            {
                // The Name is checked before row[1] to row[5] are read, so a row whose Name trims
                // to empty is passed over without touching its other fields.
                if (row[0].trim().isEmpty()) // Skip empty line.
                    continue;
                // Rows sharing Name, Source and Revision feed one Fixings: the first such row
                // finds nothing under Fixings.key and creates the object with addFixings, and each
                // later row finds it and appends. For example, two rows for the same name, source
                // and revision add two values to one Fixings. Date, ScaleFactor and Value are
                // passed on as the raw strings row[3], row[4] and row[5].
                Fixings fixings = context.getFixings(Fixings.key(row[0], row[1], row[2]));
                (fixings != null ? fixings : context.addFixings(row[0], row[1], row[2])).add(row[3], row[4], row[5]);
            }
        }
        return context;
    }

    /**
     * Registers every definition of the program into one new context in a fixed sequence.
     * Conventions, calendars and spot strategies are built now, while curve and volatility getters
     * are stored and run only when a definition is requested.
     */
    public static Context context()
    {
        // Every builder below receives this same instance and registers itself into it.
        Context context = new Context();
        // conventions
        for (ConventionBuilder convention : new ConventionBuilder[] {
            new AudBankBills3mFra(context), new AudBankBills3mSwapAbove3y(context),
            new AudBankBills3mSwapWithin3y(context), new AudBankbillsCashdepoWithin1m(context),
            new BankBills3mStirFuture(context), new CadCdor3mFra(context),
            new CadCdor3mIndex(context), new CadCdor3mStirFuture(context),
            new CadCdor3mSwap(context), new CadCdorCashdepoWithin1mTemplate(context),
            new ChfLibor6mFraTemplate(context), new ChfLibor6mIndex(context),
            new ChfLibor6mSwap(context), new ChfLiborCashdepoAbove1m(context),
            new ChfLiborCashdepoWithin1m(context), new CnyBasisUsdBasisSwap(context),
            new CnyRepo7dCashDepoAbove3m(context), new CnyRepo7dCashDepoWithin3m(context),
            new CnyRepo7dIndex(context), new CnyRepo7dSwap(context), new CnyShibor3mIndex(context),
            new CnyShibor3mSwap(context), new CnyShiborCashDepo1m(context), new Eur3mFra(context),
            new EurBasisUsdBasisSwap(context), new EurEuribor3mIndex(context),
            new EurEuribor3mSwap(context), new EurEuribor6mIndex(context),
            new EurEuribor6mSwapConvention(context), new EurEuriborCashDepoAbove1m(context),
            new EurOisCashdepoWithin3mIndex(context), new EurOisIndex(context),
            new EurOisSwapAbove1Y(context), new EurOisSwapWithin1Y(context),
            new Euribor6mFraTemplate(context), new GbpLibor6mFraIndex(context),
            new GbpLibor6mSwap(context), new GbpLiborCashDepositWithin1M(context),
            new GbpLiborCashdepoAbove1m(context), new GbpOisCashDepositAbove3M(context),
            new GbpOisCashdepoWithin3m(context), new GbpOisIndex(context),
            new GbpOisSwapAbove1Y(context), new GbpOisSwapWithin1y(context),
            new JpyLibor6mFra(context), new JpyLibor6mIndex(context), new JpyLibor6mSwap(context),
            new JpyLiborCashDepoAbove1M(context), new JpyLiborCashDepoWithin1m(context),
            new JpyOisCashDepoAbove3m(context), new JpyOisCashDepoWithin3mStrategy(context),
            new JpyOisIndexStrategy(context), new JpyOisSwapAbove1y(context),
            new JpyOisSwapWithin1YConvention(context), new UsdLibor3mFra(context),
            new UsdLibor3mIndex(context), new UsdLibor3mStirFuture(context),
            new UsdLibor6mIndex(context), new UsdLibor6mSwap(context),
            new UsdLiborCashDepoAbove1M(context), new UsdLiborCashDepoWithin1M(context),
            new UsdOisCashDepoAbove3M(context), new UsdOisCashDepoWithin3M(context),
            new UsdOisIndex(context), new UsdOisSwapWithin1Y(context),
            new AudBankBills3mIndex(context), new AudBankBills6mIndex(context), new CadCdorCashdepoAbove1m(context),
            new EurEuribor3mStirFuture(context), new EurEuriborCashDepoWithin1m(context),
            new EurOisCashdepoAbove3m(context), new GbpLibor6mIndex(context), new UsdOisSwapAbove1Y(context),
            new WtiNymexContractSpec(context), new __.CnyShiborCashDepoAbove1m(context),
            new swap.UsdLibor3mSwap(context), new templates.AudBankBillsCashDepoAbove1M(context) })
            convention.build();

        // calendars
        for (CalendarSource calendar : new CalendarSource[] { new AsxHolidays(context), new BeijingHolidays(context),
            new CbotHolidayCalendar(context), new CmeHolidayCalendar(context), new FrbHolidayCalendar(context),
            new HongKongHolidays(context), new LondonHolidays(context), new MxHolidays(context),
            new NewYorkHolidays(context), new NyseHolidays(context), new SydneyHolidays(context),
            new TargetHolidays(context), new TokyoHolidays(context), new TorontoHolidays(context),
            new WellingtonHolidays(context), new ZurichHolidays(context) })
            context.toCore((Module) calendar.getHolidayData());

        // spot strategies
        for (Builder strategy : new Builder[] { new AudCnySpotStrategy(context), new GbpUsdSpotStrategy(context),
            new JpyCnySpotStrategy(context), new NzdCnySpotStrategy(context), new NzdUsdStrategy(context),
            new SpotStrategyAudUsd(context), new SpotStrategyCadCny(context), new SpotStrategyChfCny(context),
            new SpotStrategyEurCny(context), new SpotStrategyEurUsd(context), new SpotStrategyGbpCny(context),
            new SpotStrategyUsdCny(context), new SpotStrategyUsdJpy(context), new UsdCadStrategy(context),
            new UsdChfStrategy(context) })
            strategy.build();

        // market data links
        context.marketDataBuilder = new AbstractModuleBuilder(context) {};
        // Both module builders are anonymous subclasses that override nothing. They are stored on
        // the context after the conventions, calendars and spot strategies are built, and before
        // any curve or volatility is defined.
        context.fixingsBuilder = new AbstractFixingsModuleBuilder(context) {};

        // curves
        for (CurveBase curve : new CurveBase[] { new ChfLibor6mCurve(context), new CnyShibor3mCurve(context),
            new CurveAudBankBills3m(context), new CurveCadCdor3mSource(context), new CurveJpyLibor6mBuilder(context),
            new CurveStripInstrumentCollection(context), new CurveStripSwap(context).withDomesticCurve(new UsdLibor3mCurve(context)),
            new DiscountFactorCurveBuilder(context), new DividendYieldCurve(context), new EurEuribor3mCurve(context),
            new EurEuribor6mCurve(context), new EurOisCurve(context), new GbpOisCurveSpec(context),
            new UsdLibor3mCurve(context), new UsdLibor6mCurve(context), new UsdOisCurveFactory(context),
            // the FX implied curves, each with the curve of the pair's other currency
            new AudCnyImpliedCurve(context).withOtherCurrencyCurve(new CnyShibor3mCurve(context)),
            new AudImpliedCurve(context).withOtherCurrencyCurve(new UsdLibor3mCurve(context)),
            new CadCnyImpliedCurve(context).withOtherCurrencyCurve(new CnyShibor3mCurve(context)),
            new CadCurveStrip(context).withOtherCurrencyCurve(new UsdLibor3mCurve(context)),
            new ChfCnyCurve(context).withOtherCurrencyCurve(new CnyShibor3mCurve(context)),
            new CnyBasisCurveStrip(context).withCurves(new UsdLibor3mCurve(context), new CnyShibor3mCurve(context),
                new CnyImpliedCurve(context).withOtherCurrencyCurve(new UsdLibor3mCurve(context))),
            new CnyImpliedCurve(context).withOtherCurrencyCurve(new UsdLibor3mCurve(context)),
            new CurveChfImpliedUsdChf(context).withOtherCurrencyCurve(new UsdLibor3mCurve(context)),
            new CurveCnyImpliedEurcny(context).withOtherCurrencyCurve(new EurEuribor3mCurve(context)),
            new CurveCnyImpliedGbpCny(context).withOtherCurrencyCurve(new GbpOisCurveSpec(context)),
            new CurveEurImpliedEurusd(context).withOtherCurrencyCurve(new UsdLibor3mCurve(context)),
            new CurveGbpImpliedGbpcny(context).withOtherCurrencyCurve(new CnyShibor3mCurve(context)),
            new CurveJpyImpliedJpycny(context).withOtherCurrencyCurve(new CnyShibor3mCurve(context)),
            new CurveUsdImpliedUsdcny(context).withOtherCurrencyCurve(new CnyShibor3mCurve(context)),
            new EurCnyImpliedCurve(context).withOtherCurrencyCurve(new CnyShibor3mCurve(context)) })
            context.define("Market.Curve", curve.getName(), curve::get);

        // volatilities, each with the curves of its currencies (Currency's is the domestic one) and the
        // key of its pair's spot, FX_SPOT_<PAIR>, asked of the context by name when its surface is built
        Function<String, Builder> curve = name -> () -> context.definition("Market.Curve", name);
        // Each spot builder asks for market data named FX_SPOT_ plus the pair, e.g. FX_SPOT_USDCHF
        // for "USDCHF", and yields its key, or null when the context has none under that name. The
        // lookup happens each time build runs, not here, so spots loaded after this method returns
        // are still seen.
        Function<String, Builder> spot = pair -> () -> context.marketData("FX_SPOT_" + pair) == null ? null
            : context.marketData("FX_SPOT_" + pair).getKey();
        // These two builders are shared by several volatilities, but each build still asks the
        // context for the curve by name, so sharing them caches nothing. Some calls pass the
        // builder itself and others usd::build or cny::build, and both forms run the same lookup.
        Builder usd = curve.apply("CURVE_USD_LIBOR3M"), cny = curve.apply("CURVE_CNY_SHIBOR3M");
        // Each volatility is defined under "Market.Vol" with its own name and a supplier that
        // builds it and casts the result to Module. Its curve and spot lookups therefore run only
        // when that definition is requested, by which time the "Market.Curve" definitions above
        // exist.
        for (VolTemplate vol : new VolTemplate[] { new EurSwaptionAtmVolSource(context),
            new FxOptionVolConfig(context).withCurvesAndSpot(curve.apply("CURVE_CHF_IMPLIED_USDCHF")::build, usd::build,
                spot.apply("USDCHF")::build),
            new FxVolAudCnyConfig(context).withCurvesAndSpot(curve.apply("CURVE_AUD_IMPLIED_AUDCNY"), cny,
                spot.apply("AUDCNY")),
            new FxVolConfig(context).withCurvesAndSpot(usd::build, curve.apply("CURVE_EUR_IMPLIED_EURUSD")::build,
                spot.apply("EURUSD")::build),
            new FxVolOptionSettings(context).withCurvesAndSpot(usd::build, curve.apply("CURVE_CNY_IMPLIED_USDCNY")::build,
                spot.apply("USDCNY")::build),
            new FxVolOptionSwap(context).withCurvesAndSpot(curve.apply("CURVE_JPY_IMPLIED_JPYCNY")::build, cny::build,
                spot.apply("JPYCNY")::build),
            new FxVolSwapBuilder(context).withCurvesAndSpot(curve.apply("CURVE_CAD_IMPLIED_CADCNY")::build, cny::build,
                spot.apply("CADCNY")::build),
            new FxVolSwapConfig(context).withCurvesAndSpot(usd::build, curve.apply("CURVE_JPY_LIBOR6M")::build,
                spot.apply("USDJPY")::build),
            new FxVolSwapDefinition(context).withCurvesAndSpot(curve.apply("CURVE_CAD_IMPLIED_USDCAD")::build, usd::build,
                spot.apply("USDCAD")::build),
            new FxVolSwapTemplate(context).withCurvesAndSpot(usd::build, curve.apply("CURVE_AUD_IMPLIED_AUDUSD")::build,
                spot.apply("AUDUSD")::build),
            // the cubes with the curve of the index their swaps float on
            new SwaptionVolCubeInstrumentsSource(context).withDomesticYieldCurve(
                curve.apply("CURVE_EUR_EURIBOR6M")::build),
            new SwaptionVolCubeSwapSource(context).withDomesticYieldCurve(curve.apply("CURVE_JPY_LIBOR6M")::build),
            new SwaptionVolCubeTable(context).withDomesticYieldCurve(usd), new SwaptionVolatilityAtmLibor3m(context),
            new VolQuotesSwap(context).withDomesticAndDividendCurves(cny::build, curve.apply("CURVE_ETF50_EQUITYDIVIDEND")::build),
            new WtiOptionVolTemplate(context).withForwardAndDomesticCurves(curve.apply("CURVE_WTI_CMDTYFORWARD")::build, usd::build) })
            context.define("Market.Vol", vol.getName(), () -> (Module) vol.build());

        // Set only after every convention, calendar, spot, curve and volatility has been
        // registered.
        context.ready = true;
        return context;
    }
}
