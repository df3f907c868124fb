/*
 * Supplies a gu0 built from TransitUtils.lerpFloat with 24 and 16, using the progress adapter's
 * float read fresh on each call to a. Both switch branches compute the same value, so the byte
 * does not change the result.
 */
package unnamed;

public final class IconSizeProvider implements gk1 {

    public final byte variant;
    public final StateFloatAdapter progress;

    public IconSizeProvider(StateFloatAdapter stateFloatAdapter, byte b) {
        this.variant = b;
        this.progress = stateFloatAdapter;
    }

    @Override
    public final Object a() {
        byte b = this.variant;
        StateFloatAdapter stateFloatAdapter = this.progress;
        switch (b) {
            case 0:
                return new gu0(TransitUtils.lerpFloat(24.0f, 16.0f, stateFloatAdapter.getFloat()));
            default:
                return new gu0(TransitUtils.lerpFloat(24.0f, 16.0f, stateFloatAdapter.getFloat()));
        }
    }
}
