package unnamed;

/** A packed pointer offset (CombinedFunction2 case 23 reads a). */
public final class PointerOffset {
    public final long a;

    public PointerOffset(long a) {
        this.a = a;
    }
}
