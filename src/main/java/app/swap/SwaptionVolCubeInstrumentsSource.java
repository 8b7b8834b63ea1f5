/*
 * Turns a table of swaption volatility quotes into a market-data build object for a swaption cube.
 * build() returns the empty result when there is no data; otherwise it creates a top-level object
 * carrying the date, currency and a reference to the domestic yield curve, turns each table row
 * into a Swaption instrument, gathers these into an instrument collection and adds interpolation
 * and extrapolation settings. The curve given to withDomesticYieldCurve is read by build(), so it
 * is set before building.
 */
package app.swap;

public final class SwaptionVolCubeInstrumentsSource extends VolTemplate {

    private String currency = "EUR";
    private String interpolation = "Cubic";
    private String extrapolation = "FlatExtrapolation";
    private String dayCount = "Act/Act";
    /**
     * Overwritten for each row inside build(), so after building it holds the type of the last
     * row.
     */
    private String volatilityTypeName;

    private InstrumentsTable domesticYieldCurve;

    /**
     * Returns this so the call can be chained after construction.
     */
    public final SwaptionVolCubeInstrumentsSource withDomesticYieldCurve(InstrumentsTable domesticYieldCurve) {
        this.domesticYieldCurve = domesticYieldCurve;
        return this;
    }

    public SwaptionVolCubeInstrumentsSource(Context swap) {
        super(swap);
    }

    @Override
    public final String getName() {
        return "VOL_EUR_SWAPTION_VCUB_EURIBOR6M";
    }

    @Override
    public final CurveBuild build() {

        if (isEmpty()) {
            return emptyResult();
        } else {

            final CurveBuild build = getFactory().withObject(getId(), "Market Data", "Swaption Cube");
            build.withDate("Nowdate", nowDate());
            build.withCurrency("Currency", currency);
            build.withCurve("DomesticYieldCurve", getFactory().reference(domesticYieldCurve));
            final RowTable table = getTable();
            final CurveBuildList instruments = getFactory().newList(getId().concatenate("SwaptionVolCubeInstruments.Table"));
            // Numbers instruments from 1 in row order, giving ids ending
            // SwaptionVolCubeInstrument_1, SwaptionVolCubeInstrument_2 and so on.
            int counter = 0;
            for (Row r : table.getRows()) {

                final String startTenor = r.getValue("OptionTenor");
                final String endTenor = r.getValue("SwapTenor");

                // Strikes other than plain "ATM" are offsets relative to ATM
                String strike = r.getValue("Strike");
                // For example "25" becomes "ATM+25", "-10" becomes "ATM-10" and "+5" becomes
                // "ATM+5", while "atm" in any letter case is kept as written.
                if (!strike.equalsIgnoreCase("ATM")) {
                    if (strike.startsWith("+")) {
                        strike = "ATM" + strike;
                    } else if (strike.startsWith("-")) {
                        strike = "ATM" + strike;
                    } else {
                        strike = "ATM+" + strike;
                    }
                }

                String volType = r.getValue("VolType");
                // The match ignores letter case; any other value stops the whole build with a
                // RuntimeException.
                switch (volType.toLowerCase()) {
                    case "blackvol":
                        volatilityTypeName = "LogNormalVol";
                        break;
                    case "normalvol":
                        volatilityTypeName = "NormalVol";
                        break;
                    default:
                        throw new RuntimeException("Error: Unimplemented VolType = '" + volType + "'. "
                            + "VolType must be 'BlackVol' or 'NormalVol'.");
                }

                // A value that is not a number makes parseDouble throw NumberFormatException.
                final double scaleFactor = Double.parseDouble(r.getValue("SCALEFACTOR"));

                // For example a scale factor of 0.01 and a quote of 20 give 0.2; a zero or
                // negative product is raised to 1e-6.
                double quote = scaleFactor * r.quote;
                if (quote < 1.e-6) {
                    quote = 1.e-6; // Floor at a minimal positive vol
                }

                final CurveBuild inst1 = getFactory().withObject(getId().concatenate("SwaptionVolCubeInstrument_" + (++counter)),
                    "Instrument", "Swaption");
                inst1.withCurrency("Currency", currency);
                inst1.withFlavor("Flavor", "Call");
                inst1.withString("StartTenor", startTenor);
                inst1.withString("EndTenor", endTenor);
                inst1.withString("Strike", strike);
                inst1.withQuote("Quote", quote);
                inst1.withString("QuoteType", volatilityTypeName);
                inst1.withString("VolatilityBasis", dayCount);
                inst1.withString("Convention", getFactory().getConvention("EUR_EURIBOR6M_SWAP"));

                // Add the instrument to the collection
                instruments.withInstrument("ID", inst1);

            }

            // Wraps the list in one collection object, which is attached to the cube as its single
            // Instruments entry.
            final CurveBuild part = getFactory().withObject(getId().concatenate("SwaptionVolCubeInstruments"),
                "Instrument Collection", "Components");
            part.withCurrency("Currency", currency);
            part.withInstruments("Instruments", instruments);
            build.withInstrument("Instruments", part);
            build.withInterpolation("Interp", interpolation);
            build.withExtrapolation("Extrapolation", extrapolation);
            return build;
        }
    }
}
