/*
 * An immutable holder pairing an integer width and height with a double scale.
 */
package unnamed;

public final class ScaledBounds implements pb2 {
    public final int width;
    public final int height;
    public final double scale;

    /**
     * Scale comes first here, unlike the field order.
     */
    public ScaledBounds(double scale, int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }
}
