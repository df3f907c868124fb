/*
 * Captures the arguments for RouteUiUtils.ContentLink and forwards them when invoked with a
 * ComposeScope and an Integer, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLinkLambda implements TwoArgFunction {
    public final long id;
    public final String url;
    public final Action2 onClick;
    public final Action2 onLongClick;
    public final short flags;

    public ContentLinkLambda(long id, String url, Action2 onClick, Action2 onLongClick, int flags) {
        this.id = id;
        this.url = url;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored flags is forced on before they go through UiHelpers2.interleaveBits.
        // The Integer argument is only null-checked.
        int packedFlags = UiHelpers2.interleaveBits(this.flags | 1);
        RouteUiUtils.ContentLink(id, url, onClick, onLongClick, composer, packedFlags);
        return UnitValue.INSTANCE;
    }
}
