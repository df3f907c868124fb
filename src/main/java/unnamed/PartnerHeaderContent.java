/*
 * Composable body that renders a partner's header: the partner's name is the title, and the
 * subtitle joins a title resolved from the tags state with, in one case, the partner's secondary
 * label. Both state flows are read on each invocation. The header action is kept in a composer
 * slot so that it is rebuilt only when the state holder changes. A composable built from
 * ContentLambda with the compact flag is passed to the header as well.
 */
package unnamed;

import java.util.List;

import tm.takmyn.core.model.MyPresence;

public final class PartnerHeaderContent implements ComposableChild {
    public final ExtendedContext partner;
    public final InstallFlag stateHolder;
    public final StateFlowHolder tagsState;
    public final boolean showSubtitle;
    public final StateFlowHolder presenceState;
    public final boolean compact;

    public PartnerHeaderContent(ExtendedContext partner, InstallFlag stateHolder, StateFlowHolder tagsState, boolean showSubtitle, StateFlowHolder presenceState, boolean compact) {
        this.partner = partner;
        this.stateHolder = stateHolder;
        this.tagsState = tagsState;
        this.showSubtitle = showSubtitle;
        this.presenceState = presenceState;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object intValue) {
        ComposeScope uiScope = (ComposeScope) scope;
        Composer arrangementSpec = (Composer) composer;
        int subtitle = ((Integer) intValue).intValue();
        uiScope.getClass();
        // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear: flags 16 give
        // false, 17 give true. When the composer declines to run, the group is skipped and nothing
        // is emitted.
        if (!arrangementSpec.shouldExecute(subtitle & 1, (subtitle & 17) != 16)) {
            arrangementSpec.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }

        ExtendedContext partnerContext = this.partner;
        String displayName = partnerContext.getName();
        String userState = ComposeFieldBinder.resolveTitle((GeoExpiry) tagsState.getValue(), partnerContext);
        String secondary = partnerContext.getSecondaryLabel();
        // The secondary label is shown only when presence is invisible and showSubtitle is false;
        // in every other case the second part is null.
        String str = !((MyPresence) presenceState.getValue()).invisible || this.showSubtitle ? null : secondary;
        String[] elements = new String[]{ userState, str };
        List list = ArrayStats.toList(elements);
        // Parts are joined with a middle dot separator, so title A and label B give "A · B".
        String subtitleText = ListUtils.join(list, " \u00b7 ", null, null, null, 62);
        Arrangement2 composableLambda = DelayUtils.composableLambda(1989275506, new ContentLambda((byte) 0, this.compact), arrangementSpec);
        Arrangement2 defaultArrangement = OfflineFlagKey.DEFAULT_ARRANGEMENT;
        InstallFlag lambda = this.stateHolder;
        boolean changed = arrangementSpec.isChanged(lambda);
        Object rememberedValue = arrangementSpec.nextSlot();
        Object marker = EmptyMarker.INSTANCE;
        // The action is rebuilt when the holder changed or when the slot is still empty on first
        // composition, then stored so later recompositions reuse the same instance.
        if (changed || rememberedValue == marker) {
            rememberedValue = new ShowDialogAction(lambda, (byte) 18);
            arrangementSpec.updateSlot(rememberedValue);
        }

        AppUi.showHeader(displayName, null, subtitleText, composableLambda, defaultArrangement, null, 0, (Action2) rememberedValue, arrangementSpec, 27648, 98);

        return UnitValue.INSTANCE;
    }
}
