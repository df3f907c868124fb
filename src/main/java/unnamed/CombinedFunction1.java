package unnamed;

/** The slot visitor CombinedFunction2 kind hands to CoroutineUtils.J (changed set, differ, pending-work cell); its body is not known. */
public final class CombinedFunction1 implements Callback3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public CombinedFunction1(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    // How CombinedFunction2 hands each occupied slot's element to the visitor.
    public Object e(Object element) {
        return invoke(element);
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("slot visitor of kind " + kind);
    }
}
