package unnamed;

/** A state holding a count, shown as a badge label when above zero (ComposableContent kind 2). */
public final class CountHolder {
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
