/*
 * Node holding an event flow, an enabled flag, an elevation and a shape fixed at construction,
 * plus a mutable content field; detaching and resetting both dispatch a Cancellable for this node
 * through pt0.
 */
package unnamed;

public final class ElevatedNode extends DpNode implements MapScope, ResultListener {
    public final EventFlow state;
    public final boolean enabled;
    public final float elevation;
    public final DurationSource shape;
    public MapController2 content;

    public ElevatedNode(EventFlow state, boolean enabled, float elevation, DurationSource shape) {
        this.state = state;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final void onDetach() {
        pt0.dispatch(this, new Cancellable(this, (byte) 0));
    }

    @Override
    public final void onReset() {
        // Same dispatch as onDetach, so a reset node ends the same way as a detached one.
        pt0.dispatch(this, new Cancellable(this, (byte) 0));
    }
}
