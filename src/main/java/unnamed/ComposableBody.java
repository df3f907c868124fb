/*
 * Composable content lambda that takes padding, a Composer and a change-bit mask, and builds a
 * padded column. The column holds a route list and, when a flag is set, an action button below it.
 * The list fills the width and takes the remaining height. Its content is a BodyContentAction kept
 * in a composer slot and rebuilt only when one of its compared inputs changes. When dragState's
 * value is true, a button 48 high appears, enabled only if actions is non-empty, with an
 * ActionsClickHandler cached the same way. The other fields pass through, unread, to those
 * objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import tm.takmyn.offline.OfflineStore;

public final class ComposableBody implements ComposableChild {
    public final InstallFlag dragState;
    public final InstallFlag dispatcher;
    public final ArrayList itemsColumn;
    public final ExtendedContext favorites;
    public final StateFlowHolder clearData;
    public final StateFlowHolder onDismissRequest;
    public final AppContainer databaseState;
    public final Callback3 dismissDialog;
    public final ConfigProvider onHome;
    public final OfflineStore onShare;
    public final MapSearchViewModel onMapAction;
    public final StateFlowHolder clearResult;
    public final StateFlowHolder onSplitChange;
    public final StateFlowHolder onTitle;
    public final Set dialogOptions;
    public final StateFlowHolder onWaypointsHandle;
    public final ArrayList actions;
    public final InstallFlag actionSelection;
    public final InstallFlag dragVelocity;
    public final InstallFlag pendingState;
    public final InstallFlag extraState;

    /**
     * Parameters declared as InstallFlag are stored into StateFlowHolder fields, so InstallFlag
     * must be a subtype of StateFlowHolder for this to compile.
     */
    public ComposableBody(InstallFlag installFlag, InstallFlag installFlag2, ArrayList arrayList, ExtendedContext extendedContext, InstallFlag stateFlowHolder, InstallFlag stateFlowHolder2, AppContainer appContainer, Callback3 callback3, ConfigProvider configProvider, OfflineStore offlineStore, MapSearchViewModel mapSearchViewModel, InstallFlag stateFlowHolder3, InstallFlag stateFlowHolder4, InstallFlag stateFlowHolder5, Set set, InstallFlag stateFlowHolder6, ArrayList arrayList2, InstallFlag installFlag3, InstallFlag installFlag4, InstallFlag installFlag5, InstallFlag installFlag6) {
        this.dragState = installFlag;
        this.dispatcher = installFlag2;
        this.itemsColumn = arrayList;
        this.favorites = extendedContext;
        this.clearData = stateFlowHolder;
        this.onDismissRequest = stateFlowHolder2;
        this.databaseState = appContainer;
        this.dismissDialog = callback3;
        this.onHome = configProvider;
        this.onShare = offlineStore;
        this.onMapAction = mapSearchViewModel;
        this.clearResult = stateFlowHolder3;
        this.onSplitChange = stateFlowHolder4;
        this.onTitle = stateFlowHolder5;
        this.dialogOptions = set;
        this.onWaypointsHandle = stateFlowHolder6;
        this.actions = arrayList2;
        this.actionSelection = installFlag3;
        this.dragVelocity = installFlag4;
        this.pendingState = installFlag5;
        this.extraState = installFlag6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SizeProvider2 sizeProvider2 = (SizeProvider2) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // When the bits masked by 6 carry no information about the padding argument, the composer
        // is asked directly: a changed argument adds 4 and an unchanged one adds 2. For example,
        // mask 0 with unchanged padding becomes 2.
        if ((i & 6) == 0) {
            i |= composer.changed(sizeProvider2) ? 4 : 2;
        }
        // The second argument is false only when the bits masked by 19 equal 18, as with mask 18.
        // If shouldExecute refuses, the rest is skipped and no node is started.
        if (!composer.shouldExecute(i & 1, (i & 19) != 18)) {
            composer.skipToEnd();
            return UnitValue.INSTANCE;
        }
        Modifier2 cCo3 = ColorMath.padding(SizeModifiers.FILL, sizeProvider2);
        PolicyRef policy = ColumnLayouts.policy(Arrangements.TOP, AppStrings.START, composer, 0);
        int keyHash = Long.hashCode(composer.compositionKey);
        ComposeTrace trace = composer.currentTrace();
        Modifier2 materialized = ParamsHelper.materialize(composer, cCo3);
        // A new node is created on first insertion, and the existing one is reused afterwards;
        // this start pairs with the final end(true).
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.DEFAULT);
        } else {
            composer.useNode();
        }
        // These writes apply the layout policy, trace, key hash and materialized modifier to the
        // node just started, so they must follow startNode.
        ComposeRemember.set(UiConstants.SET_POLICY, composer, policy);
        ComposeRemember.set(UiConstants.SET_TRACE, composer, trace);
        Integer keyHashValue = keyHash;
        ComposeRemember.set(UiConstants.SET_KEY, composer, keyHashValue);
        ComposeRemember.reconcile(composer);
        ComposeRemember.set(UiConstants.SET_MODIFIER, composer, materialized);
        EmptyModifier base = EmptyModifier.INSTANCE;
        // Fills the width and gives the list weight 1.0, so it takes the height left over after
        // the button.
        Modifier2 listModifier = SizeModifiers.fillWidth(base, 1.0F).then(new WeightElement(1.0F, true));
        Spacing spacing = Spacing.spacedBy(32.0f);
        InstallFlag installFlag = this.dragState;
        InstallFlag installFlag2 = this.dispatcher;
        ArrayList arrayList = this.itemsColumn;
        ExtendedContext extendedContext = this.favorites;
        StateFlowHolder stateFlowHolder = this.clearData;
        StateFlowHolder stateFlowHolder2 = this.onDismissRequest;
        AppContainer appContainer = this.databaseState;
        Callback3 callback3 = this.dismissDialog;
        ConfigProvider configProvider = this.onHome;
        OfflineStore offlineStore = this.onShare;
        MapSearchViewModel mapSearchViewModel = this.onMapAction;
        StateFlowHolder stateFlowHolder3 = this.clearResult;
        StateFlowHolder stateFlowHolder4 = this.onSplitChange;
        StateFlowHolder stateFlowHolder5 = this.onTitle;
        Set set = this.dialogOptions;
        StateFlowHolder stateFlowHolder6 = this.onWaypointsHandle;
        // Uses | rather than || so that every comparison runs even after one reports a change.
        // actionSelection, dragVelocity, pendingState and extraState are not compared, so a change
        // to only those keeps the cached content action.
        boolean changedInstance = composer.changed(installFlag) | composer.changed(installFlag2) | composer.changedInstance(arrayList) | composer.changedInstance(extendedContext) | composer.changed(stateFlowHolder) | composer.changed(stateFlowHolder2) | composer.changedInstance(appContainer) | composer.changed(callback3) | composer.changedInstance(configProvider) | composer.changedInstance(offlineStore) | composer.changedInstance(mapSearchViewModel) | composer.changed(stateFlowHolder3) | composer.changed(stateFlowHolder4) | composer.changed(stateFlowHolder5) | composer.changedInstance(set) | composer.changed(stateFlowHolder6);
        Object obj4 = composer.nextSlot();
        InstallFlag installFlag3 = this.actionSelection;
        InstallFlag installFlag4 = this.dragVelocity;
        // Rebuilds the content action on any compared change, or when the slot is still empty on
        // the first pass; otherwise the stored instance is reused, keeping its identity stable.
        if (changedInstance || obj4 == ComposerConstants.EMPTY) {
            obj4 = new BodyContentAction(installFlag, arrayList, extendedContext, stateFlowHolder, stateFlowHolder2, appContainer, callback3, configProvider, offlineStore, mapSearchViewModel, installFlag2, installFlag3, installFlag4, stateFlowHolder3, stateFlowHolder4, this.pendingState, stateFlowHolder5, set, this.extraState, stateFlowHolder6);
            composer.updateValue(obj4);
        }
        Surfaces.RouteSurface(listModifier, null, spacing, null, null, null, false, null, (Callback3) obj4, composer, 384, 506);
        // Unboxes dragState's value, so a null value throws NullPointerException.
        if ((Boolean) installFlag.getValue()) {
            composer.startGroup(1012276432);
            ArrayList actions = this.actions;
            // An empty actions list still shows the button, but disabled.
            boolean enabled = !actions.isEmpty();
            Modifier2 buttonModifier = SizeModifiers.height(ColorMath.padding(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 10.0F), 48.0F);
            // actionSelection and dragVelocity reach the handler without being compared, so
            // changing only those keeps the old handler.
            boolean changed = composer.changedInstance(actions) | composer.changed(installFlag) | composer.changed(stateFlowHolder) | composer.changed(stateFlowHolder2) | composer.changedInstance(appContainer) | composer.changed(callback3) | composer.changedInstance(configProvider) | composer.changedInstance(offlineStore) | composer.changedInstance(mapSearchViewModel) | composer.changedInstance(extendedContext);
            Object obj5 = composer.nextSlot();
            if (changed || obj5 == ComposerConstants.EMPTY) {
                obj5 = new ActionsClickHandler(actions, installFlag, installFlag4, appContainer, stateFlowHolder, stateFlowHolder2, installFlag3, callback3, configProvider, mapSearchViewModel, extendedContext, offlineStore);
                composer.updateValue(obj5);
            }
            // The button content is built anew on every pass and wrapped in a keyed composable
            // lambda.
            Buttons.button((Action2) obj5, buttonModifier, enabled, null, null, null, null, null, LambdaFactory.composableLambda(1377664038, new ActionsButtonContent(extendedContext, actions, installFlag2), composer), composer, 805306416, 504);
            composer.end(false);
        } else {
            // The flag-off branch opens and closes an empty group under its own key, so both
            // branches leave the same group nesting.
            composer.startGroup(1013019719);
            composer.end(false);
        }
        // Closes the node begun by startNode.
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
