/*
 * Compose content lambda that renders ApkUpdateCard from three captured values. Both kind branches
 * make the same call, with flags from interleaveBits(433). The second invoke argument is cast to
 * Integer and passed to getClass, so a null there throws.
 */
package unnamed;

public final class DelegatedLambda implements Function2 {

    public final byte kind;
    public final UpdateState content;
    public final boolean expanded;
    public final UiModifier label;

    @Override
    public final Object invoke(Object value, Object second) {
        UiComposer composer = (UiComposer) value;
        ((Integer) second).getClass();
        switch (kind) {
            case 0:
                VoicePackScreensKt.ApkUpdateCard(content, expanded, label, composer, UiHelpers2.interleaveBits(433));
                return UnitValue.INSTANCE;
            default:
                VoicePackScreensKt.ApkUpdateCard(
                        content,
                        expanded,
                        label,
                        composer,
                        UiHelpers2.interleaveBits(433)
                );
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Maps interrupted to content, canceled to expanded and step to label.
     */
    public DelegatedLambda(UpdateState interrupted, boolean canceled, UiModifier step, int erased, byte kind) {
        this.kind = kind;
        this.content = interrupted;
        this.expanded = canceled;
        this.label = step;
    }

}
