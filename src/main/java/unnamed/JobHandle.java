package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * Handle over a job: cancel it, iterate its channel, read state or result, or await it.
 */
public interface JobHandle extends ValueCodec {
    public static final ChannelDefaults EMPTY = ChannelDefaults.INSTANCE;

    void cancel(CancellationException paramCancellationException);

    ChannelIterator iterator();

    // The job's raw state object, as kotlinx's JobSupport.getState$kotlinx_coroutines_core() gives it (AbstractJobNode reads it as Object).
    Object getState();

    Object getResult();

    // CompletableDeferred.complete / CompletableJob.complete: false if the job was already complete.
    boolean complete(Object value);

    Object await(Continuation paramContinuation);

    Object awaitSuspend(Continuation paramCoroutine);
}
