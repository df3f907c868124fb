/*
 * Applies one of the owner color space's transfer functions with clamping to the owner's min–max
 * range. Mode 0 clamps the encoded output; any other mode clamps the input before decoding it.
 */
package unnamed;

public final class ClampedCurve
implements DoubleTransform {
    public final byte mode;
    public final CustomRgbColorSpace owner;

    public ClampedCurve(CustomRgbColorSpace customRgbColorSpace, byte mode) {
        this.mode = mode;
        this.owner = customRgbColorSpace;
    }

    @Override
    public final double evaluate(double value) {
        switch (this.mode) {
            case 0:
                return CloseUtils.clamp(this.owner.encodeTransfer.evaluate(value), this.owner.min, this.owner.max);
            default:
                return this.owner.decodeTransfer.evaluate(CloseUtils.clamp(value, this.owner.min, this.owner.max));
        }
    }
}
