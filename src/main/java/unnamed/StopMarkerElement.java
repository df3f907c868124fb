/*
 * Modifier element describing a StopMarkerNode: create builds a node from the fields, and update
 * pushes them into an existing node, invalidating it only when the shape changed. equals and
 * hashCode cover the same six fields, so any added field must appear in equals, hashCode, create
 * and update alike.
 */
package unnamed;

final class StopMarkerElement extends ModifierElement {

    public final MarkerShape shape;
    public final EventFlow params;
    public final Scope2 scope;
    public final boolean enabled;
    public final Key style;
    public final Action2 provider;

    public StopMarkerElement(MarkerShape markerShape, EventFlow eventFlow, Scope2 scope2, boolean z, Key key, Action2 action2) {
        this.shape = markerShape;
        this.params = eventFlow;
        this.scope = scope2;
        this.enabled = z;
        this.style = key;
        this.provider = action2;
    }

    @Override
    public final ir2 create() {
        // The fixed false and null arguments are passed identically in update.
        StopMarkerNode stopMarkerNode = new StopMarkerNode(this.params, this.scope, false, this.enabled, null, this.style, this.provider);
        stopMarkerNode.shape = this.shape;
        return stopMarkerNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StopMarkerElement.class != obj.getClass()) {
            return false;
        }
        StopMarkerElement stopMarkerElement = (StopMarkerElement) obj;
        // shape and provider must be the same instances; params and scope go through
        // Taze.areEqual, and style through equals.
        return this.shape == stopMarkerElement.shape && Taze.areEqual(this.params, stopMarkerElement.params) && Taze.areEqual(this.scope, stopMarkerElement.scope) && this.enabled == stopMarkerElement.enabled && this.style.equals(stopMarkerElement.style) && this.provider == stopMarkerElement.provider;
    }

    @Override
    public final void update(ir2 node) {
        StopMarkerNode stopMarkerNode = (StopMarkerNode) node;
        MarkerShape markerShape = stopMarkerNode.shape;
        MarkerShape markerShape2 = this.shape;
        // Compared by identity, so an equal but distinct shape also triggers invalidation.
        if (markerShape != markerShape2) {
            stopMarkerNode.shape = markerShape2;
            NodeUtils.invalidate(stopMarkerNode);
        }
        // configure runs on every update, whether or not the shape changed.
        stopMarkerNode.configure(this.params, this.scope, false, this.enabled, null, this.style, this.provider);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.shape.hashCode() * 31;
        EventFlow eventFlow = this.params;
        int hashCode2 = (hashCode + (eventFlow != null ? eventFlow.hashCode() : 0)) * 31;
        Scope2 scope2 = this.scope;
        // The constant false is hashed in its position; null params or scope contribute 0.
        int hashCode3 = zo2.f(zo2.f((hashCode2 + (scope2 != null ? scope2.hashCode() : 0)) * 31, false, 31), this.enabled, 31);
        int hashCode4 = CodeHelpers.mixHash(this.style.value, hashCode3, 31);
        return this.provider.hashCode() + hashCode4;
    }
}
