/*
 * Draws a section header as a themed surface whose content is a SectionHeaderContent built from
 * start and end. Label runs inside a restart group: it resolves default arguments when needed,
 * attaches a semantics callback built from a string resource and emits the surface. Finally it
 * registers a SectionHeaderRestart so the composer can call Label again with the resolved values.
 */
package unnamed;

public final class SectionHeader {
    public static final SectionHeader INSTANCE = new SectionHeader();
    public static final float WIDTH = 640.0f;
    public static final float HEIGHT = 56.0f;
    public static final float PADDING = 125.0f;

    public final void Label(Modifier2 modifier, float start, float end, Slot slot, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1364277227);
        int dirty = changed | 0x25b6;
        Slot slot1;
        Modifier2 modifier1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the caller's modifier and slot
            // are kept. Otherwise start, end, slot, color and modifier are all replaced by their
            // defaults, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier1 = modifier;
                slot1 = slot;
            } else {
                start = BundleFactory.sectionStart;
                end = BundleFactory.sectionEnd;
                SlotShape shape = ((ShapeTheme) composer.consume(ShapeThemes.LOCAL)).sectionShape;
                color = ThemeColors.resolve(BundleFactory.sectionColor, composer);
                BoxSize defaultModifier = BoxSize.DEFAULT;
                slot1 = shape;
                modifier1 = defaultModifier;
            }
            composer.endDefaults();
            String label = StringResources.get(2131755092, composer);
            Curve curve = Curves.DEFAULT;
            Modifier2 padded = ColorMath.padding(modifier1, 0.0f, 22.0f, 1);
            boolean labelChanged = composer.changed(label);
            Object remembered = composer.rememberedValue();
            // The semantics callback is recreated only when the label text changes.
            if (labelChanged || remembered == EmptyMarker.EMPTY) {
                remembered = new DatabaseTask(label, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Surfaces.surface(SemanticsModifiers.semantics(padded, false, (Callback3) remembered), slot1, color, 0L, 0.0f, 0.0f,
                    ComposableLambdas.create(-1039573072, new SectionHeaderContent(start, end), composer), composer,
                    12582912, 120);
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
            slot1 = slot;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // A null scope update means no restart is needed; otherwise the restart captures the
        // resolved values and the original changed flags.
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionHeaderRestart(this, modifier1, start, end, slot1, color, changed);
        }
    }
}
