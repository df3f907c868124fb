package unnamed;

// kotlin.jvm.internal.Ref.BooleanRef under the callers' name: a boolean captured and set by lambdas.
public final class FlagHolder2 {
    public boolean enabled;

    public FlagHolder2() {
    }

    // Kotlin callers read and set the flag as `value`.
    public final boolean getValue() {
        return this.enabled;
    }

    public final void setValue(boolean value) {
        this.enabled = value;
    }
}
