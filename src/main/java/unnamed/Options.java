/*
 * Mutable option set; the no-arg constructor turns all three flags on, both max sizes to
 * Integer.MAX_VALUE and shape to ShapeSpec.DEFAULT.
 */
package unnamed;

public final class Options {
    public boolean clipped;
    public boolean enabled;
    public int maxHeight;
    public int maxWidth;
    public ShapeSpec shape;
    public boolean visible;

    public Options() {
        this.enabled = true;
        this.visible = true;
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.clipped = true;
        this.shape = ShapeSpec.DEFAULT;
    }

    /**
     * Leaves every field at Java defaults: false, 0 and a null shape.
     */
    public Options(int ignored) {}
}
