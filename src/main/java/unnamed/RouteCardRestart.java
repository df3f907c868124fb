/*
 * A restart lambda that runs TransitRouteUi.RouteCard again with the saved selected flag, click
 * action and content.
 */
package unnamed;

/** Restart block of TransitRouteUi.RouteCard: Compose runs the card again with its arguments (kind 0). */
public final class RouteCardRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final Action2 onClick;
    public final Arrangement2 content;
    public final boolean selected;

    public RouteCardRestart(byte kind, int changed, Action2 onClick, Arrangement2 content, boolean selected) {
        this.kind = kind;
        this.changed = changed;
        this.onClick = onClick;
        this.content = content;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the saved changed flags before they go through ChangedFlags.update. The
        // force argument and kind are not read here.
        TransitRouteUi.RouteCard(this.selected, this.onClick, this.content, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
