package unnamed;

/** The auth effect's coroutine (ArgumentTask kind 12). Only the captured values are kept; what it does is not known. */
public final class AuthCoroutine implements kotlin.jvm.functions.Function2 {
    public final AuthRepository authRepository;
    public final ChannelHolder first;
    public final ChannelHolder second;
    public final kotlin.coroutines.Continuation completion;
    public final byte kind;

    public AuthCoroutine(AuthRepository authRepository, ChannelHolder first, ChannelHolder second, kotlin.coroutines.Continuation completion, byte kind) {
        this.authRepository = authRepository;
        this.first = first;
        this.second = second;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("The auth effect's coroutine (ArgumentTask kind 12): unknown");
    }
}
