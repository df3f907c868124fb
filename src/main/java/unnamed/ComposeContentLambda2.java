/*
 * Supplies two composable bodies, chosen by classId, that take a scope, a UiComposer and a
 * changed-flags number and always return UnitValue. Case 0 draws an org card for an OrgShort,
 * using the user's location read from a state holder and a remembered EntranceTask as its click
 * action. Any other classId draws a route-history list item titled "first → second", with a mode
 * label, a history icon, a trailing RouteItemLambda and a remembered RouteSelectionAction. The
 * captured values arrive as five untyped fields that each branch casts to its own types. In both
 * branches the composer can skip the body by jumping to the end of its group.
 */
package unnamed;

import tm.takmyn.core.model.OrgShort;

public final class ComposeContentLambda2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * 0 selects the org card; every other value, not just 1, falls through to the route-item
     * branch.
     */
    public final byte classId;
    /**
     * The five fields change meaning with classId: for 0 they are OrgShort, CheckedHolder,
     * NavBackStack, MapSearchViewModel and a StateFlowHolder of GeoPoint; otherwise they are two
     * strings, NavigationStrings, RouteHistoryEntity and RouteViewModel, so a caller must pass
     * them in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposeContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte classId = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        Object empty = EmptyMarker.INSTANCE;
        switch (classId) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) this.fourth;
                NavBackStack navBackStack = (NavBackStack) this.third;
                CheckedHolder orgSelection = (CheckedHolder) this.second;
                OrgShort orgShort = (OrgShort) this.first;
                // The second argument is false only when, of bits 0 and 4 of changed, just bit 4
                // is set (for example changed = 0x10). When shouldExecute refuses, the group is
                // skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The user's location, as the search list's org rows get it (LazyListItemRenderer's locationState).
                    GeoPoint info = (GeoPoint) ((StateFlowHolder) this.fifth).getValue();
                    // A non-short-circuit | makes all four changed() calls run on every pass, even
                    // after one has already returned true.
                    boolean invalid = composer.changed(orgShort) | composer.changed(orgSelection)
                            | composer.changed(navBackStack) | composer.changed(mapSearchViewModel);
                    Object onClick = composer.rememberedValue();
                    // The click action is rebuilt only when a captured input changed or nothing is
                    // remembered yet (the empty marker). Otherwise the same instance is reused
                    // across recompositions.
                    if (invalid || onClick == empty) {
                        onClick = new EntranceTask(orgShort, orgSelection, navBackStack, mapSearchViewModel, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Action2 action2 = (Action2) onClick;
                    OrgShort.Companion companion = OrgShort.Companion;
                    TopBarScope.orgCard(orgShort, info, null, action2, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                NavigationStrings navigationStrings = (NavigationStrings) this.third;
                RouteViewModel routeViewModel = (RouteViewModel) this.fifth;
                RouteHistoryEntity routeHistoryEntity = (RouteHistoryEntity) this.fourth;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // With first "Home" and second "Work", the title is "Home → Work".
                    String title = StringOps.concat((String) this.first, " \u2192 ", (String) this.second);
                    String modeLabel = navigationStrings.routeModeLabel(routeHistoryEntity.mode);
                    Arrangement2 icon = SharedComposables.historyIcon;
                    Arrangement2 trailing = ComposableLambdaFactory.remember(996777707,
                            new RouteItemLambda(routeViewModel, routeHistoryEntity, navigationStrings, (byte) 2), composer);
                    // Only the view model and the entry key this remembered action, so a change in
                    // navigationStrings alone keeps the old RouteSelectionAction.
                    boolean invalid = composer.changed(routeViewModel) | composer.changed(routeHistoryEntity);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new RouteSelectionAction(routeViewModel, routeHistoryEntity, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    AppUi.listItem(title, null, modeLabel, icon, trailing, null, 0, (Action2) onClick, composer, 27648, 98);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
