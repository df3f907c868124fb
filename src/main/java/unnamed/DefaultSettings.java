/*
 * Holds one shared default Curve, built from Palette.base, as a constant.
 */
package unnamed;

public abstract class DefaultSettings {

    public static final Curve DEFAULT = new Curve(15, 0, Palette.base);
}
