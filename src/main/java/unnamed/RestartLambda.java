/*
 * Re-runs one composable with the arguments it captured, choosing the call by kind: kind 6 shows
 * the item as a location card or a building sheet, kind 21 shows an icon with a label, and any
 * other kind throws. Each constructor fills only the fields its kind reads.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Restart blocks: Compose runs the composable again with its arguments. Kind 6 is the point card
 * (TransitUtils.LocationCard, a MapSearchItem) and the building sheet (BuildingDetailsUi.BuildingSheet,
 * a BuildingItem), told apart by the item they hold; kind 21 is TransitRouteUi.IconWithLabel.
 */
public final class RestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object item;
    public final ImageVector icon;
    public final String label;
    public final Action2 onClick;
    public final int changed;
    public final byte kind;

    /**
     * The item form, for kind 6; the icon, label and click fields stay null.
     */
    public RestartLambda(Object item, int changed, byte kind) {
        this.item = item;
        this.icon = null;
        this.label = null;
        this.onClick = null;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The icon form, for kind 21; the item stays null.
     */
    public RestartLambda(ImageVector icon, String label, Action2 onClick, int changed, byte kind) {
        this.item = null;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored flags, with bit 1 set, go through ChangedFlags.update, and both kinds pass on
        // the result.
        int flags = ChangedFlags.update(this.changed | 1);
        switch (this.kind) {
            case 6:
                // Any other item, null included, goes to BuildingSheet; a non-null item of another
                // type fails the cast.
                if (this.item instanceof MapSearchItem) {
                    TransitUtils.LocationCard((MapSearchItem) this.item, Composer.of(composer), flags);
                } else {
                    BuildingDetailsUi.BuildingSheet((BuildingItem) this.item, Composer.of(composer), flags);
                }
                break;
            case 21:
                TransitRouteUi.IconWithLabel(this.icon, this.label, this.onClick, Composer.of(composer), flags);
                break;
            // Only kinds 6 and 21 are handled; the message carries the kind.
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
