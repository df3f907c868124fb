/*
 * Continuation frame for the repository's suspending update. Its fields keep local values across
 * suspension points. On resume it stores the result, sets label's sign bit and calls update again
 * with this frame.
 */
package unnamed;

import tm.takmyn.ui.favorites.SyncingFavoritesRepository;

public final class FavoritesContinuation3
extends BaseContinuation {
    public FavoriteItem item;
    public Long id;
    public SyncMutex mutex;
    public int index;
    public Object result;
    public int label;
    public final SyncingFavoritesRepository repository;

    public FavoritesContinuation3(SyncingFavoritesRepository syncingFavoritesRepository, BaseContinuation continuation) {
        super(continuation);
        this.repository = syncingFavoritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // update gets null arguments here, so it relies on the values saved in this frame.
        return this.repository.update(null, null, this);
    }
}
