package unnamed;

/** A coroutine picked by kind (ArgumentTask's voice pack import, NavigationSession kind 4). Only the captured values are kept; what it does is not known. */
public final class MultiStateCoroutine implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final kotlin.coroutines.Continuation completion;
    public final byte kind;

    public MultiStateCoroutine(Object first, Object second, Object third, Object fourth, kotlin.coroutines.Continuation completion, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("A coroutine picked by kind (ArgumentTask's voice pack import, NavigationSession kind 4): unknown");
    }
}
