/*
 * Copies scale and enabled into a ScaleState on each update, reusing the given node when it is a
 * ScaleState and creating a new one otherwise, including for null.
 */
package unnamed;

public final class ScaleSettings extends ModifierNodeBase implements ScaleModifier {
    public float scale;
    public boolean enabled;

    @Override
    public final Object update(Object node) {
        ScaleState scaleState = node instanceof ScaleState ? (ScaleState) node : null;
        if (scaleState == null) {
            scaleState = new ScaleState();
        }
        scaleState.scale = this.scale;
        scaleState.enabled = this.enabled;
        return scaleState;
    }
}
