/*
 * Measures layout by copying the scope's layout direction, density and font scale into the shared
 * MeasureState's layout state, then running the stored block with the incoming constraints wrapped
 * in ConstraintsArg.
 */
package unnamed;

import java.util.List;

public final class CachedMeasurePolicy extends BaseMeasurePolicy
{
    public final MeasureState state;
    public final Function2 block;

    public CachedMeasurePolicy(final MeasureState state, final Function2 block, final String s) {
        super(s);
        this.state = state;
        this.block = block;
    }

    @Override
    public MeasureResult measure(final MeasureScope measureScope, final List list, final long n) {
        final MeasureState state = this.state;
        final LayoutState state2 = state.layoutState;
        state2.layoutDirection = measureScope.getLayoutDirection();
        state2.density = measureScope.getDensity();
        state2.fontScale = measureScope.getFontScale();
        // Outside lookahead with a config override present, the block gets state.scope, and
        // pending is zeroed first so the result carries only what this pass left there. Otherwise
        // count is zeroed and the block gets the layout state; the trailing byte 0 or 1 records
        // which path ran.
        if (!measureScope.isLookingAhead() && state.config.override != null) {
            state.pending = 0;
            final MeasureResult measureResult = (MeasureResult) this.block.invoke(state.scope, new ConstraintsArg(n));
            final int pending = state.pending;
            return new MeasuredResult(measureResult, state, pending, measureResult, (byte)0);
        }
        state.count = 0;
        final MeasureResult measureResult = (MeasureResult) this.block.invoke(state2, new ConstraintsArg(n));
        final int count = state.count;
        return new MeasuredResult(measureResult, state, count, measureResult, (byte)1);
    }
}
