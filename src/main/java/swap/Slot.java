package swap;

/** Where a swap table takes its entries from: the step it holds. */
public final class Slot {
    public final Step step;

    public Slot(Step step) {
        this.step = step;
    }
}
