/*
 * Exposes layout coordinates for a LookaheadNode. Size comes from the node's measured width and
 * height. Parent and root are resolved through the lookahead delegates of wrapped coordinators.
 * Most conversions delegate to the node's coordinator, shifted by getPositionInRoot. localOffsetOf
 * does the core work, choosing a path by whether the source is another NodeCoordinates and whether
 * a common lookahead ancestor exists.
 */
package unnamed;

public final class NodeCoordinates implements PlacementCoordinates {
    public final LookaheadNode node;

    public NodeCoordinates(LookaheadNode layoutNode) {
        this.node = layoutNode;
    }

    @Override
    public boolean isAttached() {
        // Attachment is taken from the tail of the node's coordinator chain.
        return this.node.coordinator.getTail().attached;
    }

    @Override
    public long getSize() {
        MeasuredNode measured = this.node;
        // Packs width high and height low; a 3x5 node gives (3L<<32)|5.
        return (long) measured.measuredWidth << 32 | measured.measuredHeight & 0xffffffffL;
    }

    @Override
    public PlacementCoordinates getParent() {
        if (!isAttached()) {
            LayoutChecks.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is the wrapped coordinator's lookahead delegate; null comes back when there
        // is no wrapped coordinator or it has no delegate.
        LayerCoordinator wrapped = this.node.coordinator.wrapped;
        if (wrapped != null) {
            LookaheadNode lookahead = wrapped.getLookaheadDelegate();
            if (lookahead != null) {
                return lookahead.coordinates;
            }
        }
        return null;
    }

    @Override
    public PlacementCoordinates getRoot() {
        if (!isAttached()) {
            LayoutChecks.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The root is found from the layout node's lookahead root, via the wrapped coordinator of
        // its inner coordinator.
        LayerCoordinator wrapped = this.node.coordinator.layoutNode.lookaheadRoot.innerCoordinator.wrapped;
        if (wrapped != null) {
            LookaheadNode lookahead = wrapped.getLookaheadDelegate();
            if (lookahead != null) {
                return lookahead.coordinates;
            }
        }
        return null;
    }

    @Override
    public long localPositionOf(PlacementCoordinates sourceCoordinates, long offset) {
        return localOffsetOf(sourceCoordinates, offset);
    }

    @Override
    public long windowToLocal(long offset) {
        // The shift is added after converting from the window, whereas localToWindow adds it
        // before converting.
        return OffsetMath.add(this.node.coordinator.windowToLocal(offset), getPositionInRoot());
    }

    @Override
    public long localOffsetOf(PlacementCoordinates sourceCoordinates, long offset) {
        LookaheadNode node = this.node;
        if (sourceCoordinates instanceof NodeCoordinates) {
            LookaheadNode sourceNode = ((NodeCoordinates) sourceCoordinates).node;
            LayerCoordinator sourceCoordinator = sourceNode.coordinator;
            // The source coordinator must have its lookahead delegate in place before the
            // common-ancestor search below.
            sourceCoordinator.ensureLookaheadDelegateCoordinator();
            LookaheadNode common = node.coordinator.findCommonAncestor(sourceCoordinator).getLookaheadDelegate();
            if (common != null) {
                // Integer-pair arithmetic: source offset in the ancestor, plus the converted
                // input, minus this node's offset in the ancestor. For example, source at (10,20),
                // input (1,3) and this at (4,5) give (7,18).
                long relative = PackedIntPairs.subtract(PackedIntPairs.add(sourceNode.offsetIn(common, false), UiHelpers.roundPackedFloats(offset)), node.offsetIn(common, false));
                // Pack the integer offset as a pair of floats
                return (long) Float.floatToRawIntBits((int) (relative >> 32)) << 32
                        | Float.floatToRawIntBits((int) (relative & 0xffffffffL)) & 0xffffffffL;
            }
            // With no shared lookahead ancestor, each node is placed in its own lookahead root
            // including that root's offset. The difference is then handed to the roots' wrapped
            // coordinators to cross between the two trees.
            LookaheadNode sourceRoot = ComposeFieldBinder.findRoot(sourceNode);
            long sourceInRoot = PackedIntPairs.add(PackedIntPairs.add(sourceNode.offsetIn(sourceRoot, false), sourceRoot.offset), UiHelpers.roundPackedFloats(offset));
            LookaheadNode root = ComposeFieldBinder.findRoot(node);
            long relative = PackedIntPairs.subtract(sourceInRoot, PackedIntPairs.add(node.offsetIn(root, false), root.offset));
            long xBits = Float.floatToRawIntBits((int) (relative >> 32));
            long packed = Float.floatToRawIntBits((int) (relative & 0xffffffffL)) & 0xffffffffL | xBits << 32;
            LayerCoordinator rootWrapped = root.coordinator.wrapped;
            LayerCoordinator sourceRootWrapped = sourceRoot.coordinator.wrapped;
            return rootWrapped.localOffsetOf(sourceRootWrapped, packed);
        }
        // A source of another kind is reached via this node's lookahead root. The root's own
        // offset is removed, then the source origin is added as seen from the root coordinator's
        // parent, or from the root coordinator itself when it has no parent.
        LookaheadNode root = ComposeFieldBinder.findRoot(node);
        LayerCoordinator rootCoordinator = root.coordinator;
        long fromRoot = localOffsetOf(root.coordinates, offset);
        long rootOffset = root.offset;
        long xBits = Float.floatToRawIntBits((int) (rootOffset >> 32));
        // root.offset is an integer pair, so each half is widened to float and repacked before the
        // float-offset subtraction.
        long relative = OffsetMath.subtract(fromRoot, 0xffffffffL & Float.floatToRawIntBits((int) (rootOffset & 0xffffffffL)) | xBits << 32);
        PlacementCoordinates parent = rootCoordinator.getParent();
        return OffsetMath.add(relative, ((LayerCoordinator) (parent != null ? parent : rootCoordinator)).localOffsetOf(sourceCoordinates, 0L));
    }

    @Override
    public Bounds boundsInAncestor(PlacementCoordinates layoutCoordinates, boolean clipBounds) {
        return this.node.coordinator.boundsInAncestor(layoutCoordinates, clipBounds);
    }

    @Override
    public long localToWindow(long offset) {
        return this.node.coordinator.localToWindow(OffsetMath.add(offset, getPositionInRoot()));
    }

    public final long getPositionInRoot() {
        LookaheadNode node = this.node;
        LookaheadNode root = ComposeFieldBinder.findRoot(node);
        // The difference between the node's offset to its root through lookahead coordinates and
        // through the real coordinator; the conversions here add it to bridge the two.
        return OffsetMath.subtract(localOffsetOf(root.coordinates, 0L), node.coordinator.localOffsetOf(root.coordinator, 0L));
    }

    @Override
    public long calculateOffset(long offset) {
        return this.node.coordinator.calculateOffset(OffsetMath.add(offset, getPositionInRoot()));
    }

    @Override
    public long localToRoot(long offset) {
        return this.node.coordinator.localToRoot(OffsetMath.add(offset, getPositionInRoot()));
    }

    @Override
    public long rootToLocal(long offset) {
        return OffsetMath.add(this.node.coordinator.rootToLocal(offset), getPositionInRoot());
    }

    @Override
    public void transformToWindow(float[] matrix) {
        // Matrix transforms go straight to the coordinator, without the getPositionInRoot shift
        // that the offset conversions apply.
        this.node.coordinator.transformToWindow(matrix);
    }

    @Override
    public void transformFrom(PlacementCoordinates sourceCoordinates, float[] matrix) {
        this.node.coordinator.transformFrom(sourceCoordinates, matrix);
    }
}
