/*
 * Operation with no int arguments and two object arguments, identified by id 1 and exposed as one
 * shared instance; it writes one value into the slot writer, resolved from a source through an
 * anchor.
 */
package unnamed;

public final class TypedPutOperation extends BaseCellLayout {
    public static final TypedPutOperation DEFAULT = new TypedPutOperation(0, 2, 1);

    @Override
    public final void render(TextLayout args, NodeEditor editor, SlotEditor writer, LifecycleTracker tracker, OperationContext context) {
        // Object slot 1 holds the anchor and slot 0 holds the source.
        SlotAnchor anchor = (SlotAnchor) args.e(1);
        SlotSource source = (SlotSource) args.e(0);
        // d and j bracket the write done by z. A null source throws NullPointerException before z
        // is reached.
        writer.d();
        source.getClass();
        writer.z(anchor, anchor.a(source));
        writer.j();
    }

    public TypedPutOperation(int intCount, int objectCount, int id) {
        super(intCount, objectCount, id);
    }
}
