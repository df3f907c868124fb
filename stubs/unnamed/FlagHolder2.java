package unnamed;

// kotlin.jvm.internal.Ref.BooleanRef under the callers' name: a boolean captured and set by lambdas.
public final class FlagHolder2 {
    public boolean enabled;

    public FlagHolder2() {
    }
}
