package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.ArrayList;
import java.util.List;

/**
 * foundation's LazyListLayoutInfo (the list's last measure result) as StateQuery reads it: itemCount is
 * totalItemsCount, entries the visible items (SchemeEntry) and offset the first visible item's scroll offset.
 */
public final class SchemeState {
    public final int itemCount;
    public final List entries;
    public final int offset;

    public SchemeState(LazyListState state) {
        LazyListLayoutInfo info = state.getLayoutInfo();
        this.itemCount = info.getTotalItemsCount();
        ArrayList visible = new ArrayList();
        for (LazyListItemInfo item : info.getVisibleItemsInfo()) {
            visible.add(new SchemeEntry(item.getIndex()));
        }
        this.entries = visible;
        this.offset = state.getFirstVisibleItemScrollOffset();
    }
}
