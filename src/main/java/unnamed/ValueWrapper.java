package unnamed;

// Holds one value (Holder.DEFAULT_VALUE: a lazy initializer; TaskRunner: a view model), kind tells which.
public final class ValueWrapper {
    public final Object value;
    public final byte kind;

    public ValueWrapper(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    public ValueWrapper(Object value) {
        this(value, (byte) 0);
    }
}
