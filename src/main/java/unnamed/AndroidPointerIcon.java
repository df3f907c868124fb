/*
 * Pointer icon value identified only by a numeric type: equality, hash and text all derive from
 * it, so two instances with equal type are interchangeable.
 */
package unnamed;

public final class AndroidPointerIcon implements androidx.compose.ui.input.pointer.PointerIcon {

    public final short type;

    public AndroidPointerIcon(int i) {
        // The cast keeps the low 16 bits, so 65537 is stored as 1.
        this.type = (short) i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class cls = obj != null ? obj.getClass() : null;
        if (AndroidPointerIcon.class.equals(cls)) {
            obj.getClass();
            if (this.type == ((AndroidPointerIcon) obj).type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return DensityLambda3.concatInt("AndroidPointerIcon(type=", this.type, ")");
    }
}
