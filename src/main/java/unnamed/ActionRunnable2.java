/*
 * Runs one of two drawing callbacks on a host coordinator, picked by mode. Mode 0 draws the host's
 * contents onto its canvas with its layer. Any other mode invalidates the layer of the host's
 * outer coordinator.
 */
package unnamed;

public final class ActionRunnable2
implements Action2 {
    public final byte mode;
    public final DrawScope4 host;

    public ActionRunnable2(DrawScope4 nodeCoordinator, byte mode) {
        this.mode = mode;
        this.host = nodeCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                DrawCanvas canvas = this.host.drawCanvas;
                this.host.drawContents(canvas, this.host.drawLayer);
                return UnitValue.INSTANCE;
            }
            default: {
                // The outer coordinator may be null; then nothing is invalidated, but the unit
                // value is still returned.
                DrawScope4 outerCoordinator = this.host.outer;
                if (outerCoordinator != null) {
                    outerCoordinator.invalidateLayer();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
