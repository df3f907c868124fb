/*
 * Collects content slots in a list and renders them in order inside one Compose restart group.
 * addContent$default wraps the lambda, the group, an optional Composable and the Clock in a
 * ComposableContent and appends it to children. render then walks children by index and hands the
 * colors to each slot.
 */
package unnamed;

public final class ComposableGroup {
    public final SettingsHolder children = new SettingsHolder();

    public static void addContent$default(ComposableGroup composableGroup, Function2 function2, Composable composable, Clock clock, int i) {
        // Bit 8 of the mask marks the Composable argument as omitted, so it falls back to null.
        if ((i & 8) != 0) {
            composable = null;
        }
        SettingsHolder settingsHolder = composableGroup.children;
        ComposableContent composableContent = new ComposableContent(function2, composableGroup, composable, clock);
        settingsHolder.add(new Composable(-1789283891, true, composableContent));
    }

    public final void render(ContextMenuColors contextMenuColors, Composer composer, int i) {
        composer.startRestartGroup(-798501095);
        // The changed bits are 4 if the colors changed (else 2) and 32 if this group changed (else
        // 16). The caller's flags in i are ORed in as well.
        int i2 = (composer.changed(contextMenuColors) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);
        // (i2 & 19) equals 18 only when bits 2 and 16 are set and bit 1 is clear. Only in that
        // case can the body be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            SettingsHolder settingsHolder = this.children;
            int size = settingsHolder.size();
            for (int i3 = 0; i3 < size; i3++) {
                ((ContentSlot) settingsHolder.get(i3)).render(contextMenuColors, composer, i2 & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a lambda that holds this group, the colors and the original flags, so that
            // the scope can call render again.
            endRestartGroup.block = new ScopeUpdateLambda(this, contextMenuColors, i, (byte) 10);
        }
    }
}
