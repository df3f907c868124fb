/*
 * Renders a composable group that starts a remembered effect while the active or pending flag is
 * true. When both flags are false, it composes an empty replace group instead. The group registers
 * a RecomposeAction for this instance, so recomposition calls render again with the same flags.
 */
package unnamed;

public final class LoadController {
    public final NodeArray entries = new NodeArray(new ByteTagFunction[16]);
    public final ChannelHolder pending = ChannelHolder.of(false);
    /**
     * Starts at Long.MIN_VALUE, below any real timestamp.
     */
    public long timestamp = Long.MIN_VALUE;
    /**
     * Starts as true, so the first render takes the effect branch.
     */
    public final ChannelHolder active = ChannelHolder.of(true);

    public final void render(int i, UiComposer composer) {
        composer.startRestartGroup(-318043801);
        // Sets bit 4 when this instance changed and bit 2 when it did not. The work is skipped
        // only when bits 0 and 1 of the result equal 2 and the composer permits skipping.
        int i2 = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The holder is created once, on first composition. Later passes reuse it, so the
            // effect keeps writing to the same holder.
            if (remembered == empty) {
                remembered = ChannelHolder.of(null);
                composer.updateRememberedValue(remembered);
            }
            ChannelHolder channelHolder = (ChannelHolder) remembered;
            // Both flags are read on each pass, so when both are false no effect is launched.
            if (!((Boolean) this.active.getValue()).booleanValue() && !((Boolean) this.pending.getValue()).booleanValue()) {
                composer.startReplaceGroup(-143455237);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-144841960);
                // The EffectBlock is rebuilt only when this instance differs from the one
                // remembered; otherwise the stored block is passed again.
                boolean changed = composer.changedInstance(this);
                Object effect = composer.rememberedValue();
                if (changed || effect == empty) {
                    effect = new EffectBlock(channelHolder, this, null, (byte) 5);
                    composer.updateRememberedValue(effect);
                }
                CoroutineUtil.launchedEffect((Function2) effect, composer, this);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block lets the composer re-run render on its own for this scope, with the
            // original flag value i.
            scopeUpdate.updateBlock = new RecomposeAction(this, i, (byte) 21);
        }
    }
}
