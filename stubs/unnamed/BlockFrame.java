package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda behind a SuspendBlock: the library's resume loop,
 * interception and completion run on this frame; each resume goes to the block's state machine.
 */
final class BlockFrame extends SuspendLambda {
    private final SuspendBlock block;

    BlockFrame(int arity, Continuation completion, SuspendBlock block) {
        super(arity, completion);
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return block.invokeSuspend(result);
    }
}
