package unnamed;

/** Kind 1: the voice sheet's volume slider's semantics (ComposableContent kind 1): it is described as the volume. */
public final class ExtendedContextLambda implements ik1 {
    public final ExtendedContext strings;
    public final byte kind;

    public ExtendedContextLambda(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(
                (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value, this.strings.volume());
        return UnitValue.INSTANCE;
    }
}
