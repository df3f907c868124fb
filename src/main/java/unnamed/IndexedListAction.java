/*
 * Holds one of three deferred actions, chosen by kind, and runs it when invoke is called. Kind 0
 * passes a copy of a list, minus the item at position, to a callback. Kind 1 returns a float that
 * depends on how a stack size compares with position. Any other kind launches one of two
 * activity-result launchers with a request for images.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexedListAction implements Action2 {

    /**
     * Picks the branch in invoke: 0 removes a list item, 1 returns a float, and every other value,
     * not just 2, falls through to the launcher branch.
     */
    public final byte kind;
    public final int position;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind at 0, so this constructor always builds the list-removal action.
     */
    public IndexedListAction(Callback3 callback3, List list, int i) {
        this.kind = 0;
        this.first = callback3;
        this.second = list;
        this.position = i;
    }

    public IndexedListAction(Object obj, int i, Object obj2, byte b0) {
        this.kind = b0;
        this.position = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        byte b0 = this.kind;
        Unit2 unit = Unit2.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b0) {
            case 0:
                Callback3 callback = (Callback3) obj2;
                List allFavorites = (List) obj;
                ArrayList newList = new ArrayList<String>();
                int index = 0;
                // Copies every item except the one whose index equals position. A position outside
                // the list gives an unchanged copy, and equal strings at other indexes are kept.
                // For example, ["a","b","c"] with position 1 gives ["a","c"].
                for (Object obj4 : allFavorites) {
                    int nextIndex = index + 1;
                    // The index goes negative only if the counter wraps past Integer.MAX_VALUE, so
                    // iteration stops with an error instead of comparing a wrapped index.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String favoriteTitle = (String) obj4;
                    if (index != this.position) {
                        newList.add(favoriteTitle);
                    }
                    index = nextIndex;
                }
                callback.invoke(newList);
                return unit;
            case 1:
                IntState currentBackStackSize = (IntState) obj2;
                AnimatableFloat entrySurvivalEntry = (AnimatableFloat) obj;
                int oldSize = this.position;
                int currentSize = currentBackStackSize.intValue();
                // With position 3, a current size of 4 returns 1.0, a size of 3 returns the
                // animated value, and a size of 2 returns 0.0.
                if (oldSize < currentSize) {
                    return 1.0f;
                }
                if (oldSize == currentSize) {
                    return entrySurvivalEntry.floatValue();
                }
                return 0.0f;
            default:
                androidx.activity.result.ActivityResultLauncher dashboardCallback = (androidx.activity.result.ActivityResultLauncher) obj2;
                androidx.activity.result.ActivityResultLauncher networkCallback = (androidx.activity.result.ActivityResultLauncher) obj;
                // Only the first nextValue result is kept as the id. The mode is overwritten, so
                // ImageMediaFilter (images only) is what gets sent.
                int dashboardBehaviorRes = ApiCompat.nextValue();
                ApiCompat.nextValue();
                RequestSpec networkAttrs = new RequestSpec();
                networkAttrs.mode = ImageAndVideoFilter.INSTANCE;
                ApiCompat.nextValue();
                networkAttrs.mode = ImageMediaFilter.INSTANCE;
                networkAttrs.id = dashboardBehaviorRes;
                // A position of 2 or more sends the request to the first launcher, and 0, 1 or a
                // negative value send it to the second.
                if (position > 1) {
                    dashboardCallback.launch(networkAttrs);
                } else {
                    networkCallback.launch(networkAttrs);
                }
                return unit;
        }
    }
}
