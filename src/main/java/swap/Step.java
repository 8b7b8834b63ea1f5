package swap;

import java.util.LinkedHashMap;

/** A step of a swap table's work: its entries by name, in order. */
public final class Step {
    public final LinkedHashMap entries = new LinkedHashMap();
}
