package unnamed;

import androidx.compose.foundation.pager.PagerScope;

/**
 * Stands for androidx.compose.foundation.pager.PagerScope under the name the photo page (PhotoGridItem) casts its
 * scope to; the pager's own scope is handed to it wrapped in one (of). PagerScope has no members.
 */
public final class GridItemScope implements PagerScope {
    public final PagerScope real;

    private GridItemScope(PagerScope real) {
        this.real = real;
    }

    public static GridItemScope of(Object scope) {
        return scope instanceof GridItemScope ? (GridItemScope) scope : new GridItemScope((PagerScope) scope);
    }
}
