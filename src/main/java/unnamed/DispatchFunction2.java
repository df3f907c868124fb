package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

// Function object whose behaviour is selected by the variant byte.
public final class DispatchFunction2 implements Callback3 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int intArg;

    /**
     * Variant 2: scrolls a single-line text horizontally.
     */
    public DispatchFunction2(HorizontalScrollLayout first, LayoutMeasureScope third, MeasuredNode second, int intArg) {
        variant = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object arg) {
        byte variant = this.variant;
        LayoutDirection ltr = LayoutDirection.Ltr;
        TextLayoutValue layout = null;
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        int index = 0;
        int intArg = this.intArg;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each variant casts first, second and third to the types its constructor takes.
        switch (variant) {
            case 0:
                {
                    ArrayList rows = (ArrayList) first;
                    LayoutMeasureScope scope = (LayoutMeasureScope) third;
                    ArrayList rowOffsets = (ArrayList) second;
                    DrawScope3 placement = (DrawScope3) arg;
                    int rowCount = rows.size();
                    for (int row = 0; row < rowCount; row++) {
                        List children = (List) rows.get(row);
                        int count = children.size();
                        int[] sizes = new int[count];
                        for (int child = 0; child < count; child++) {
                            // Each child takes its width plus an 8 dp gap, except the last child.
                            sizes[child] = ((MeasuredNode) children.get(child)).measuredWidth + (child < children.size() - 1 ? scope.roundToPx(8.0F) : 0);
                        }
                        int[] positions = new int[count];
                        // LTR rows are aligned to the right edge intArg. Example: intArg 100 with
                        // sizes 28 and 30 gives total 58 and positions 42 and 70.
                        if (scope.getLayoutDirection() == ltr) {
                            int total = 0;
                            for (int child = 0; child < count; child++) {
                                total += sizes[child];
                            }
                            int x = intArg - total;
                            int child = 0;
                            int slot = 0;
                            while (child < count) {
                                int size = sizes[child];
                                positions[slot] = x;
                                x += size;
                                child++;
                                slot++;
                            }
                        } else {
                            // Otherwise children are placed from x = 0 starting with the last one,
                            // so the last child is leftmost.
                            count--;
                            int x = 0;
                            for (; -1 < count; count--) {
                                int size = sizes[count];
                                positions[count] = x;
                                x += size;
                            }
                        }
                        int childCount = children.size();
                        for (int child = 0; child < childCount; child++) {
                            // rowOffsets must hold one y value per row.
                            DrawScope3.place(placement, (MeasuredNode) children.get(child), positions[child], ((Number) rowOffsets.get(row)).intValue());
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    DerivedState derivedState = (DerivedState) first;
                    NestingLevel nesting = (NestingLevel) second;
                    ReadLevelMap readLevels = (ReadLevelMap) third;
                    // A derived state reading itself is an error; other reads are recorded.
                    if (arg != derivedState) {
                        if (arg instanceof StateRecordOwner) {
                            // Keeps the lowest nesting level per object. Example: nesting 5 and
                            // intArg 2 give 3, and a stored 1 is kept. An unseen object compares
                            // against Integer.MAX_VALUE.
                            int level = nesting.value - intArg;
                            int position = readLevels.indexOf(arg);
                            readLevels.set(Math.min(level, position >= 0 ? readLevels.values[position] : Integer.MAX_VALUE), arg);
                        }
                        result = unit;
                    } else {
                        ErrorLog.illegalState("A derived state calculation cannot read itself");
                    }
                    return result;
                }
            case 2:
                {
                    HorizontalScrollLayout scrollLayout = (HorizontalScrollLayout) first;
                    DensityScope scope = (LayoutMeasureScope) third;
                    MeasuredNode node = (MeasuredNode) second;
                    DrawScope3 placement = (DrawScope3) arg;
                    int cursorOffset = scrollLayout.cursorOffset;
                    ScrollerPosition scrollerPosition = scrollLayout.scrollerPosition;
                    TransformedTextValue transformedText = scrollLayout.transformedText;
                    // layout stays null when the provider returns null.
                    TextLayoutHolder holder = (TextLayoutHolder) scrollLayout.textLayoutProvider.invoke();
                    if (holder != null) {
                        layout = holder.value;
                        result = layout;
                    }
                    RectValue cursorRect = CursorRects.cursorRect(placement, cursorOffset, transformedText, layout, scope.getLayoutDirection() == LayoutDirection.Rtl, node.measuredWidth);
                    // The scroller is updated with the cursor rectangle, then the node is shifted
                    // left by the rounded scroll offset.
                    scrollerPosition.update(ScrollOrientation.Horizontal, cursorRect, intArg, node.measuredWidth);
                    DrawScope3.placeRelative(placement, node, Math.round(-scrollerPosition.offset.getFloatValue()), 0);
                    return unit;
                }
            case 3:
                {
                    MapScreenController controller = (MapScreenController) first;
                    AppContainer container = (AppContainer) second;
                    MapHost host = (MapHost) third;
                    // attached is set and tracking turned off before the click listener is added.
                    controller.attached = true;
                    controller.setTracking(false);
                    Subscription subscription = container.mapEvents()
                            .addClickListener(new MethodReference(1, controller, MapScreenController.class, "onMapClick", "onMapClick(Ltm/takmyn/map/MapClick;)Z", 0,
                            (byte) 9));
                    return new MapClickDisposable(subscription, controller, container, host, this.intArg);
                }
            default:
                {
                    MeasuredNode[] nodes = (MeasuredNode[]) first;
                    FlowRowSpec spec = (FlowRowSpec) second;
                    int[] xPositions = (int[]) third;
                    DrawScope3 placement = (DrawScope3) arg;
                    int length = nodes.length;
                    int position = 0;
                    while (index < length) {
                        MeasuredNode node = nodes[index];
                        int nextPosition = position + 1;
                        Object parentData = node.getParentData();
                        RowChildData childData;
                        if (parentData instanceof RowChildData) {
                            childData = (RowChildData) parentData;
                        } else {
                            childData = null;
                        }
                        ComposeUtils2 alignment;
                        if (childData != null) {
                            alignment = childData.alignment;
                        } else {
                            alignment = null;
                        }
                        // A child's own alignment wins over the spec's vertical alignment. The two
                        // take intArg and the height in opposite order.
                        int y = alignment != null ? alignment.align(intArg, node.measuredHeight, ltr) : spec.verticalAlignment.align(node.measuredHeight, intArg);
                        DrawScope3.place(placement, node, xPositions[position], y);
                        index++;
                        position = nextPosition;
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor; variant selects the case in invoke, and 4 or above goes to the default
     * case.
     */
    public DispatchFunction2(Object first, Object second, Object third, int intArg, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intArg = intArg;
    }

    /**
     * Variant 0: places rows of children aligned by layout direction.
     */
    public DispatchFunction2(ArrayList first, LayoutMeasureScope third, int intArg, ArrayList second) {
        variant = 0;
        this.first = first;
        this.third = third;
        this.intArg = intArg;
        this.second = second;
    }

    /**
     * Variant 4: places nodes at precomputed x positions.
     */
    public DispatchFunction2(MeasuredNode[] first, FlowRowSpec second, int intArg, int[] third) {
        variant = 4;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
        this.third = third;
    }
}
