/*
 * Holds an int level and double scale for ZoomSpec, nothing more.
 */
package unnamed;

public final class ZoomLevel implements ZoomSpec {

    public final int level;
    public final double scale;

    public ZoomLevel(int i, double d) {
        this.level = i;
        this.scale = d;
    }
}
