/*
 * Value key that wraps a FontSpec. Two keys are equal when their fonts compare equal through
 * ObjectChecks.areEqual, and the hash is the font's hash multiplied by 31, so keys with equal
 * fonts hash alike.
 */
package unnamed;

public final class FontKey {
    public final FontSpec font;

    public FontKey(FontSpec font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FontKey) {
                FontKey other = (FontKey) o;
                if (ObjectChecks.areEqual(font, other.font)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + font + ", loaderKey=null)";
    }
}
