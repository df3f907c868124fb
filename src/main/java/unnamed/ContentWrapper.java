/*
 * Composable lambda that captures a title, flags, colors, shape, slots, layout direction and text
 * style, then renders them around the content it is given through LocaleStrings.DEFAULT.render. If
 * the composer reports nothing changed, it skips the group instead.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class ContentWrapper implements SuspendFunction3 {
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final Store colors;
    public final EventFlow shape;
    public final Function2 leading;
    public final Function2 trailing;
    public final LayoutDirection modifier;
    public final TextStyleAttrs state;

    public ContentWrapper(String title, boolean enabled, boolean visible, Store colors, EventFlow shape, Function2 leading, Function2 trailing, LayoutDirection modifier, TextStyleAttrs state) {
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.colors = colors;
        this.shape = shape;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When neither bit of mask 6 is set, the content's change state is unknown, so the
        // composer is asked: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(content) ? 4 : 2;
        }
        // Rendering is skipped only when the masked flags equal 18, meaning content unchanged plus
        // bit 16 set and bit 1 clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Shifting left by 3 and masking with 112 moves the content's change bits into the
            // second parameter's slot; for example changed = 4 gives 32.
            LocaleStrings.DEFAULT.render(this.title, content, this.enabled, this.visible, this.colors, this.shape, this.leading, null, this.trailing, this.modifier, this.state, null, null, composer, (changed << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
