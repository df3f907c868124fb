/*
 * A set of measure policies, one per kind byte, each turning a list of child measurables and
 * packed constraints into a result through measureScope.F. Some kinds measure every child with the
 * incoming constraints and size to the largest child. Others ignore the children and take the
 * minimum or maximum constraint size. The public constants are the shared instances, and EMPTY is
 * the placement used by kind 3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicy implements no2 {
    public static final LayoutPolicy COLUMN = new LayoutPolicy((byte) 0);
    public static final LayoutPolicy ROW = new LayoutPolicy((byte) 1);
    public static final LayoutPolicy BOX = new LayoutPolicy((byte) 2);
    public static final LayoutPolicy STACK = new LayoutPolicy((byte) 3);
    public static final ProjectionSelector EMPTY = new ProjectionSelector((byte) 10);
    public static final LayoutPolicy WRAP = new LayoutPolicy((byte) 4);
    public static final LayoutPolicy SPACED = new LayoutPolicy((byte) 5);
    public static final LayoutPolicy CENTER = new LayoutPolicy((byte) 6);
    public static final LayoutPolicy FILL = new LayoutPolicy((byte) 7);
    public static final LayoutPolicy FIXED = new LayoutPolicy((byte) 8);
    public final byte kind;

    public LayoutPolicy(byte kind) {

        this.kind = kind;
    }

    /**
     * Every branch returns through measureScope.F with the same AlignmentSpec; the fourth argument
     * decides how children are placed.
     */
    @Override
    public final oo2 b(po2 measureScope, List measurables, long constraints) {

        byte classKind = this.kind;
        AlignmentSpec alignmentSpec = AlignmentSpec.INSTANCE;
        switch (classKind) {
            // Each child is measured once with the unchanged constraints, and its placeable is
            // kept in order; the result is the widest width and tallest height among them, so
            // children of 40x10 and 20x30 give 40x30.
            case 0:
                {
                    ArrayList arrayList = new ArrayList(measurables.size());
                    int size = measurables.size();
                    int width = 0;
                    int height = 0;
                    for (int i = 0; i < size; i++) {
                        MeasuredNode placeable = ((IndexedSource) measurables.get(i)).resolve(constraints);
                        width = Math.max(width, placeable.measuredWidth);
                        height = Math.max(height, placeable.measuredHeight);
                        arrayList.add(placeable);
                    }
                    // With no children the loop leaves 0x0, so the size falls back to the minimum
                    // constraints instead.
                    if (measurables.isEmpty()) {
                        width = ConstraintsArg.minWidth(constraints);
                        height = ConstraintsArg.minHeight(constraints);
                    }
                    return measureScope.F(width, height, alignmentSpec, new ListPlacement(arrayList, (byte) 0));
                }
            case 1:
                {
                    // No children gives a 0x0 result with ByteTagFunction kind 27 as the
                    // placement.
                    if (measurables.size() == 0) {
                        return measureScope.F(0, 0, alignmentSpec, new ByteTagFunction((byte) 27));
                    }
                    // Two or more children are measured as in kind 0; the empty case has already
                    // returned, so no minimum fallback is needed.
                    if (measurables.size() != 1) {
                        ArrayList arrayList = new ArrayList(measurables.size());
                        int size = measurables.size();
                        int width = 0;
                        int height = 0;
                        for (int i = 0; i < size; i++) {
                            MeasuredNode placeable = ((IndexedSource) measurables.get(i)).resolve(constraints);
                            width = Math.max(width, placeable.measuredWidth);
                            height = Math.max(height, placeable.measuredHeight);
                            arrayList.add(placeable);
                        }
                        return measureScope.F(width, height, alignmentSpec, new ListPlacement(arrayList, (byte) 0));
                    }
                    // A single child skips the list and sets the result to exactly its size,
                    // placed through TouchTool.
                    MeasuredNode placeable = ((IndexedSource) measurables.get(0)).resolve(constraints);
                    return measureScope.F(
                            placeable.measuredWidth,
                            placeable.measuredHeight,
                            alignmentSpec,
                            new TouchTool(placeable, (byte) 0));
                }
            // Children are neither measured nor placed; the size is the minimum constraints, as in
            // kind 8.
            case 2:
                return measureScope.F(
                        ConstraintsArg.minWidth(constraints),
                        ConstraintsArg.minHeight(constraints),
                        alignmentSpec,
                        new ByteTagFunction((byte) 27));
            // Takes the maximum constraint size without measuring any child, and places through
            // EMPTY.
            case 3:
                return measureScope.F(
                        ConstraintsArg.maxWidth(constraints),
                        ConstraintsArg.maxHeight(constraints),
                        alignmentSpec,
                        EMPTY);
            // Measures like kind 0 but has no empty fallback, so no children gives 0x0; placement
            // uses ListPlacement kind 4 instead of 0.
            case 4:
                {
                    ArrayList arrayList = new ArrayList(measurables.size());
                    int size = measurables.size();
                    int width = 0;
                    int height = 0;
                    for (int i = 0; i < size; i++) {
                        MeasuredNode placeable = ((IndexedSource) measurables.get(i)).resolve(constraints);
                        width = Math.max(width, placeable.measuredWidth);
                        height = Math.max(height, placeable.measuredHeight);
                        arrayList.add(placeable);
                    }
                    return measureScope.F(width, height, alignmentSpec, new ListPlacement(arrayList, (byte) 4));
                }
            // Each axis takes its maximum only when it is bounded and 0 otherwise, so an unbounded
            // width with a bounded max height of 100 gives 0x100.
            case 5:
                return measureScope.F(
                        ConstraintsArg.hasBoundedWidth(constraints)
                                ? ConstraintsArg.maxWidth(constraints) : 0,
                        ConstraintsArg.hasBoundedHeight(constraints)
                                ? ConstraintsArg.maxHeight(constraints) : 0,
                        alignmentSpec,
                        new ByteTagFunction((byte) 27));
            case 8:
                return measureScope.F(
                        ConstraintsArg.minWidth(constraints),
                        ConstraintsArg.minHeight(constraints),
                        alignmentSpec,
                        new ByteTagFunction((byte) 27));
            // Any kind without a branch above throws IllegalStateException with the kind in the
            // message.
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
