/*
 * Suspension frame for OfflineStore.load: prefs and time keep values across a suspension, and
 * invokeSuspend stores the resumed result, sets the sign bit of label and calls load again with
 * this same frame.
 */
package unnamed;

import android.content.SharedPreferences;

import tm.takmyn.offline.OfflineStore;

public final class PreferencesContinuation extends ContinuationImpl2 {
    public SharedPreferences prefs;
    public long time;
    public Object result;
    public int label;
    public final OfflineStore store;

    public PreferencesContinuation(OfflineStore store, ContinuationImpl2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the low bits: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.store.load(this);
    }
}
