/*
 * Two-argument composable lambda that renders TransitRouteUi.SectionTitle for the stored key and
 * modifier. The first argument is the composer and the second must be an Integer. The zoom value,
 * with its low bit forced on, is passed through UiHelpers2.interleaveBits and then handed over
 * with density.
 */
package unnamed;

public final class TileLoadAction implements Function2 {
    public final String key;
    public final Modifier2 loader;
    public final byte zoom;
    public final byte density;

    public TileLoadAction(String key, Modifier2 modifier2, int n, int n2) {
        this.key = key;
        this.loader = modifier2;
        // Both ints are narrowed to bytes, so values outside -128..127 wrap around.
        this.zoom = (byte) n;
        this.density = (byte) n2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        ((Integer) p1).getClass();
        int bits = UiHelpers2.interleaveBits(this.zoom | 1);
        String str = this.key;
        Modifier2 modifier2 = this.loader;
        TransitRouteUi.SectionTitle(str, modifier2, composer, bits, this.density);
        return UnitValue.INSTANCE;
    }
}
