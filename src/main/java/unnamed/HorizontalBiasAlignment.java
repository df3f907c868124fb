/*
 * Computes a horizontal offset from a bias, with value equality on that bias.
 */
package unnamed;

public final class HorizontalBiasAlignment implements IndexResolver {
    public final float bias;

    public HorizontalBiasAlignment(float f) {
        this.bias = f;
    }

    @Override
    public final int resolve(int size, int space, s62 layoutDirection) {
        // The offset is half the free space scaled by 1 + bias: size 20 in space 100 gives 0, 40
        // and 80 for bias -1, 0 and 1.
        return Math.round(((space - size) / 2.0f) * (1.0f + this.bias));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBiasAlignment)) {
            return false;
        }
        // Float.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart, matching
        // Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBiasAlignment) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
