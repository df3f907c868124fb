/*
 * Measures a text layout node and publishes the outcome to shared node state. measureLayout reads
 * the node's current result inside a snapshot from TransitRoutes. It then reuses the previous
 * paragraph when every layout input and the relevant constraints match; otherwise it computes
 * intrinsics and lays out a new paragraph. A result that differs from the old one is stored, may
 * start a job on the coroutine scope, and is handed to the lookahead callback and synced. A
 * completed measurement publishes a line-height dimension and returns a layout carrying first and
 * last baselines.
 */
package unnamed;

import java.util.List;

public final class LayoutNodeMeasurer implements LayoutMeasurePolicy {
    /**
     * Shared node state: measureInputs supplies text, style, density and intrinsics to both
     * measure methods, and resultState, layoutPending and dimensionState receive what
     * measureLayout produces.
     */
    public final Repository nodeState;
    public final GestureCallback textLayoutInput;
    public final ComposableProvider fontFamilyResolver;
    public final int maxLines;
    public final ConfigProvider coroutineScope;
    public final Callback3 lookaheadCache;
    public final Handler2 placementSpec;
    public final Model overflowPolicy;
    public final ComposeOwner density;
    public final Options textStyleHolder;

    public LayoutNodeMeasurer(Repository nodeState, GestureCallback textLayoutInput, ComposableProvider fontFamilyResolver, ConfigProvider coroutineScope, Callback3 lookaheadCache, Handler2 placementSpec, Model overflowPolicy, ComposeOwner density, Options textStyleHolder, int maxLines) {
        this.nodeState = nodeState;
        this.textLayoutInput = textLayoutInput;
        this.fontFamilyResolver = fontFamilyResolver;
        this.coroutineScope = coroutineScope;
        this.lookaheadCache = lookaheadCache;
        this.placementSpec = placementSpec;
        this.overflowPolicy = overflowPolicy;
        this.density = density;
        this.textStyleHolder = textStyleHolder;
        this.maxLines = maxLines;
    }

    /**
     * Fills the intrinsics for the scope's layout direction, then returns their width rounded up,
     * so 87.2 becomes 88. If the intrinsics are still null, it logs an error and returns 0.
     */
    @Override // unnamed.LayoutMeasurePolicy
    public final int measureIntrinsicWidth(DirectionAware directionAware, List list, int height) {
        Repository repository = this.nodeState;
        repository.measureInputs.layoutIntrinsics(directionAware.getLayoutDirection());
        RouteController routeController = (RouteController) repository.measureInputs.intrinsics;
        if (routeController != null) {
            return StateFactory.ceilToInt(routeController.intrinsicWidth());
        }
        ErrorLog.error("layoutIntrinsics must be called first");
        return 0;
    }

    /**
     * Returns null, after logging an error, when intrinsics are missing; otherwise it returns a
     * layout of the constrained paragraph size with two alignment lines.
     */
    @Override // unnamed.LayoutMeasurePolicy
    public final MeasureOutcome measureLayout(MeasuringScope measureScope, List list, long constraints) {
        Repository repository = this.nodeState;
        StateSnapshot obtain = TransitRoutes.obtain();
        Callback3 callback3 = null;
        if (obtain != null) {
            callback3 = obtain.readObserver();
        }
        // currentResult is read with the obtained snapshot made current, and the finally block
        // restores the previous snapshot and read observer even if currentResult throws.
        StateSnapshot previousSnapshot = TransitRoutes.makeCurrent(obtain);
        LayoutStateHolder state;
        try {
            state = repository.currentResult();
        } finally {
            TransitRoutes.restore(obtain, previousSnapshot, callback3);
        }
        // With no stored state there is nothing to reuse, so the fresh layout path runs.
        LayoutResult layoutResult = state != null ? state.result : null;
        MeasureInputs measureInputs = repository.measureInputs;
        DirectionKind layoutDirection = measureScope.getLayoutDirection();
        boolean softWrap = measureInputs.softWrap;
        int maxWidth = Integer.MAX_VALUE;
        LayoutResult result;
        // Reuse the previous paragraph when nothing that affects the layout has changed
        reuse: {
            if (layoutResult != null) {
                BidiRuns previousRuns = layoutResult.paragraph;
                LayoutInput input = layoutResult.input;
                TranslatedText text = (TranslatedText) measureInputs.text;
                Session style = (Session) measureInputs.style;
                List placeholders = (List) measureInputs.placeholders;
                ComposeOwner owner = (ComposeOwner) measureInputs.density;
                FontResolver fontResolver = (FontResolver) measureInputs.fontResolver;
                // Stale intrinsics always force a fresh layout, even when every input matches.
                if (!previousRuns.intrinsics.isStale()) {
                    long previousConstraints = input.constraints;
                    // Reuse needs equal text, placeholders, density, direction and font resolver,
                    // and a matching style. The old input must also have maxLines MAX_VALUE and
                    // overflow 1, as the fresh path sets. minWidth must always match, but maxWidth
                    // and maxHeight are compared only with softWrap on, since without it the fresh
                    // path never takes its width from the constraint max.
                    if (StringUtils.areEqual(input.text, text) && input.style.matches(style)
                            && StringUtils.areEqual(input.placeholders, placeholders) && input.maxLines == Integer.MAX_VALUE
                            && input.softWrap == softWrap && input.overflow == 1 && StringUtils.areEqual(input.density, owner)
                            && input.direction == layoutDirection && StringUtils.areEqual(input.fontResolver, fontResolver)
                            && ConstraintsArg.minWidth(constraints) == ConstraintsArg.minWidth(previousConstraints)
                            && (!softWrap || ConstraintsArg.maxWidth(constraints) == ConstraintsArg.maxWidth(previousConstraints)
                                    && ConstraintsArg.maxHeight(constraints) == ConstraintsArg.maxHeight(previousConstraints))) {
                        // The reused input keeps the old fields but takes the current style and
                        // constraints, so later comparisons see what this result was measured
                        // against.
                        LayoutInput updatedInput = new LayoutInput(input.text, (Session) measureInputs.style, input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.direction, input.fontResolver, constraints);
                        int width = StateFactory.ceilToInt(previousRuns.width);
                        // Width goes in the high 32 bits and height in the low 32, both rounded
                        // up, and the pair is then coerced into the constraints; width 120.3 and
                        // height 40.0 give (121 << 32) | 40.
                        long size = ConstraintsFactory.constrain(constraints, StateFactory.ceilToInt(previousRuns.height) & 0xffffffffL | (long) width << 32);
                        result = new LayoutResult(updatedInput, previousRuns, size);
                        break reuse;
                    }
                }
            }
            // The intrinsics read below are expected to be set by this call; the error branches
            // fire if they are still null.
            measureInputs.layoutIntrinsics(layoutDirection);
            int minWidth = ConstraintsArg.minWidth(constraints);
            if (softWrap && ConstraintsArg.hasBoundedWidth(constraints)) {
                maxWidth = ConstraintsArg.maxWidth(constraints);
            }
            // With softWrap, min 0 and bounded max 300, an intrinsic width of 180.2 gives 181 and
            // 400 clamps to 300. Equal min and max keep that fixed width. Without softWrap the
            // upper bound stays MAX_VALUE, so the width is the larger of intrinsic width and
            // minWidth.
            if (minWidth != maxWidth) {
                RouteController routeController = (RouteController) measureInputs.intrinsics;
                if (routeController == null) {
                    ErrorLog.error("layoutIntrinsics must be called first");
                    return null;
                }
                maxWidth = MathUtils.coerceIn(StateFactory.ceilToInt(routeController.intrinsicWidth()), minWidth, maxWidth);
            }
            RouteController routeController2 = (RouteController) measureInputs.intrinsics;
            if (routeController2 == null) {
                ErrorLog.error("layoutIntrinsics must be called first");
                return null;
            }
            // The paragraph may take any width up to maxWidth and any height up to the incoming
            // max height, with minimums of 0.
            long paragraphConstraints = ColorMath.makeConstraints(0, maxWidth, 0, ConstraintsArg.maxHeight(constraints));
            // Laid out with maxLines MAX_VALUE and overflow 1, the same values the reuse check
            // requires of a previous input.
            BidiRuns bidiRuns = new BidiRuns(routeController2, paragraphConstraints, Integer.MAX_VALUE, 1);
            long size = ConstraintsFactory.constrain(constraints, (long) StateFactory.ceilToInt(bidiRuns.width) << 32 | StateFactory.ceilToInt(bidiRuns.height) & 0xffffffffL);
            result = new LayoutResult(new LayoutInput((TranslatedText) measureInputs.text, (Session) measureInputs.style, (List) measureInputs.placeholders, Integer.MAX_VALUE, measureInputs.softWrap, 1, (ComposeOwner) measureInputs.density, layoutDirection, (FontResolver) measureInputs.fontResolver, constraints), bidiRuns, size);
        }
        // Unpacks the packed size: high 32 bits are the width, low 32 the height.
        int width = (int) (result.size >> 32);
        int height = (int) (result.size & 4294967295L);
        BidiRuns bidiRuns = result.paragraph;
        bidiRuns.intrinsics.isStale();
        // Node state, the optional job, the lookahead callback and the sync run only when the new
        // result is not equal to the previous one.
        if (!StringUtils.areEqual(layoutResult, result)) {
            // The stored holder keeps the previous node reference and swaps in only the result;
            // layoutPending is cleared once the result is stored.
            LayoutNodeRef nodeRef = state != null ? state.nodeRef : null;
            repository.resultState.setValue(new LayoutStateHolder(result, nodeRef));
            repository.layoutPending = false;
            GestureCallback gestureCallback = this.textLayoutInput;
            // A job is considered only when the input is enabled and editable, the resolver holder
            // is active, both ranges are collapsed and the node state is active.
            if (gestureCallback.isEnabled() && gestureCallback.isEditable() && ((StateHolder3) this.fontFamilyResolver).isActive() && RangeValue.isCollapsed(((RangeValue) repository.firstRange.getValue()).packedValue) && RangeValue.isCollapsed(((RangeValue) repository.secondRange.getValue()).packedValue) && repository.isActive()) {
                LayoutInput previousInput;
                TranslatedText previousText;
                if (layoutResult != null && (previousInput = layoutResult.input) != null) {
                    previousText = previousInput.text;
                } else {
                    previousText = null;
                }
                // The job launches only when the text differs from the previous result's; a first
                // layout counts as a change because the previous text is then null.
                if (!StringUtils.areEqual(previousText, result.input.text)) {
                    Options options = this.textStyleHolder;
                    SuspendTask suspendTask = new SuspendTask(gestureCallback, options, null, (byte) 22);
                    AbstractTurnFormatter.launchJob(this.coroutineScope, null, null, suspendTask, 3);
                }
            }
            this.lookaheadCache.invoke(result);
            StringUtils.syncState(repository, this.placementSpec, this.overflowPolicy);
        }
        int lineBottom = this.maxLines == 1 ? StateFactory.ceilToInt(bidiRuns.lineBottom(0)) : 0;
        float dimension = this.density.toDp(lineBottom);
        repository.dimensionState.setValue(new Dimension(dimension));
        // Baselines are rounded with Math.round, so 31.5 becomes 32, and exposed as the primary
        // and secondary alignment lines of the returned layout.
        ValuePair[] pairs = new ValuePair[2];
        pairs[0] = new ValuePair(SpecHolder.primarySpec, Integer.valueOf(Math.round(result.firstBaseline)));
        pairs[1] = new ValuePair(SpecHolder.secondarySpec, Integer.valueOf(Math.round(result.lastBaseline)));
        return measureScope.createLayout(width, height, MapBuilders.mapOfPairs(pairs), new MultiCaseMapper((byte) 20));
    }
}
