/*
 * Layout node that hands its measuring to a replaceable strategy object, always passing itself and
 * the wrapped inner node A. Measuring (y) and the intrinsic queries (S, b, o, t) go through the
 * strategy. Placement runs the node's own placement, then the block from E0() with this node's t
 * flag lent to the inner node. Drawing draws the inner node and can outline this node's bounds.
 * The measure delegate is created at construction when node.m is present, or later by S0, and once
 * present it answers alignment-line queries.
 */
package unnamed;

public final class LayoutBoundsNode extends DrawScope4 {
    /**
     * Shared by all instances; configured once in the static block and used only for the bounds
     * outline.
     */
    public static final DrawScope2 layoutBoundsPaint;
    public ModifierMeasureDelegate measureNode;
    public LayoutModifierInterface layoutStrategy;

    static {
        DrawScope2 paint = DelayUtils.g();
        int i = ColorConstants.h;
        paint.f(ColorConstants.e);
        paint.m(1.0f);
        paint.n(1);
        layoutBoundsPaint = paint;
    }

    public LayoutBoundsNode(LayoutTreeNode node, LayoutModifierInterface layoutStrategy) {
        super(node);
        this.layoutStrategy = layoutStrategy;
        this.measureNode = node.m != null ? new ModifierMeasureDelegate(this) : null;
        // A strategy whose f.h has bit 512 set is refused: ErrorHelper.l runs and the constructor
        // throws.
        if ((((ir2) layoutStrategy).f.h & 512) != 0) {
            ErrorHelper.l();
            throw null;
        }
    }

    public final void setLayoutStrategy(LayoutModifierInterface layoutStrategy) {
        // A different strategy that carries bit 512 is not stored. An equal strategy, or one
        // without the bit, replaces the current one.
        if (!layoutStrategy.equals(this.layoutStrategy) && (((ir2) layoutStrategy).f.h & 512) != 0) {
            ErrorHelper.l();
            return;
        }
        this.layoutStrategy = layoutStrategy;
    }

    @Override
    public final int S(int i) {
        LayoutModifierInterface strategy = this.layoutStrategy;
        DrawScope4 wrapped = A;
        wrapped.getClass();
        return strategy.d0(this, wrapped, i);
    }

    @Override
    public final void S0() {
        if (this.measureNode == null) {
            // Creates the delegate only once; later calls keep the existing one.
            this.measureNode = new ModifierMeasureDelegate(this);
        }
    }

    @Override
    public final MeasureDelegate V0() {
        return this.measureNode;
    }

    @Override
    public final ir2 X0() {
        return ((ir2) this.layoutStrategy).f;
    }

    @Override
    public final int b(int i) {
        LayoutModifierInterface strategy = this.layoutStrategy;
        DrawScope4 wrapped = A;
        wrapped.getClass();
        return strategy.U(this, wrapped, i);
    }

    @Override
    public final void placeAt(long j, float f, Callback3 function1) {
        o1(j, f, function1);
        // The remaining steps run only while s is false.
        if (!this.s) {
            j1();
            MeasureScope4 wrapped = A;
            wrapped.getClass();
            // The inner node's t flag holds this node's value only while E0().d() runs and is
            // restored afterwards, so the change does not outlast the call.
            boolean tmp = wrapped.t;
            wrapped.t = this.t;
            E0().d();
            wrapped.t = tmp;
        }
    }

    @Override
    public final void n1(DrawCanvas canvas, DrawLayer layer) {
        DrawScope4 wrapped = A;
        wrapped.getClass();
        // The inner node draws first, so the outline is drawn on top of it.
        wrapped.Q0(canvas, layer);
        if (((ContinuationOwner) OwnerLookup.a(this.z)).getShowLayoutBounds()) {
            DrawScope4 wrapped2 = A;
            // The outline is drawn only when this node's packed size differs from the inner node's
            // size or the inner node's offset K is nonzero.
            if (wrapped2 != null && (!LongHelper.a(this.h, wrapped2.h) || !PackedIntPair2.areEqual(wrapped2.K, 0L))) {
                // h packs the width into the high 32 bits and the height into the low 32 bits; a
                // 100 by 40 node gives a rectangle from (0.5, 0.5) to (99.5, 39.5).
                canvas.k(0.5f, 0.5f, ((float) ((int) (this.h >> 32))) - 0.5f, ((float) ((int) (this.h & 0xffffffffL))) - 0.5f, layoutBoundsPaint);
            }
        }
    }

    @Override
    public final int o(int i) {
        LayoutModifierInterface strategy = this.layoutStrategy;
        DrawScope4 wrapped = A;
        wrapped.getClass();
        return strategy.n0(this, wrapped, i);
    }

    @Override
    public final int r0(AlignmentKey alignmentLine) {
        Integer num;
        MeasureDelegate delegate = this.measureNode;
        // With a delegate, the line is looked up in its E map: a found index reads the value from
        // c, and a missing line returns Integer.MIN_VALUE. Without a delegate,
        // TransitRouteUi.getAlignmentLine answers.
        if (delegate != null) {
            KeyIndexMap lines = delegate.E;
            int d = lines.d(alignmentLine);
            if (d >= 0) {
                num = Integer.valueOf(lines.c[d]);
            } else {
                num = null;
            }
            if (num != null) {
                return num.intValue();
            }
            return Integer.MIN_VALUE;
        }
        return TransitRouteUi.getAlignmentLine(this, alignmentLine);
    }

    @Override
    public final int t(int i) {
        LayoutModifierInterface strategy = this.layoutStrategy;
        DrawScope4 wrapped = A;
        wrapped.getClass();
        return strategy.f(this, wrapped, i);
    }

    @Override
    public final MeasuredNode y(long j) {
        // Order: j0 with the incoming value, then the strategy measures the inner node, its result
        // goes to r1, then i1 runs; this node itself is returned as the measured node.
        j0(j);
        LayoutModifierInterface strategy = this.layoutStrategy;
        DrawScope4 wrapped = A;
        wrapped.getClass();
        r1(strategy.c(this, wrapped, j));
        i1();
        return this;
    }
}
