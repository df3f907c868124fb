/*
 * Captures every argument of one of two ComposeFieldBinder calls and replays it with the Composer
 * passed to invoke. Kind 0 calls bind, with firstArg as ThemeParams and secondArg as StateValue.
 * Any other kind calls bindAlt, with them as BorderParams and IndexResolver. In both cases the
 * changed flags get bit 0 set and pass through UiHelpers2.interleaveBits, while the default flags
 * are passed unchanged.
 */
package unnamed;

public final class GeneratedComposableFunction implements Function2 {
    public final byte kind;
    public final Modifier2 modifier;
    public final ColorScheme colorScheme;
    public final SizeProvider2 sizeProvider;
    public final Object firstArg;
    public final Object secondArg;
    public final Colors colors;
    public final boolean enabled;
    public final ClickHandler clickHandler;
    public final Callback3 callback;
    /**
     * Stored as shorts, so only the low 16 bits of the constructor ints are kept and larger values
     * wrap.
     */
    public final short changedFlags;
    public final short defaultFlags;

    public GeneratedComposableFunction(Modifier2 modifier2, ColorScheme colorScheme, SizeProvider2 sizeProvider2, Object obj, Object obj2, Colors colors, boolean z, ClickHandler clickHandler, Callback3 callback3, int i, int i2, byte b) {
        this.kind = b;
        this.modifier = modifier2;
        this.colorScheme = colorScheme;
        this.sizeProvider = sizeProvider2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.colors = colors;
        this.enabled = z;
        this.clickHandler = clickHandler;
        this.callback = callback3;
        this.changedFlags = (short) i;
        this.defaultFlags = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // These casts throw ClassCastException when the captured arguments do not match
                // kind 0.
                ThemeParams themeParams = (ThemeParams) this.firstArg;
                StateValue stateValue = (StateValue) this.secondArg;
                int changed = UiHelpers2.interleaveBits(this.changedFlags | 1);
                Modifier2 modifier2 = this.modifier;
                ColorScheme colorScheme = this.colorScheme;
                SizeProvider2 sizeProvider2 = this.sizeProvider;
                ComposeFieldBinder.bind(modifier2, colorScheme, sizeProvider2, themeParams, stateValue, this.colors, this.enabled, this.clickHandler, this.callback, composer, changed, this.defaultFlags);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The same arguments are read as different types here, so they must match this
                // branch or the casts throw.
                BorderParams borderParams = (BorderParams) this.firstArg;
                IndexResolver indexResolver = (IndexResolver) this.secondArg;
                int changed2 = UiHelpers2.interleaveBits(this.changedFlags | 1);
                Modifier2 modifier22 = this.modifier;
                ColorScheme colorScheme2 = this.colorScheme;
                SizeProvider2 sizeProvider22 = this.sizeProvider;
                ComposeFieldBinder.bindAlt(modifier22, colorScheme2, sizeProvider22, borderParams, indexResolver, this.colors, this.enabled, this.clickHandler, this.callback, composer2, changed2, this.defaultFlags);
                return UnitValue.INSTANCE;
        }
    }
}
