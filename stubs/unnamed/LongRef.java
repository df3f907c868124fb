package unnamed;

// kotlin.jvm.internal.Ref.LongRef under the callers' name (its element read as value): a mutable long
// cell that a lambda captures and adds to (ArgumentTask kind 1's byte count and last publish time).
public final class LongRef {
    public long value;
}
