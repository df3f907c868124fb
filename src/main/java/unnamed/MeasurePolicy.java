/*
 * Lays out children through the one abstract measure method and derives all four intrinsic size
 * queries from it. Each query wraps every child in a MeasureItem tagged Min or Max and Width or
 * Height, measures under constraints built from the given size, and reads the width or height of
 * the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface MeasurePolicy {
    default int maxIntrinsicWidth(DirectionAware intrinsicMeasureScope, List list, int i) {
        int size = list.size();
        // Children are wrapped so that measure can tell which intrinsic is being asked; an empty
        // child list reaches measure as an empty list.
        ArrayList arrayList = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new MeasureItem((IndexedSource) list.get(i2), IntrinsicSize.Max, IntrinsicDimension.Width, (byte) 0));
        }
        // The given size goes into the fourth ConstraintsFactory slot with mask 7 for width
        // queries, while the height queries below put it into the second slot with mask 13.
        return measure(new MeasureScope2(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * Receives real children during layout, and MeasureItem wrappers when called from the
     * intrinsic defaults.
     */
    MeasureResult measure(MeasureScope measureScope, List list, long j);

    default int minIntrinsicWidth(DirectionAware intrinsicMeasureScope, List list, int i) {
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new MeasureItem((IndexedSource) list.get(i2), IntrinsicSize.Min, IntrinsicDimension.Width, (byte) 0));
        }
        return measure(new MeasureScope2(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, 0, 0, i, 7)).getWidth();
    }

    default int maxIntrinsicHeight(DirectionAware intrinsicMeasureScope, List list, int i) {
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new MeasureItem((IndexedSource) list.get(i2), IntrinsicSize.Max, IntrinsicDimension.Height, (byte) 0));
        }
        return measure(new MeasureScope2(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicHeight(DirectionAware intrinsicMeasureScope, List list, int i) {
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new MeasureItem((IndexedSource) list.get(i2), IntrinsicSize.Min, IntrinsicDimension.Height, (byte) 0));
        }
        return measure(new MeasureScope2(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsFactory.create(0, i, 0, 0, 13)).getHeight();
    }
}
