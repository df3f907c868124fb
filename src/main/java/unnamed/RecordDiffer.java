package unnamed;

/** CombinedFunction2's default case: a is the lock, b the recorded set it walks. */
public final class RecordDiffer {
    public final Object a = new Object();
    public PackedSet b;
}
