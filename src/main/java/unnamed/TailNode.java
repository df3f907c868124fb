/*
 * A node that tracks its activation: attached is true after onActivated and false after
 * onDeactivated. It prints as "<tail>".
 */
package unnamed;

public final class TailNode extends LayoutModifierNode {
    public boolean attached;

    @Override
    public final void onActivated() {
        this.attached = true;
    }

    @Override
    public final void onDeactivated() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
