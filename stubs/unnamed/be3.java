package unnamed;

/**
 * Stands for androidx.compose.runtime.ParcelableSnapshotMutableFloatState (shrunk name; the library's class is
 * internal and final), what mutableFloatStateOf makes: the float state AnimatableFloat holds, under this name.
 * h = floatValue.
 */
public final class be3 extends AnimatableFloat {
    public be3(float value) {
        super(value);
    }

    public float h() {
        return getFloatValue();
    }
}
