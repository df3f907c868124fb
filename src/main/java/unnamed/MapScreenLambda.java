/*
 * Captures every argument of one TopBarScope.render call so that the call can be replayed later as
 * a two-argument function that receives a Composer. Each invoke passes the stored values
 * unchanged, together with two flag words rebuilt from the stored integers, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class MapScreenLambda implements Function2 {
    public final Modifier2 modifier;
    public final SearchQuery2 searchQuery;
    public final SizeProvider2 sizeProvider;
    public final FontHolder font;
    public final boolean enabled;
    public final ChangedFlags changes;
    public final ArrivalFormatter formatter;
    public final DefaultValueSource defaults;
    public final Callback3 callback;
    public final StateValue stateValue;
    public final LocaleStrings strings;
    public final Arrangement2 arrangement;
    /**
     * Changed-flag bits for the render call, and invoke forces bit 0 on before converting them.
     */
    public final int flags;
    /**
     * Goes through interleaveBits as it is, without the bit-0 change that invoke applies to flags.
     */
    public final int defaultFlags;

    public MapScreenLambda(Modifier2 modifier2, SearchQuery2 searchQuery2, SizeProvider2 sizeProvider2, FontHolder fontHolder, boolean z, ChangedFlags changedFlags, ArrivalFormatter arrivalFormatter, DefaultValueSource defaultValueSource, Callback3 callback3, StateValue stateValue, LocaleStrings localeStrings, Arrangement2 arrangement2, int i, int i2) {
        this.modifier = modifier2;
        this.searchQuery = searchQuery2;
        this.sizeProvider = sizeProvider2;
        this.font = fontHolder;
        this.enabled = z;
        this.changes = changedFlags;
        this.formatter = arrivalFormatter;
        this.defaults = defaultValueSource;
        this.callback = callback3;
        this.stateValue = stateValue;
        this.strings = localeStrings;
        this.arrangement = arrangement2;
        this.flags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer and null-checked, and its value is not used.
        // flags has bit 0 forced on, so flags 4 becomes 5 before interleaveBits.
        int interleaveBits = UiHelpers2.interleaveBits(this.flags | 1);
        int interleaveBits2 = UiHelpers2.interleaveBits(this.defaultFlags);
        TopBarScope.render(this.modifier, this.searchQuery, this.sizeProvider, this.font, this.enabled, this.changes, this.formatter, this.defaults, this.callback, this.stateValue, this.strings, this.arrangement, composer, interleaveBits, interleaveBits2);
        return UnitValue.INSTANCE;
    }
}
