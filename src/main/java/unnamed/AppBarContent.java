/*
 * Renders a composable app-bar slot: render fills in any change flags the caller left unknown,
 * then either skips the group or shows an AppBarBody built from the navigation argument and the
 * captured context, view model, scope and review state.
 */
package unnamed;

import android.content.Context;

public final class AppBarContent implements ComposableRenderer {
    public final LocationRequest2 navState;
    public final Context context;
    public final MapSearchViewModel viewModel;
    public final StateFlowHolder scope;
    public final InstallFlag reviewState$delegate;

    public AppBarContent(LocationRequest2 navState, Context context, MapSearchViewModel viewModel, StateFlowHolder scope, InstallFlag reviewState$delegate) {
        this.navState = navState;
        this.context = context;
        this.viewModel = viewModel;
        this.scope = scope;
        this.reviewState$delegate = reviewState$delegate;
    }

    @Override
    public final Object render(Object p0, Object p1, Object p2, Object p3) {
        DelegatingSource fadeState = (DelegatingSource) p0;
        LocationRequest2 navState = (LocationRequest2) p1;
        UiComposer composer = (UiComposer) p2;
        int realBits = ((Integer) p3).intValue();
        int intValue = realBits;
        // Recompute the change flags of both arguments
        if ((realBits & 6) == 0) {
            // Flags 2 and 4 are computed only when the caller left both clear; bit 8 chooses
            // instance comparison over equality, giving 4 when changed and 2 when not.
            int i = ((realBits & 8) == 0 ? composer.changed(fadeState) : composer.changedInstance(fadeState)) ? 4 : 2;
            intValue = i | realBits;
        }
        if ((realBits & 48) == 0) {
            intValue |= ((realBits & 64) == 0 ? composer.changed(navState) : composer.changedInstance(navState)) ? 32 : 16;
        }
        // Skips only when the masked value is exactly 146: bit 0 clear, bit 128 set and both
        // arguments flagged unchanged (2 and 16).
        if (composer.shouldExecute(intValue & 1, (intValue & 147) != 146)) {
            // Tests the captured navState field, not the render argument, so a non-null captured
            // value hides the body whatever the phase.
            boolean visible = this.navState == null && fadeState.delegate.getResult().phase.getValue() == VisibilityPhase.Visible;
            CoroutineUtil.showContent(VisibilityModifier.DEFAULT.forState(visible), DelayUtils.composableLambda(-1072482187, new AppBarBody(navState, this.context, this.viewModel, this.scope, this.reviewState$delegate, (byte) 1), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
