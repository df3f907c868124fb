/*
 * Forwards its captured owner, content and flags to one of two apply functions, chosen by kind,
 * whenever it is invoked with a composer; the result is always UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeBridge implements wk1 {
    public final byte kind;
    public final GestureCallback owner;
    public final Arrangement2 content;
    public final int flags;

    public ComposeBridge(GestureCallback owner, Arrangement2 content, int flags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The second argument must be a non-null Integer, checked by the cast and getClass, but its
     * value is unused. flags | 1 sets the lowest bit before interleaveBits, e.g. flags 6 becomes
     * 7. Kind 0 goes to ColorMath.apply and every other kind to CollectionUtils.apply.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        GestureCallback gestureCallback = this.owner;
        Arrangement2 arrangement2 = this.content;
        sl1 composer = (sl1) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                ColorMath.apply(gestureCallback, arrangement2, composer, UiHelpers2.interleaveBits(this.flags | 1));
                return unitValue;
            default:
                CollectionUtils.apply(gestureCallback, arrangement2, composer, UiHelpers2.interleaveBits(this.flags | 1));
                return unitValue;
        }
    }
}
