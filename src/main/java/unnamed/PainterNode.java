/*
 * Draws an optional tint color and an optional image. When configuration is BundleFactory.EMPTY,
 * both go straight to the scope. Otherwise draw obtains an EffectRunner painter and caches it with
 * the size, layout direction and configuration it was built for, rebuilding it only when one of
 * those changes. The painter's concrete type then decides whether the image is drawn at a rect, in
 * a rounded rect or through a path, and onReset clears the cache.
 */
package unnamed;

public final class PainterNode extends BaseNode implements hw0, ResultListener, SheetContributor {

    public TimedCallback image;
    public float alpha;
    public long tintColor;
    public kk4 configuration;
    public EffectRunner cachedPainter;
    public EffectRunner pendingPainter;
    public long lastSize;
    public s62 lastLayoutDirection;
    public kk4 lastConfiguration;

    @Override
    public final void onReset() {
        // Drops the cached painter with its keys; a null lastLayoutDirection makes the next draw
        // see a changed direction whenever the scope reports a non-null one.
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = null;
        this.cachedPainter = null;
        this.lastConfiguration = null;
        ComposeRecomposer.release(this);
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void draw(o72 scope) {
        iw0 contentScope = scope.drawScope;
        // This is an identity check: a configuration equal to, but distinct from,
        // BundleFactory.EMPTY takes the painter path.
        if (this.configuration == BundleFactory.EMPTY) {
            boolean hasColor = !LongEquality.isEqual(this.tintColor, Color2.CLEAR);
            if (hasColor) {
                iw0.drawColor(scope, this.tintColor, 0L, 0L, 0F, 126);
            }
            TimedCallback imgBitmap = this.image;
            if (imgBitmap != null) {
                iw0.drawImageAt(scope, imgBitmap, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            EffectRunner painter;
            // Rebuild the painter when size, layout direction or configuration changed
            if (!ColorSize.isSameSize(contentScope.e(), this.lastSize) || scope.getLayoutDirection() != this.lastLayoutDirection || !Objects2.areEqual(this.lastConfiguration, this.configuration)) {
                // The new painter is whatever pendingPainter holds after the dispatch returns;
                // clearing it keeps a stale value from being picked up by a later rebuild.
                pt0.dispatch(this, new DispatchLambda2(this, scope, (byte) 10));
                EffectRunner createRuntimeEffectPainter = this.pendingPainter;
                this.pendingPainter = null;
                painter = createRuntimeEffectPainter;
            } else {
                painter = this.cachedPainter;
                // getClass on a null cache throws NullPointerException, so reuse needs a painter
                // from an earlier rebuild.
                painter.getClass();
            }
            // Storing the keys after every draw means the next frame rebuilds only if one of them
            // differs from this frame's.
            this.cachedPainter = painter;
            this.lastSize = contentScope.e();
            this.lastLayoutDirection = scope.getLayoutDirection();
            this.lastConfiguration = this.configuration;
            painter.getClass();
            boolean hasColor = !LongEquality.isEqual(this.tintColor, Color2.CLEAR);
            if (hasColor) {
                GeoMath.applyTint(
                        scope,
                        painter,
                        this.tintColor
                );
            }
            TimedCallback imgBitmap = this.image;
            if (imgBitmap != null) {

                float alpha = this.alpha;
                EmptyHolder defaultForeground = EmptyHolder.INSTANCE;
                if (painter instanceof RectPainter) {
                    // Packs the float bits of bounds.a into the high 32 bits and bounds.b into the
                    // low 32; masking the low half stops sign extension from overwriting the high
                    // half, so a=10f, b=-1f stays two separate halves.
                    long topLeft = (long) Float.floatToRawIntBits(((RectPainter) painter).bounds.a) << 32
                            | Float.floatToRawIntBits(((RectPainter) painter).bounds.b) & 0xFFFFFFFFL;
                    scope.drawImage(
                            imgBitmap,
                            topLeft,
                            GeoMath.toRect(
                                    ((RectPainter) painter).bounds
                            ),
                            alpha,
                            defaultForeground
                    );
                } else if (painter instanceof RoundRectPainter) {
                    PathWrapper ROUND_RECT_PATH = ((RoundRectPainter) painter).path;
                    if (ROUND_RECT_PATH == null) {
                        v14 roundRect = ((RoundRectPainter) painter).roundRect;
                        long topLeft = Float.floatToRawIntBits(roundRect.b) & 0xFFFFFFFFL | (Float.floatToRawIntBits(roundRect.a) & 0xFFFFFFFFL) << 32;
                        // Width c - a and height d - b are packed like topLeft, so a rect from
                        // (0,0) to (100,50) gives a size of 100 by 50.
                        float width = roundRect.c - roundRect.a;

                        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(roundRect.d - roundRect.b) & 0xFFFFFFFFL;
                        // The upper 32 bits of h are read as one float and written into both
                        // halves, so both halves of cornerRadius hold the same value.
                        long cornerRadius = Float.floatToRawIntBits(Float.intBitsToFloat((int) (roundRect.h >> 32))) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (roundRect.h >> 32))) << 32;
                        scope.drawImageRect(
                                imgBitmap,
                                topLeft,
                                size,
                                cornerRadius,
                                alpha,
                                defaultForeground
                        );
                    } else {
                        // A round rect that carries a path draws through that path instead of the
                        // packed rect.
                        scope.drawPathImage(ROUND_RECT_PATH, imgBitmap, alpha, defaultForeground, 3);
                    }
                } else {
                    boolean hasColor2 = painter instanceof PathPainter;
                    if (hasColor2) {
                        PathWrapper ROUND_RECT_PATH = ((PathPainter) painter).path;
                        scope.drawPathImage(ROUND_RECT_PATH, imgBitmap, alpha, defaultForeground, 3);
                    } else {
                        // Any other painter type ends draw here, before scope.flush().
                        sw.d();
                        return;
                    }
                }
            }
        }
        scope.flush();
    }

    @Override
    public final void buildSheet(SheetScope scope) {
        // Hands the current configuration to SheetBuilders.
        SheetBuilders.build(scope, this.configuration);
    }
}
