/*
 * Adapts one of two targets to the density interface, chosen by kind: kind 0 treats target as a
 * MeasureScope4 and any other kind as a ComposeViewNode. Font scale, density, layout direction and
 * depth are read straight from that target. For kind 0, toPx resolves a UnitConverter by walking
 * from the target scope up through getParentScope. It takes the first scope holding a non-NaN
 * value for the converter, possibly after running that scope's ruler lambda under read
 * observation, and converts the value into the starting scope's coordinates.
 */
package unnamed;

public final class DelegatingDensity extends DrawScope3 {

    /**
     * Picks the cast applied to target in every method: 0 means MeasureScope4 and every other
     * value means ComposeViewNode, so a mismatched pair fails with ClassCastException on first
     * use.
     */
    public final byte kind;
    public final Object target;

    public DelegatingDensity(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final float getFontScale() {
        return switch (kind) {
            case 0 -> ((MeasureScope4) target).getFontScale();
            default -> ((ComposeViewNode) target).getDensity().getFontScale();
        };
    }

    @Override public final float getDensity() {
        return switch (kind) {
            case 0 -> ((MeasureScope4) target).getDensity();
            default -> ((ComposeViewNode) target).getDensity().getDensity();
        };
    }

    @Override
    public float toPx(UnitConverter unitConverter) {
        switch (kind) {
            case 0: {
                // A converter carrying its own lambda skips the scope walk entirely; the lambda is
                // called with this and NaN, and its result is returned as is.
                Lambda2 function2 = unitConverter.lambda;
                float f = Float.NaN;
                if (function2 != null) {
                    f = ((Number) function2.invoke(this, Float.NaN)).floatValue();
                } else {
                    MeasureScope4 measureScope4 = (MeasureScope4) this.target;
                    // With rulers disabled nothing is looked up and the result stays NaN.
                    if (!measureScope4.rulersDisabled) {
                        // Held in a reference so that the observer callback sees the scope being visited.
                        ValueRef current = new ValueRef();
                        current.element = measureScope4;
                        while (true) {
                            Entry entry = ((MeasureScope4) current.element).valueEntry;
                            int i;
                            float f2;
                            // keys and values are parallel arrays, and a key absent from keys
                            // counts the same as a stored NaN, so the walk goes on; with keys [a,
                            // b] and values [2.5, NaN], a yields 2.5 and b keeps searching.
                            if (entry != null && (i = ArrayStats.indexOf((UnitConverter[]) entry.keys, unitConverter)) >= 0) {
                                f2 = ((float[]) entry.values)[i];
                            } else {
                                f2 = Float.NaN;
                            }
                            if (!Float.isNaN(f2)) {
                                ((MeasureScope4) current.element).trackUsage(measureScope4.getLayoutNode(), unitConverter);
                                // Usage is recorded on the scope that supplied the value, against
                                // the starting scope's layout node, and the value is mapped from
                                // that scope's coordinates to the starting scope's.
                                return unitConverter.convert(f2, ((MeasureScope4) current.element).getCoordinates(), measureScope4.getCoordinates());
                            }
                            MeasureScope4 visited = (MeasureScope4) current.element;
                            Lambda2 function22 = visited.rulerLambda;
                            if (function22 != null) {
                                Callback3 callback3 = visited.rulerFilter;
                                // The ruler lambda runs only for converters its filter accepts; a
                                // null filter skips it.
                                if (callback3 != null && (Boolean) callback3.invoke(unitConverter)) {
                                    MeasureScope4 measureScope42 = (MeasureScope4) current.element;
                                    LongCache longCache = measureScope42.valueCache;
                                    // One TextMeasureBlock per converter is created lazily and
                                    // reused from this scope's valueCache, and its node is
                                    // refreshed to the current owner node on every visit.
                                    if (longCache == null) {
                                        long[] jArr = EmptyLongArray.EMPTY;
                                        longCache = new LongCache();
                                        measureScope42.valueCache = longCache;
                                    }
                                    Object g = longCache.get(unitConverter);
                                    if (g == null) {
                                        g = new TextMeasureBlock(measureScope42.getOwnerNode(), measureScope42, unitConverter);
                                        longCache.put(unitConverter, g);
                                    }
                                    TextMeasureBlock textMeasureBlock = (TextMeasureBlock) g;
                                    textMeasureBlock.node = measureScope42.getOwnerNode();
                                    ObserverOwner owner = measureScope4.getLayoutNode().owner;
                                    // Without an owner or a snapshot observer the lambda is not
                                    // run, but usage is still recorded and the value is looked up
                                    // again below.
                                    if (owner != null) {
                                        ComposeHolder snapshotObserver = ((ComposeViewNode) owner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            StateMachineTask task = new StateMachineTask(function22, current, unitConverter, (byte) 23);
                                            snapshotObserver.observer.observeReads(textMeasureBlock, MeasureScope4.observerCallback, task);
                                        }
                                    }
                                    ((MeasureScope4) current.element).trackUsage(measureScope4.getLayoutNode(), unitConverter);
                                    Entry entry2 = ((MeasureScope4) current.element).valueEntry;
                                    int i2;
                                    float f4;
                                    if (entry2 != null && (i2 = ArrayStats.indexOf((UnitConverter[]) entry2.keys, unitConverter)) >= 0) {
                                        f4 = ((float[]) entry2.values)[i2];
                                    } else {
                                        f4 = Float.NaN;
                                    }
                                    if (!Float.isNaN(f4)) {
                                        return unitConverter.convert(f4, ((MeasureScope4) current.element).getCoordinates(), measureScope4.getCoordinates());
                                    }
                                }
                            }
                            // A scope that still has no value after its ruler step hands the
                            // search to its parent.
                            MeasureScope4 parent = ((MeasureScope4) current.element).getParentScope();
                            if (parent == null) {
                                ((MeasureScope4) current.element).trackUsage(measureScope4.getLayoutNode(), unitConverter);
                                // Reaching the top without a value records usage on the topmost
                                // scope and returns NaN, because f changes only on the lambda
                                // path, which never enters this loop.
                                return f;
                            }
                            current.element = parent;
                        }
                    }
                }
                return f;
            }
            default:
                return super.toPx(unitConverter);
        }
    }

    @Override public final LayoutDir getLayoutDirection() {
        return switch (kind) {
            case 0 -> ((MeasureScope4) target).getLayoutDirection();
            default -> ((ComposeViewNode) target).getComposeLayoutDirection();
        };
    }

    @Override public final int getRootDepth() {
        return switch (kind) {
            case 0 -> ((MeasureScope4) target).getDepth();
            default -> ((ComposeViewNode) target).getRoot().layoutDelegate.measurePassDelegate.depth;
        };
    }
}
