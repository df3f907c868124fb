package unnamed;

/** androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable under another invented name; see Saveables. */
public final class SaveableStates {
    private SaveableStates() {
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Object composer, int changed) {
        return Saveables.remember(inputs, init, composer, changed);
    }
}
