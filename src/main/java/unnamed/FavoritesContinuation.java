/*
 * Holds the suspended state of SyncingFavoritesRepository.syncForCurrentUser: a page, an offset, a
 * query, a label and the last result. invokeSuspend stores the result, sets the sign bit of label
 * and calls that method again with this object.
 */
package unnamed;

import tm.takmyn.ui.favorites.SyncingFavoritesRepository;

public final class FavoritesContinuation extends ContinuationImpl2 {

    public final SyncingFavoritesRepository owner;
    public pu2 page;
    public long offset;
    public String query;
    public int label;
    public Object result;

    public FavoritesContinuation(SyncingFavoritesRepository owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncForCurrentUser(this);
    }
}
