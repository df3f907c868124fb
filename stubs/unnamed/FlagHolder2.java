package unnamed;

// kotlin.jvm.internal.Ref.BooleanRef under the callers' name: a boolean captured and set by lambdas.
// Built with a receiver and a kind it is also a collector (OrgRefreshJob: kind 16, a language change
// reloads the org card).
public final class FlagHolder2 implements Collector {
    public boolean enabled;
    private final Object receiver;
    private final int kind;

    public FlagHolder2() {
        this(null, 0);
    }

    public FlagHolder2(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object onEvent(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ((OrgDetailViewModel) receiver).refresh();
        return kotlin.Unit.INSTANCE;
    }

    // Kotlin callers read and set the flag as `value`.
    public final boolean getValue() {
        return this.enabled;
    }

    public final void setValue(boolean value) {
        this.enabled = value;
    }
}
