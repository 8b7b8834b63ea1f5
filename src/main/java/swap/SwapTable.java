/*
 * Copies each entry of the slot's step into the public insertion-ordered map, renaming each entry
 * by concatenating its name onto the table's key. The step is taken from the slot when the table
 * is built, and processAll then reads that step.
 */
package swap;

import java.util.LinkedHashMap;

public final class SwapTable {
    private app.swap.Id key;
    private Slot slot;
    private Step step;
    public LinkedHashMap map = new LinkedHashMap<>();

    public SwapTable(app.swap.Id key, Slot slot) {
        this.key = key;
        this.slot = slot;
        this.step = slot.step;
    }

    public final void processAll() {
        if (key == null || slot == null) {
            throw new RuntimeException("Error: Invalid operation.");
        }
        // Keys are copied into an array first and then handled one by one, in the order the step's
        // key set yields them.
        String[] keyset = (String[]) step.entries.keySet().toArray(new String[0]);
        for (int i = 0; i < keyset.length; i++) {
            handle(keyset[i]);
        }
    }

    /** Takes one entry of the step into this table, under the table's key. */
    private void handle(String name) {
        // If two names concatenate to the same string, the later value replaces the earlier one
        // but keeps its original insertion position.
        map.put(key.concatenate(name).toString(), step.entries.get(name));
    }

}
