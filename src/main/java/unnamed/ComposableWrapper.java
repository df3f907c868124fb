/*
 * Re-invokes ActionHandler.RouteCardSurface with the arguments captured at construction, so the
 * composer can call it again with the same inputs.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ComposableWrapper implements Function2 {
    public final Action2 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Slot $backgroundColor;
    public final InteractionState $interactionSource;
    public final Shape $shape;
    public final SizeProvider2 $border;
    public final Composable $content;
    public final int $changedFlags;
    /**
     * Stored as a short, so values outside the short range lose their high bits; 65536, for
     * example, becomes 0.
     */
    public final short $changed;

    public ComposableWrapper(Action2 action2, Modifier modifier, boolean z, Slot slot, InteractionState interactionState, Shape shape, SizeProvider2 sizeProvider2, Composable composable, int i, int i2) {
        this.$onClick = action2;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$backgroundColor = slot;
        this.$interactionSource = interactionState;
        this.$shape = shape;
        this.$border = sizeProvider2;
        this.$content = composable;
        this.$changedFlags = i;
        this.$changed = (short) i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedInstance = DrawableUtils.interleaveBits(this.$changedFlags | 1);
        ActionHandler.RouteCardSurface(this.$onClick, this.$modifier, this.$enabled, this.$backgroundColor, this.$interactionSource, this.$shape, this.$border, this.$content, composer, changedInstance, this.$changed);
        return UnitValue.INSTANCE;
    }
}
