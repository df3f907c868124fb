/*
 * Measure policy whose type byte selects its behaviour: only type 0, used by UNDEFINED, measures,
 * and every other type throws. Type 0 measures each child with the incoming constraints and sizes
 * the layout to the widest width and tallest height, through Constraints.fixedWidth and
 * fixedHeight. It hands the resulting placeables to a placement object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy2 extends MeasurePolicyBase {
    /**
     * Shared instance with type 0; its message goes to the base class.
     */
    public static final IntrinsicMeasurePolicy2 UNDEFINED = new IntrinsicMeasurePolicy2("Undefined intrinsics block and it is required", (byte) 0);
    public final byte type;

    public IntrinsicMeasurePolicy2(String error, byte b) {
        super(error);
        this.type = b;
    }

    @Override
    public final MeasureResult measure(MeasureScopeProvider measure, List measurables, long constraints) {
        switch (this.type) {
            case 0:
                EmptyAlignmentLines alignmentLines = EmptyAlignmentLines.INSTANCE;
                // With no children, the size comes from ConstraintsArg.unboundedWidth and
                // unboundedHeight of the constraints.
                if (measurables.size() == 0) {
                    return measure.layout(ConstraintsArg.unboundedWidth(constraints), ConstraintsArg.unboundedHeight(constraints), alignmentLines, new RouteHistoryMapper((byte) 9));
                }
                // A single child is measured directly without building a list, and its own size is
                // used.
                if (measurables.size() == 1) {
                    Placeable placeable = ((MeasurableItem) measurables.get(0)).resolve(constraints);
                    return measure.layout(Constraints.fixedWidth(constraints, placeable.width), Constraints.fixedHeight(constraints, placeable.height), alignmentLines, new LayoutStepHandler(placeable, (byte) 10));
                }
                List placeables = new ArrayList(measurables.size());
                int maxWidth = 0;
                int maxHeight = 0;
                int i = 0;
                int size = measurables.size();
                // Width and height maxima are taken independently; children of 30x50 and 40x20
                // give a 40x50 layout.
                while (i < size) {
                    MeasurableItem measurable = (MeasurableItem) measurables.get(i);
                    Placeable placeable = measurable.resolve(constraints);
                    maxWidth = Math.max(placeable.width, maxWidth);
                    maxHeight = Math.max(placeable.height, maxHeight);
                    placeables.add(placeable);
                    i++;
                }
                return measure.layout(Constraints.fixedWidth(constraints, maxWidth), Constraints.fixedHeight(constraints, maxHeight), alignmentLines, new ListLayout(placeables, (byte) 2));
            // Any type other than 0 has no measuring behaviour and fails.
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
