package app.swap;

public final class CadCurveStrip extends CurveStripBase {
    private String currency = "CAD";

    private boolean inversed = false;
    private Conventions conventions;
    private String dayCount = "ACT/365";
    public final CadCurveStrip setConventions(Conventions conventions){
        this.conventions = conventions;
        return this;
    }

    public CadCurveStrip(CurveStripConfig config){
        super(config);
    }

    @Override public final String getName(){
        return "CURVE_CAD_IMPLIED_USDCAD";
    }

    @Override public final CurveStripData getData(){
        if(isBuilt()){
            return getCachedData();
        }

        CadCurveStrip self = this;
        CurveItemList items = getItems();
        InstrumentList instruments = self.getCurrency().createList(self.getId().child("InstColl.Data"));

        final String ID_FIELD = "ID";
        instruments.setKeyField(ID_FIELD);
        MarketSnapshot marketSnapshot = self.getSnapshot();
        {int instCount = 0;
            String currency = null;
            for(CurveItem item : items.toArray()){
                // The collection currency comes from the first item's CURRENCY field and stays
                // null when there are no items.
                if(currency == null){
                    currency = item.getField("CURRENCY");
                }

                String baseCurrency = item.getField("BASECURRENCY");
                String secondaryCurrency = item.getField("CURRENCY");
                String instrument = item.getField("INSTRUMENTTYPE");
                String tenor = item.getField("TENOR");
                // Throws NumberFormatException if SCALEFACTOR is absent or not numeric. With scale
                // 0.0001 and value 25, the rate is 0.0025.
                double scale = Double.parseDouble(item.getField("SCALEFACTOR"));
                double rate = scale * item.value;

                boolean inversed = Boolean.parseBoolean(item.getField("INVERSED"));
                // each instrument gets its own child id under this strip
                String compId = self.getId().child("CurveStripInst_" + (++instCount)).toString();
                // Matching is case-insensitive; unknown instrument types are ignored.
                switch(instrument.toLowerCase()){
                    case "fxforwardoutright":{
                        FxForwardOutright inst = new FxForwardOutright(self.getCurrency());
                        // The instrument is built before the tenor check, so ON, TN and SN items
                        // still go through build; only their add to the list is skipped.
                        CurveStripData built = inst.add(baseCurrency, secondaryCurrency, tenor, rate, inversed, marketSnapshot.getMarketData()).apply(compId).build();

                        // overnight, tom-next and spot-next tenors are not added
                        if((tenor.equalsIgnoreCase("ON") || tenor.equalsIgnoreCase("TN") || tenor.equalsIgnoreCase("SN"))){
                            continue;
                        }
                        instruments.add(ID_FIELD, built);
                        break;}
                    case "fxforwardpoint":{
                        FxForwardPoint inst = new FxForwardPoint(self.getCurrency());
                        instruments.add(ID_FIELD, inst.add(baseCurrency, secondaryCurrency, tenor, rate, inversed, marketSnapshot.getMarketData()).apply(compId).build());
                        break;}
                    default:
                        break;
                }
            }

            CurveStripData collection = self.getCurrency().create(self.getId().child("InstColl"), "Instrument Collection", "Components");
            collection.set("Currency", currency);
            collection.set("Instruments", instruments);

            CurveStripData data = getCurrency().create(getId(), "Market Data", "Yield");
            // This uses the field, not the local currency taken from the items.
            data.set("Currency", this.currency);
            data.set("Nowdate", getNowDate());
            data.set("Instruments", collection);
            // Throws when no item is an fx spot quote, so getData fails too.
            data.set("SpotPrice", getFxSpotRate());
            data.set("SpotStrategy", getSpotStrategy());
            data.set("Basis", dayCount);
            data.set("ForeignYieldCurve", getCurrency().getYieldCurve(conventions));

            return data;
        }
    }

    private CurveStripData getSpotStrategy(){
        return getCurrency().getStrategy("SPOTSTRATEGY_USDCAD");
    }

    private double getFxSpotRate(){
        for(CurveItem item : getItems().toArray()){
            String baseCurrency = item.getField("BASECURRENCY");
            String secondaryCurrency = item.getField("CURRENCY");
            String instrument = item.getField("INSTRUMENTTYPE");
            String tenor = item.getField("TENOR");
            double scale = Double.parseDouble(item.getField("SCALEFACTOR"));
            double rate = scale * item.value;

            boolean inversed = Boolean.parseBoolean(item.getField("INVERSED"));

            // The first matching item wins, so item order decides the spot rate.
            if(instrument.equalsIgnoreCase("fxspot") || tenor.equalsIgnoreCase("sp")){
                return rate;
            }
        }
        throw new RuntimeException("Error: Cannot find fx spot rate market data in curve '" + this.getCurveName() + "'.");
    }
}
