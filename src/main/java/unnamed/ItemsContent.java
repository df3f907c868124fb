package unnamed;

/** The lazy list content of StopScreenContent kinds 3, 4 and 5. Only the captured values are kept; what it does is not known. */
public final class ItemsContent implements ik1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final byte kind;

    public ItemsContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.kind = kind;
    }

    @Override
    public final Object e(Object listScope) {
        if (this.kind == 5 && ((java.util.List) this.first).isEmpty()) {
            // StopScreenContent 2's tag row: the write-review state holds no tags (ReviewFormState.of), so no chip.
            return UnitValue.INSTANCE;
        }
        throw new UnsupportedOperationException("The lazy list content of StopScreenContent kinds 3, 4 and 5: unknown");
    }
}
