/*
 * Compose content for one friend entry, chosen by km. With km 1 it draws a list row with the
 * friend's user name, the provider's display text, a leading FriendItem and, as trailing content,
 * a second FriendListContent with km 0. With km 0 it lays out a row with a primary button that
 * runs a remembered AppItem and an action button that runs a remembered FriendAction, each
 * labelled by a LabelContent from nameProvider. Both branches skip to the group end when
 * shouldExecute returns false.
 */
package unnamed;

import tm.takmyn.core.model.Friend;

public final class FriendListContent implements ComposableChild {

    /**
     * Set only by the constructors, 0 by the first and 1 by the second; the two constructors
     * differ only in parameter order.
     */
    public final byte km;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (km) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                columnScope.getClass();
                // When shouldExecute returns false the whole row is skipped through
                // skipToGroupEnd, and neither remembered action is read or rebuilt.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    StateValue friendListItemColors = AppStrings.centerVertically;
                    Modifier2 padded = ColorMath.paddingDefault(BoxSize.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    RowPolicy measurePolicy = AnimationHelper.rowPolicy(ArrangementDefaults.START, friendListItemColors, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeTrace locals = composer.currentLocals();
                    Modifier2 resolved = ParamsHelper.resolveModifier(composer, padded);
                    TextStyleDefaults.defaultStyle.getClass();
                    // Node handling follows AppUtils.RenderBlock: create while inserting, reuse
                    // otherwise, set policy, locals, key hash and modifier, then emit the
                    // children; composer.end(true) closes the node afterwards.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeRemember.set(AppStrings.setMeasurePolicy, composer, measurePolicy);
                    ComposeRemember.set(AppStrings.setLocals, composer, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    ComposeRemember.set(AppStrings.setKeyHash, composer, valueOf);
                    ComposeRemember.updateKeyHash(composer);
                    ComposeRemember.set(AppStrings.setModifier, composer, resolved);

                    boolean buttonsEnabled = !enabled;

                    // The checks are combined with | rather than ||, so every changed and
                    // changedInstance call runs on each composition; short-circuiting would skip
                    // calls and shift the composer's slot positions.
                    boolean selectChanged = composer.changed(onSelect);
                    ConfigProvider colorsValue = colors;
                    boolean anyChanged = (composer.changedInstance(colorsValue) | selectChanged) | composer.changedInstance(viewModel);
                    ExtendedContext nameProviderValue = nameProvider;
                    boolean anyChanged2 = anyChanged | composer.changedInstance(nameProviderValue);
                    Friend friend = this.friend;
                    boolean anyChanged3 = anyChanged2 | composer.changedInstance(friend);
                    FriendsRepository friendsRepository = navigator;
                    boolean anyChanged4 = anyChanged3 | composer.changedInstance(friendsRepository);
                    
                    InstallFlag installFlag = this.scope;


                    Object remembered = composer.rememberedValue();
                    Object emptyMarker = EmptyMarker.EMPTY;
                    // The AppItem is rebuilt only when a checked input changed or nothing is
                    // remembered yet; otherwise the same instance goes to the button and keeps its
                    // identity across recompositions.
                    if (anyChanged4 || remembered == emptyMarker) {
                        AppItem selectAction = new AppItem(onSelect, friend, friendsRepository, colorsValue, installFlag, viewModel, nameProviderValue);
                        remembered = selectAction;
                        composer.updateRememberedValue(selectAction);
                    }

                    // The label lambda is wrapped by DelayUtils.composableLambda under a fixed key
                    // with LabelContent variant 1; the action button below uses variant 2.
                    RouteComposables2.PrimaryButton((Action2) remembered, null, buttonsEnabled, null, null, null, null, null, DelayUtils.composableLambda(-1739957126, new LabelContent(nameProvider, (byte) 1), composer), composer, 805306368, 506);
                    SpacerHelper.spacer(composer, SizeModifiers.sized(BoxSize.INSTANCE, 8.0f));


                    // This is the second remember slot, read after the first, so the two
                    // rememberedValue calls must keep this order. onSelect is not checked here
                    // because FriendAction is not built from it.
                    boolean secondChanged = composer.changedInstance(colors) | composer.changedInstance(viewModel) | composer.changedInstance(nameProvider) | composer.changedInstance(friend) | composer.changedInstance(navigator);
                    Object remembered2 = composer.rememberedValue();
                    if (secondChanged || remembered2 == emptyMarker) {
                        FriendAction friendAction = new FriendAction(friend, navigator, colors, scope, viewModel, nameProvider, (byte) 2);
                        remembered2 = friendAction;
                        composer.updateRememberedValue(friendAction);
                    }
                    RouteComposables2.ActionButton((Action2) remembered2, null, buttonsEnabled, null, null, null, DelayUtils.composableLambda(-399287987, new LabelContent(nameProvider, (byte) 2), composer), composer, 805306368, 506);
                    // Closes the node opened by startNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                columnScope2.getClass();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // The row text comes from the friend's user name and from
                    // nameProvider.displayText; the trailing slot gets a km 0 FriendListContent
                    // built from this instance's fields.
                    String id = friend.user.name;
                    String text = nameProvider.displayText();
                    AppUi.listRow(id, null, text, DelayUtils.composableLambda(-676083296, new FriendItem(this.friend, (byte) 1), composer2), null, DelayUtils.composableLambda(-1464923826, new FriendListContent(enabled, onSelect, colors, viewModel, nameProvider, friend, navigator, scope), composer2), 0, null, composer2, 199680, 210);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
    public final boolean enabled;
    public final Callback3 onSelect;
    public final ConfigProvider colors;
    public final MapSearchViewModel viewModel;
    public final ExtendedContext nameProvider;
    public final Friend friend;
    public final FriendsRepository navigator;
    public final InstallFlag scope;
    /**
     * Creates the km 0 variant, which the km 1 branch uses for its trailing button row.
     */
    public FriendListContent(boolean enabled, Callback3 onSelect, ConfigProvider colors, MapSearchViewModel viewModel, ExtendedContext nameProvider, Friend friend, FriendsRepository navigator, InstallFlag scope) {
        km = 0;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.colors = colors;
        this.viewModel = viewModel;
        this.nameProvider = nameProvider;
        this.friend = friend;
        this.navigator = navigator;
        this.scope = scope;
    }

    
    /**
     * Creates the km 1 variant; its arguments arrive in a different order but fill the same
     * fields.
     */
    public FriendListContent(Friend friend, ExtendedContext nameProvider, boolean enabled, Callback3 onSelect, ConfigProvider colors, MapSearchViewModel viewModel, FriendsRepository navigator, InstallFlag scope) {
        km = 1;
        this.friend = friend;
        this.nameProvider = nameProvider;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.colors = colors;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.scope = scope;
    }
}
