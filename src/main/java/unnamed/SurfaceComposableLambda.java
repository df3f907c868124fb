/*
 * Captures the arguments for one AppServices.render call and replays them each time it is invoked
 * with a composer, returning Unit2.INSTANCE.
 */
package unnamed;

public final class SurfaceComposableLambda implements BinaryFunction {

    public final ComposableFunction content;
    public final StyleSpec style;
    public final ChannelHolder channel;
    public final SpacingSpec spacing;
    public final kk4 shape;
    public final long tint;
    public final float elevation;
    public final ra0 body;

    public SurfaceComposableLambda(ComposableFunction content, StyleSpec style, ChannelHolder channel, SpacingSpec spacing, kk4 shape, long tint, float elevation, ra0 body, int flags) {
        this.content = content;
        this.style = style;
        this.channel = channel;
        this.spacing = spacing;
        this.shape = shape;
        this.tint = tint;
        this.elevation = elevation;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        // The composer must be an sl1 and the second argument a non-null Integer; otherwise the
        // cast or the unboxing throws before rendering.
        sl1 composer2 = (sl1) composer;
        ((Integer) integer).intValue();
        // The last render argument comes from the fixed input 385, not from the Integer passed in,
        // so every call passes the same value.
        int interleaveBits = vr0.interleaveBits(385);
        ComposableFunction content = this.content;
        StyleSpec style = this.style;
        ChannelHolder channel = this.channel;
        SpacingSpec spacing = this.spacing;
        kk4 shape = this.shape;
        long tint = this.tint;
        AppServices.render(content, style, channel, spacing, shape, tint, this.elevation, this.body, composer2, interleaveBits);
        return Unit2.INSTANCE;
    }
}
