package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

/**
 * Handle over a job: cancel it, iterate its channel, read state or result, or await it.
 */
public interface JobHandle extends ValueCodec {
    public static final ChannelDefaults EMPTY = ChannelDefaults.INSTANCE;

    void cancel(CancellationException paramCancellationException);

    ChannelIterator iterator();

    Multi getState();

    Object getResult();

    Object await(Continuation paramContinuation);

    Object awaitSuspend(CombineLatestCoroutine paramCoroutine);
}
