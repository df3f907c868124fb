/*
 * Layout policy whose only abstract method, measure, takes groups of measurables. Its four
 * defaults derive min and max intrinsic widths and heights from measure alone. Each builds a
 * measure scope from the intrinsic scope and its layout direction. It then wraps every measurable
 * in a MeasureItem tagged with the queried size (Min or Max) and dimension (Width or Height),
 * keeping the group structure. It calls measure and reads back just the matching side of the
 * result. An implementation therefore also has to accept these wrappers, since the same measure
 * call decides intrinsic sizes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Intrinsic sizes are computed by running measure() on wrapped measurables
// under constraints that bound only the other dimension.
public interface IntrinsicMeasurePolicy {

    /**
     * Called directly for real layout and by each default with MeasureItem-wrapped groups, so its
     * result also fixes the intrinsic sizes.
     */
    MeasureResult measure(MeasureScope measure, List<? extends List<? extends IndexedSource>> measurables, long constraints);

    /**
     * i is the available size in the other dimension; it is passed as the fourth constraint
     * argument for width queries.
     */
    default int maxIntrinsicWidth(DirectionAware$Intrinsics compositionlocal, final List<? extends List<? extends IndexedSource>> list, final int i) {
        MeasureScope2 measureScope = new MeasureScope2(compositionlocal, compositionlocal.getLayoutDirection());
        // The wrapped outer list has the same size and order as the input, and each inner list is
        // wrapped one-to-one, so an empty group stays empty.
        ArrayList list2 = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list3 = list.get(i2);
            ArrayList arrayList = new ArrayList(list3.size());
            int size2 = list3.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList.add(new MeasureItem((IndexedSource) list3.get(i3), IntrinsicSize.Max, IntrinsicDimension.Width, (byte) 0));
            }
            list2.add(arrayList);
        }
        // Only the width of the result is used; its height is ignored.
        return measure(measureScope, list2, ConstraintsFactory.createConstraints(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * Same as the maximum-width query except that items are tagged IntrinsicSize.Min.
     */
    default int minIntrinsicWidth(DirectionAware$Intrinsics compositionlocal, final List<? extends List<? extends IndexedSource>> list, final int i) {
        MeasureScope2 measureScope = new MeasureScope2(compositionlocal, compositionlocal.getLayoutDirection());
        ArrayList list2 = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list3 = list.get(i2);
            ArrayList arrayList = new ArrayList(list3.size());
            int size2 = list3.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList.add(new MeasureItem((IndexedSource) list3.get(i3), IntrinsicSize.Min, IntrinsicDimension.Width, (byte) 0));
            }
            list2.add(arrayList);
        }
        return measure(measureScope, list2, ConstraintsFactory.createConstraints(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * Height queries pass i as the second constraint argument instead of the fourth, with a
     * different final flag value.
     */
    default int maxIntrinsicHeight(DirectionAware$Intrinsics compositionlocal, final List<? extends List<? extends IndexedSource>> list, final int i) {
        MeasureScope2 measureScope = new MeasureScope2(compositionlocal, compositionlocal.getLayoutDirection());
        ArrayList list2 = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list3 = list.get(i2);
            ArrayList arrayList = new ArrayList(list3.size());
            int size2 = list3.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList.add(new MeasureItem((IndexedSource) list3.get(i3), IntrinsicSize.Max, IntrinsicDimension.Height, (byte) 0));
            }
            list2.add(arrayList);
        }
        return measure(measureScope, list2, ConstraintsFactory.createConstraints(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicHeight(DirectionAware$Intrinsics compositionlocal, final List<? extends List<? extends IndexedSource>> list, final int i) {
        MeasureScope2 measureScope = new MeasureScope2(compositionlocal, compositionlocal.getLayoutDirection());
        ArrayList list2 = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            List list3 = list.get(i2);
            ArrayList arrayList = new ArrayList(list3.size());
            int size2 = list3.size();
            for (int i3 = 0; i3 < size2; i3++) {
                arrayList.add(new MeasureItem((IndexedSource) list3.get(i3), IntrinsicSize.Min, IntrinsicDimension.Height, (byte) 0));
            }
            list2.add(arrayList);
        }
        // Only the height of the result is used; its width is ignored.
        return measure(measureScope, list2, ConstraintsFactory.createConstraints(0, i, 0, 0, 13)).getHeight();
    }
}
