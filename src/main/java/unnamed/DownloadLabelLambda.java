/*
 * Emits the voice pack row's download label as a single-line-free Text in a slot that receives a
 * scope, the composer and changed bits.
 */
package unnamed;

/** The voice pack row's download button label (ComposableBlock kind 3, kind 28). */
public final class DownloadLabelLambda implements Function3 {
    public final ExtendedContext strings;
    public final byte kind;

    public DownloadLabelLambda(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Bits 0 and 4 decide: changed 16 gives false, so the composer may skip, while changed 17,
        // forced by bit 0, gives true and the text is emitted.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Texts.text(this.strings.download(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131071);
        } else {
            // A skipped group keeps the text emitted before.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
