/*
 * When run, renames the views at each index: every shared view gets its shared name and every
 * target view gets its target name.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameSwap implements Runnable {
    public final int count;
    public final ArrayList sharedNames;
    public final ArrayList sharedViews;
    public final ArrayList targetNames;
    public final ArrayList targetViews;

    public TransitionNameSwap(int i, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.count = i;
        this.sharedViews = arrayList;
        this.sharedNames = arrayList2;
        this.targetViews = arrayList3;
        this.targetNames = arrayList4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // All four lists must hold at least count elements, and the entries at the same index
        // belong together.
        for (int i = 0; i < this.count; i++) {
            View view = (View) this.sharedViews.get(i);
            String str = (String) this.sharedNames.get(i);
            WeakHashMap weakHashMap = ViewRegistry.views;
            // Both views receive their new names within the same pass, so no index is left
            // half-renamed.
            view.setTransitionName(str);
            View view2 = (View) this.targetViews.get(i);
            String str2 = (String) this.targetNames.get(i);
            view2.setTransitionName(str2);
        }
    }
}
