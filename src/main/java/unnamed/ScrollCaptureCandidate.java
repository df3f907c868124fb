/*
 * An immutable holder of a candidate node, its depth, its viewport bounds in window coordinates
 * and its node coordinates. toString prints all four values.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final TranslationData node;
    public final int depth;
    public final ViewportBounds viewportBoundsInWindow;
    public final NodeCoordinates coordinates;

    public ScrollCaptureCandidate(TranslationData node, int depth, ViewportBounds viewportBoundsInWindow, NodeCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
