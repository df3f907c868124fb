/*
 * Font family whose only behaviour of its own is the fixed name returned by toString.
 */
package unnamed;

public final class SansSerifFontFamily extends FontFamilyBase {

	@Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
