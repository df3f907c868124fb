package unnamed;

/** An open-addressed set: a holds the control words, b the elements (CombinedFunction2's default case walks it). */
public final class PackedSet {
    public long[] a;
    public Object[] b;
}
