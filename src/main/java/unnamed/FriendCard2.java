/*
 * Composes one friend card: a padded column holding an avatar and name row, a status line, and a
 * full-width row with two action buttons. Every layout node goes through the same sequence: create
 * or reuse the node, then set its measure policy, locals, key hash and modifier. Each end(true)
 * closes the most recently started node. The click handlers are kept in the composer's remembered
 * slots and rebuilt only when one of their captured inputs reports a change. Both buttons are
 * disabled while $busy is true.
 */
package unnamed;

import android.content.Context;

import tm.takmyn.core.model.Friend;
import tm.takmyn.core.model.UserShort;

public final class FriendCard2 implements Lambda2 {
    public final ExtendedContext $strings;
    public final Friend $friend;
    public final boolean $busy;
    public final ConfigProvider $scope;
    public final MapSearchViewModel $viewModel;
    public final FriendsRepository $repository;
    public final TaskScope $taskScope;
    public final Callback3 $onOpen;
    public final Context $context;
    public final InstallFlag $busyIds;
    public final InstallFlag $subtitleStyle;
    public final InstallFlag $trailingStyle;

    public FriendCard2(ExtendedContext strings, Friend friend, boolean busy, ConfigProvider scope,
            MapSearchViewModel viewModel, FriendsRepository repository, TaskScope taskScope, Callback3 onOpen,
            Context context, InstallFlag busyIds, InstallFlag subtitleStyle, InstallFlag trailingStyle) {
        this.$strings = strings;
        this.$friend = friend;
        this.$busy = busy;
        this.$scope = scope;
        this.$viewModel = viewModel;
        this.$repository = repository;
        this.$taskScope = taskScope;
        this.$onOpen = onOpen;
        this.$context = context;
        this.$busyIds = busyIds;
        this.$subtitleStyle = subtitleStyle;
        this.$trailingStyle = trailingStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = ((Number) p2).intValue();
        // Execution depends on bit 0 and on whether the two low bits differ from 2; with changed =
        // 2 the composer gets (0, false) and may skip the whole body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BoxSize companion = BoxSize.INSTANCE;
            Modifier2 padded = ColorMath.padding(companion, 14.0F);
            Friend friend = this.$friend;
            UserShort user = friend.user;

            // Outer column
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, AppStrings.COLUMN_ALIGNMENT, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace locals = composer.currentLocals();
            Modifier2 columnModifier = ParamsHelper.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = Markers.NODE_CONSTRUCTOR;
            // On first composition a fresh node is created with the shared constructor; on later
            // passes the existing node at this position is reused, and the setters below are
            // applied to it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = AppStrings.SET_MEASURE_POLICY;
            ComposeRemember.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = AppStrings.SET_LOCALS;
            ComposeRemember.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = AppStrings.SET_KEY_HASH;
            ComposeRemember.set(setKeyHash, composer, integer);
            // The column's modifier is set only after finishUpdate, whereas the two rows below set
            // theirs right after KeyHashUpdater.setKeyHash.
            ComposeRemember.finishUpdate(composer);
            NodeSetter setModifier = AppStrings.SET_MODIFIER;
            ComposeRemember.set(setModifier, composer, columnModifier);

            // Avatar and name row
            VerticalAlignment rowAlignment = AppStrings.ROW_ALIGNMENT;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace rowLocals = composer.currentLocals();
            Modifier2 rowModifier = ParamsHelper.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setPolicy, composer, rowPolicy);
            ComposeRemember.set(setLocals, composer, rowLocals);
            KeyHashUpdater.setKeyHash(rowHashCode, composer, setKeyHash, composer);
            ComposeRemember.set(setModifier, composer, rowModifier);
            // The avatar is drawn at size 40 and separated from the name by a 12-wide spacer.
            IconRenderer.avatar(user.avatar, user.userName, 40.0F, null, composer, 384);
            SpacerHelper.spacer(composer, SizeModifiers.width(companion, 12.0F));
            String userName = user.userName;
            ExtendedContext strings = this.$strings;
            // The card's title says the parent (userName) wants to add me as their child, styled with
            // primaryStyle from the consumed configuration key.
            String s = strings.wantsToAddYouAsChild(userName);
            LocalKey typographyKey = LocalConfiguration.CURRENT;
            Session titleStyle = ((ConfigurationValue) composer.consume(typographyKey)).primaryStyle;
            TextRenderer.text(s, new Alpha(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131068);
            // Closes the avatar row, so the status text becomes the next child of the outer column
            // rather than of the row.
            composer.end(true);

            String a = strings.parentConsentDescription();
            Session a2 = ((ConfigurationValue) composer.consume(typographyKey)).secondaryStyle;
            // The status text gets a top padding of 8 and the secondary style.
            TextRenderer.text(a, ColorMath.paddingDefault(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, a2,
                    composer, 48, 0, 131068);

            // Action buttons row
            Modifier2 modifier2 = ColorMath.paddingDefault(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // The actions row fills the width and sits 8 below the status text; both buttons are
            // its children.
            RowMeasurePolicy s1 = RowPolicies.rowPolicy(Arrangements.actionsArrangement, AppStrings.ACTIONS_ALIGNMENT, composer, 6);
            int actionsHashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace vh = composer.currentLocals();
            Modifier2 modifier = ParamsHelper.materialize(composer, modifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(setPolicy, composer, s1);
            ComposeRemember.set(setLocals, composer, vh);
            KeyHashUpdater.setKeyHash(actionsHashCode, composer, setKeyHash, composer);
            ComposeRemember.set(setModifier, composer, modifier);

            // A shown badge disables both buttons.
            boolean enabled = !this.$busy;
            ConfigProvider scope = this.$scope;
            boolean z2 = composer.changedInstance(scope);
            MapSearchViewModel viewModel = this.$viewModel;
            // The non-short-circuit | runs every change check on each pass, even after one has
            // already returned true.
            boolean z3 = z2 | composer.changedInstance(viewModel) | composer.changedInstance(strings) | composer.changedInstance(friend);
            FriendsRepository repository = this.$repository;
            boolean z4 = z3 | composer.changedInstance(repository);
            Object firstAction = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            InstallFlag busyIds = this.$busyIds;
            // The handler is rebuilt when any captured input changed or the slot still holds the
            // empty marker, as it does on first composition; otherwise the instance from the
            // previous pass is reused.
            if (z4 || firstAction == empty) {
                FriendCardTask task = new FriendCardTask(friend, repository, scope, busyIds, viewModel, strings, (byte) 4);
                composer.updateRememberedValue(task);
                firstAction = task;
            }
            // The button label is a composable lambda that reads the view model, created under a
            // fixed key.
            ComposeSupport.outlinedButton((Action2) firstAction, null, enabled, null, null, null,
                    ComposableLambdaFactory.create(1743166464, new FriendCardLambda(strings, (byte) 4), composer), composer, 805306368, 506);

            TaskScope taskScope = this.$taskScope;
            boolean z5 = composer.changed(taskScope);
            Callback3 onOpen = this.$onOpen;
            // The second handler also depends on taskScope, onOpen and context; taskScope and
            // onOpen are compared with changed, the rest with changedInstance.
            boolean z6 = z5 | composer.changed(onOpen) | composer.changedInstance(scope) | composer.changedInstance(viewModel)
                    | composer.changedInstance(strings) | composer.changedInstance(friend) | composer.changedInstance(repository);
            Context context = this.$context;
            boolean z7 = z6 | composer.changedInstance(context);
            Object secondAction = composer.rememberedValue();
            // Same rebuild rule as the first handler, applied to the next remembered slot.
            if (z7 || secondAction == empty) {
                FriendCardAction acceptAction = new FriendCardAction(taskScope, onOpen, friend, repository, context, scope, busyIds, viewModel, strings,
                        this.$subtitleStyle, this.$trailingStyle);
                composer.updateRememberedValue(acceptAction);
                secondAction = acceptAction;
            }
            ComposeSupport.button((Action2) secondAction, null, enabled, null, null, null, null, null,
                    ComposableLambdaFactory.create(-1687343443, new FriendCardLambda(strings, (byte) 5), composer), composer, 805306368, 506);
            // The first end closes the actions row and the second closes the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            // When skipped, the composer moves past this group's content without emitting
            // anything.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
