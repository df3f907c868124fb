/*
 * A two-argument function object whose action is picked by the kind byte fixed at construction.
 * Kind 0 treats the receiver from the FunctionReference2 base as an Arrangement2 and renders it
 * with a composer and a changed value. Every other kind unpacks a PackedLong and launches a
 * BackgroundTask2 for the receiver DragNode on that node's coroutine scope.
 */
package unnamed;

public final class ActionHandler6 extends FunctionReference2 implements wk1 {
    public final byte kind;

    public ActionHandler6(
            int arity, Object owner, Class owningClass, String name, String signature,
            int flags, byte kind) {
        super(arity, owner, owningClass, name, signature, flags);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        byte classKind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj = this.receiver;
        switch (classKind) {
            case 0:
                {
                    sl1 composer = (sl1) p1;
                    // The second argument only needs to be a Number; it is narrowed to an int
                    // before rendering.
                    int changed = ((Number) p2).intValue();
                    ((Arrangement2) obj).render(changed, composer);
                    return unitValue;
                }
            case 1:
                {
                    long packed = ((PackedLong) p1).value;
                    DragNode node = (DragNode) obj;
                    // The task captures the node and the unpacked long; kind 1 builds it with task
                    // kind 2.
                    AbstractTurnFormatter.launch(node.scopeHolder.coroutineScope(), null, null,
                            new BackgroundTask2(node, packed, null,
                                    (byte) 2),
                            3);
                    return unitValue;
                }
            // Any kind other than 0 and 1 lands here and differs from case 1 only in passing task
            // kind 3 instead of 2.
            default:
                {
                    long packed = ((PackedLong) p1).value;
                    DragNode node = (DragNode) obj;
                    AbstractTurnFormatter.launch(node.scopeHolder.coroutineScope(), null, null,
                            new BackgroundTask2(node, packed, null,
                                    (byte) 3),
                            3);
                    return unitValue;
                }
        }
    }
}
