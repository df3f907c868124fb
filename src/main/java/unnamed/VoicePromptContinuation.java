/*
 * Continuation frame for VoicePackStore.ensureDownloaded. On resumption it stores the result, sets
 * the sign bit of label and calls ensureDownloaded again with null as the first argument and
 * itself as the continuation.
 */
package unnamed;

import tm.takmyn.nav.voice.VoicePackStore;

public final class VoicePromptContinuation extends ContinuationImpl2 {
    public String phrase;
    public kotlinx.coroutines.sync.Mutex cursor;
    public Object result;
    public int label;
    public final VoicePackStore voicePackStore;

    public VoicePromptContinuation(VoicePackStore store, ContinuationImpl2 continuation) {
        super(continuation);
        this.voicePackStore = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return voicePackStore.ensureDownloaded(null, this);
    }
}
