/*
 * Continuation for SyncingFavoritesRepository.recordSyncTime: on resume it stores the result, sets
 * the sign bit of label to flag a resumed call, and re-enters recordSyncTime with 0L and itself.
 */
package unnamed;

import tm.takmyn.ui.favorites.SyncingFavoritesRepository;

public final class FavoritesContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SyncingFavoritesRepository this$0;

    public FavoritesContinuation2(SyncingFavoritesRepository syncingFavoritesRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = syncingFavoritesRepository;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordSyncTime(0L, this);
    }
}
