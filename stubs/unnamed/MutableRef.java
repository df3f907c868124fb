package unnamed;

// kotlin.jvm.internal.Ref.LongRef under the callers' name (its element read as value): a mutable
// cell that a suspend frame or lambda captures.
public final class MutableRef {
    public long value;
}
