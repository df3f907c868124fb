package unnamed;

// The numeric SortKey: kind 3 of MultiCaseCoroutine holds one key at or before another when its value is not larger.
public final class NumericKey implements SortKey {
    public final long value;

    public NumericKey(long value) {
        this.value = value;
    }
}
