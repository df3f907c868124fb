/*
 * Invisible ViewGroup: it measures as 0 by 0, positions nothing and ignores requestLayout, so
 * changes in its children never start layout passes up the tree.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class PlaceholderView extends ViewGroup {
   public final byte itemLimit;
   public final ArrayList activeViews;
   public final ArrayList pooledViews;
   public final Multi layoutHelper;
   public int stage;

   public PlaceholderView(Context context) {
      super(context);
      this.itemLimit = 5;
      this.activeViews = new ArrayList<>();
      this.pooledViews = new ArrayList<>();
      this.layoutHelper = new Multi((byte)4);
      this.setClipChildren(false);
      // Starts with one RecyclerHolder child that is listed both as active and as pooled; with
      // clipping off, children may draw outside the empty bounds.
      RecyclerHolder holder = new RecyclerHolder(context);
      this.addView(holder);
      this.activeViews.add(holder);
      this.pooledViews.add(holder);
      this.stage = 1;
      this.setTag(2131361919, Boolean.TRUE);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public final void requestLayout() {
   }
}
