/*
 * Renders one of eighteen screen fragments, chosen by a variant byte, each reading its inputs from
 * three untyped slots. invoke casts first, second and third to the types the chosen variant
 * expects. It then draws the fragment when composerImpl.R passes, or calls composerImpl.U
 * otherwise, and in every case returns UnitValue.INSTANCE. Each click handler is read back with
 * composerImpl.O() and rebuilt and passed to k0 only when its change checks are true or the value
 * read equals EmptyMarker.EMPTY. Slot values of the wrong type for a variant make the casts throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.AppLinks;
import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.core.model.FriendPresence;
import tm.takmyn.core.model.MyPresence;
import tm.takmyn.core.model.Phone;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.core.model.TransitRoute;
import tm.takmyn.offline.OfflineStore;

public final class ComposableScreenLambda implements ComposableChild {
    // Selects which composable body invoke() renders.
    public final byte variant;
    /**
     * The slots carry no fixed type and invoke casts them per case. For example, variant 12 needs
     * a TransitRoute in first, a RouteViewModel in second and an ExtendedContext in third, while
     * variant 8 needs an ArrayList, a String and a Callback3.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Stores error in first, viewModel in second and extendedContext in third. This is not the
     * order of the parameters.
     */
    // DispatchLambda's error rows pass a state's AuthError and the reloading holder (RouteStateHolder, RouteDetailsViewModel, StopDetailsViewModel).
    public ComposableScreenLambda(AuthError error, ExtendedContext extendedContext, Object viewModel, byte variant) {
        this.variant = variant;
        first = error;
        third = extendedContext;
        second = viewModel;
    }

    /**
     * Every case has one shape: unpack the slots, test composerImpl.R, then draw or call U, then
     * return UnitValue.INSTANCE. R receives flags & 1 and whether flags & 0x11 differs from 16.
     * For flags 16 that is 0 and false; for flags 17 it is 1 and true. changedObject must be a
     * non-null Integer, or the unboxing throws.
     */
    @Override // unnamed.ComposableChild
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        byte variant = this.variant;
        NodeFactory updateBlock = NodeFactory.CONSTRUCTOR;
        BoxSize boxSize = BoxSize.INSTANCE;
        // Every handler check below compares the value read from composerImpl.O() against this
        // marker, and a match builds a new handler even when no change check is true.
        Object byteCodec = EmptyMarker.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Values 0 to 16 pick a named case. Any other byte, including negative ones since byte is
        // signed, falls through to the default icon box.
        switch (variant) {
            case 0: {
                // Draws two TextButtons over the same appLinks and context. They differ only in
                // the LinkHandler variant (0, then 1) and in the MapView2 label variant (7, then
                // 8).
                AppLinks appLinks = (AppLinks) first;
                Context context = (Context) second;
                ExtendedContext extendedContext = (ExtendedContext) third;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    // Each button has its own check-and-build block, and its LinkHandler is
                    // rebuilt only when appLinks or context reports a change through h.
                    boolean changed = composerImpl.h(appLinks) | composerImpl.h(context);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new LinkHandler(appLinks, context, (byte) 0);
                        composerImpl.k0(remembered);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaFactory.rememberLambda(1287650264, new MapView2(extendedContext, (byte) 7), composerImpl), Composer.real(composerImpl), 805306368, 510);
                    boolean changed2 = composerImpl.h(appLinks) | composerImpl.h(context);
                    Object remembered2 = composerImpl.O();
                    if (changed2 || remembered2 == byteCodec) {
                        remembered2 = new LinkHandler(appLinks, context, (byte) 1);
                        composerImpl.k0(remembered2);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered2, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaFactory.rememberLambda(-410142961, new MapView2(extendedContext, (byte) 8), composerImpl), Composer.real(composerImpl), 805306368, 510);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 1: {
                ExtendedContext extendedContext = (ExtendedContext) third;
                ActivityDispatchers activityDispatchers = (ActivityDispatchers) first;
                ValueState state = (ValueState) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    ApiError objectValue = ((AuthState) state.getValue()).authError;
                    // getClass() throws NullPointerException when authError is null, so this
                    // variant needs an AuthState whose error is set. The shown text then comes
                    // from toMessage with extendedContext.
                    objectValue.getClass();
                    String message = objectValue.toMessage(extendedContext);
                    // The retry handler is a ConnectionPool of variant 7 around
                    // activityDispatchers. It is rebuilt only when activityDispatchers reports a
                    // change.
                    boolean changed = composerImpl.h(activityDispatchers);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new ConnectionPool(activityDispatchers, (byte) 7);
                        composerImpl.k0(remembered);
                    }
                    AppUi.ErrorState(0, 2, (Action2) remembered, composerImpl, null, message);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 2: {
                ExtendedContext extendedContext = (ExtendedContext) third;
                BuildingDetails details = (BuildingDetails) first;
                // Although it is held as a ValueState, second is cast to MutableValueState, so
                // callers must pass the mutable type even though this case only reads it.
                ValueState state = (MutableValueState) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    // The label count is the larger of the building's organizationCount and the
                    // loaded totalCount, so a loaded total can raise the number but never lower
                    // it. For example, 12 and 9 give 12, while 12 and 20 give 20.
                    AppUi.MessageText(extendedContext.organizationsLabel(Math.max(details.organizationCount, ((OrgsState) state.getValue()).totalCount)), null, null, composerImpl, 0, 6);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 3: {
                BuildingDetails details = (BuildingDetails) first;
                MutableValueState mutableState = (MutableValueState) second;
                BuildingViewModel buildingViewModel = (BuildingViewModel) third;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    ContentPadding contentPadding = new ContentPadding(16.0f, 8.0f, 16.0f, 8.0f);
                    SpacedArrangement strokeSpec = new SpacedArrangement(8.0f, true, new Logger2((byte) 19));
                    // details and buildingViewModel are checked with h and mutableState with f.
                    // The DetailsLambda of variant 5 is rebuilt when any of the three reports a
                    // change, and it is passed to LazyLists.column as the Callback3 that supplies
                    // the rows.
                    boolean changed = composerImpl.h(details) | composerImpl.f(mutableState) | composerImpl.h(buildingViewModel);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new DetailsLambda(details, buildingViewModel, mutableState, (byte) 5);
                        composerImpl.k0(remembered);
                    }
                    LazyLists.column(null, null, contentPadding, strokeSpec, null, null, false, null, (Callback3) remembered, composerImpl, 24960, 491);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 4: {
                ExtendedContext extendedContext = (ExtendedContext) third;
                Long id = (Long) first;
                Callback3 onClick = (Callback3) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(1 & flags, (flags & 0x11) != 16)) {
                    String title = extendedContext.itemTitle();
                    // This row carries two separate handlers: a FavoritesByCollectionQuery for id
                    // on the click modifier, checked on id, and an ItemAction around onClick as
                    // the list item's action, checked on onClick.
                    boolean changed = composerImpl.f(id);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new FavoritesByCollectionQuery(id, (byte) 0);
                        composerImpl.k0(remembered);
                    }
                    Modifier2 modifier = ClickableFactory.withSemantics(boxSize, false, (Callback3) remembered);
                    Composable composable = StringUtils.defaultContent;
                    ra0 content = ComposableLambdaFactory.rememberLambda(-1687374069, new ValueLabel(id, (byte) 8), composerImpl);
                    boolean clickChanged = composerImpl.f(onClick);
                    Object clickRemembered = composerImpl.O();
                    if (clickChanged || clickRemembered == byteCodec) {
                        clickRemembered = new ItemAction(onClick, (byte) 0);
                        composerImpl.k0(clickRemembered);
                    }
                    // ListItem receives the title, the click modifier, StringUtils.defaultContent
                    // and the ValueLabel content built from id.
                    AppUi.ListItem(title, modifier, null, composable, content, null, 0, (Action2) clickRemembered, composerImpl, 27648, 100);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 5: {
                ExtendedContext extendedContext = (ExtendedContext) third;
                Rubric rubric = (Rubric) first;
                Callback3 onSelect = (Callback3) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(1 & flags, (flags & 0x11) != 16)) {
                    // The title is looked up by rubric.key. The selection handler binds onSelect
                    // to this rubric as a BoundAction of variant 26 and is rebuilt when either
                    // onSelect or the rubric reports a change.
                    String title = extendedContext.rubricTitle(rubric.key);
                    ra0 content = ComposableLambdaFactory.rememberLambda(665690782, new RubricAction(rubric, (byte) 0), composerImpl);
                    boolean changed = composerImpl.f(onSelect) | composerImpl.h(rubric);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new BoundAction(onSelect, rubric, (byte) 26);
                        composerImpl.k0(remembered);
                    }
                    AppUi.ListItem(title, null, null, content, null, null, 0, (Action2) remembered, composerImpl, 3072, 118);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 6: {
                MutableValueState mutableState = (MutableValueState) first;
                ValueState state = (ValueState) second;
                ExtendedContext extendedContext = (ExtendedContext) third;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    // The presence status is read from state once per run and captured into the
                    // ScopeUpdateLambda content. Clicks go to a CollectionAction of variant 16
                    // over mutableState, not over state.
                    FriendPresence friendPresence = ((MyPresence) state.getValue()).status;
                    androidx.compose.ui.graphics.Shape shape = ShapeFactory.rounded(20.0f);
                    long color = ((ColorScheme) composerImpl.j(ContentColorLocal.local)).p;
                    Modifier2 modifier = ColorMath.paddingSymmetric(DialogColors.fillWidth(boxSize, 1.0f), 12.0f, 4.0f);
                    boolean changed = composerImpl.f(mutableState);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new CollectionAction(mutableState, (byte) 16);
                        composerImpl.k0(remembered);
                    }
                    SurfaceContainer.ClickableSurface((Action2) remembered, modifier, false, shape, color, 0L, 0.0f, null, null,
                            ComposableLambdaFactory.rememberLambda(110126909, new ScopeUpdateLambda(friendPresence, extendedContext, (byte) 18), composerImpl), composerImpl, 48, 996);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 7: {
                AppContainer appContainer = (AppContainer) first;
                ValueState state = (ValueState) second;
                ExtendedContext extendedContext = (ExtendedContext) third;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    // The three modes are shown in the fixed order AUTO, NEVER, ALWAYS, set by
                    // this array rather than by the enum. Since the constants are distinct, at
                    // most one chip is selected: the one equal to NotificationSettings.mode. With
                    // mode NEVER, only the second chip is selected.
                    SectionList[] sectionListArr = new SectionList[3];
                    sectionListArr[0] = SectionList.AUTO;
                    sectionListArr[1] = SectionList.NEVER;
                    sectionListArr[2] = SectionList.ALWAYS;
                    for (SectionList sectionList : (List<SectionList>) CollectionUtils.listOf(sectionListArr)) {
                        boolean selected = ((NotificationSettings) state.getValue()).mode == sectionList;
                        // The chip's ordinal joins appContainer in the change check, so each of
                        // the three DispatchTask handlers stays tied to its own mode.
                        boolean changed = composerImpl.h(appContainer) | composerImpl.d(sectionList.ordinal());
                        Object remembered = composerImpl.O();
                        if (changed || remembered == byteCodec) {
                            remembered = new DispatchTask(appContainer, sectionList, (byte) 7);
                            composerImpl.k0(remembered);
                        }
                        Renderer.SelectableChip(selected, (Action2) remembered, ComposableLambdaFactory.rememberLambda(48420796, new ScopeUpdateLambda(sectionList, extendedContext, (byte) 24), composerImpl),
                                ColorMath.paddingEdges(BoxSize.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11), false, null, null, null, null, null, composerImpl,
                                3456, 4080);
                    }
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 8: {
                ArrayList list = (ArrayList) first;
                String selectedKey = (String) second;
                Callback3 onSelect = (Callback3) third;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(1 & flags, (flags & 0x11) != 16)) {
                    // The list is walked by index. Each item must be a Pair holding two Strings,
                    // or the casts throw, and an empty list draws no chips.
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        Pair pair = (Pair) item;
                        String key = (String) pair.f;
                        String label = (String) pair.g;
                        // Selection is by key equality with selectedKey. With keys a, b and c and
                        // selectedKey b, only the middle chip is selected; duplicate keys would
                        // select every match.
                        boolean selected = StringUtils.areEqual(selectedKey, key);
                        androidx.compose.ui.graphics.Shape shape = ShapeFactory.rounded(20.0f);
                        Modifier2 modifier = DialogColors.heightRange(boxSize, 40.0f, 0.0f, 2);
                        boolean changed = composerImpl.f(onSelect) | composerImpl.f(key);
                        Object remembered = composerImpl.O();
                        if (changed || remembered == byteCodec) {
                            remembered = new ItemAction2(onSelect, key, (byte) 0);
                            composerImpl.k0(remembered);
                        }
                        Renderer.SelectableChip(selected, (Action2) remembered, ComposableLambdaFactory.rememberLambda(416392805, new SubtitleAction(label, (byte) 9), composerImpl), modifier, false, null, shape, null,
                                null, null, composerImpl, 3456, 3952);
                    }
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 9: {
                ExtendedContext extendedContext = (ExtendedContext) third;
                OfflineStore offlineStore = (OfflineStore) first;
                ValueState state = (ValueState) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    // This case emits a column node inline. The measure policy, locals, key hash
                    // and modifier are set through ComposeRemember in that order, between d0 and
                    // the closing p(true). The default case repeats the same sequence for a box,
                    // so keep the two in step.
                    Modifier2 padded = ColorMath.paddingSymmetric(DialogColors.fillWidth(boxSize, 1.0f), 16.0f, 8.0f);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.COLUMN_TOP, AppStrings.START_FRACTION, composerImpl, 0);
                    // Long.hashCode folds the long as (int)(v ^ (v >>> 32)). For example, T equal
                    // to 5 gives 5, and T equal to 1L << 32 gives 1.
                    int hashCode = Long.hashCode(composerImpl.T);
                    ComposeTrace locals = composerImpl.l();
                    Modifier2 materialized = ParamsHelper.materialize(composerImpl, padded);
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(updateBlock);
                    } else {
                        composerImpl.n0();
                    }
                    ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composerImpl, columnPolicy);
                    ComposeRemember.set(AppStrings.SET_LOCALS, composerImpl, locals);
                    Integer keyHash = hashCode;
                    ComposeRemember.set(AppStrings.SET_KEY_HASH, composerImpl, keyHash);
                    ComposeRemember.syncKeyHash(composerImpl);
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composerImpl, materialized);
                    String title = extendedContext.offlineTitle();
                    LocalKey typographyLocal = TypographyLocal.local;
                    Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ConfigurationValue) composerImpl.j(typographyLocal)).titleStyle, composerImpl,
                            0, 0, 131070);
                    SpacerHelper.space(composerImpl, DialogColors.height(boxSize, 6.0f));
                    // While the download is active, only DownloadProgress shows. Otherwise a
                    // status line and a TextButton that runs an OfflineRequestTask for
                    // offlineStore are shown. Each branch opens with its own a0 key and ends with
                    // p(false), so edits to one end of a branch must keep the other.
                    if (((DownloadState) state.getValue()).active) {
                        composerImpl.a0(-1809395201);
                        ComposableLambdaFactory.DownloadProgress((DownloadState) state.getValue(), extendedContext, false, null, composerImpl, 384);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-1809277618);
                        String status = ComposableLambdaFactory.statusText((DownloadState) state.getValue(), extendedContext);
                        Session bodyStyle = ((ConfigurationValue) composerImpl.j(typographyLocal)).bodyStyle;
                        Texts.text(status, null, ((ColorScheme) composerImpl.j(ContentColorLocal.local)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                bodyStyle, composerImpl, 0, 0, 131066);
                        boolean changed = composerImpl.h(offlineStore);
                        Object remembered = composerImpl.O();
                        if (changed || remembered == byteCodec) {
                            remembered = new OfflineRequestTask(offlineStore, (byte) 0);
                            composerImpl.k0(remembered);
                        }
                        androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaFactory.rememberLambda(390221785, new OfflineContent(extendedContext, (byte) 1), composerImpl),
                                Composer.real(composerImpl), 805306368, 510);
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 10: {
                ArrayList list = (ArrayList) first;
                Context context = (Context) second;
                MutableValueState mutableState = (MutableValueState) third;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(1 & flags, (flags & 0x11) != 16)) {
                    // Each phone becomes one menu item. Its handler is a TaskDispatcher over
                    // context, the phone and mutableState, and it is rebuilt when context or the
                    // phone reports a change.
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        Phone phone = (Phone) item;
                        ra0 content = ComposableLambdaFactory.rememberLambda(-859409848, new PhoneAction(phone, (byte) 0), composerImpl);
                        boolean changed = composerImpl.h(context) | composerImpl.h(phone);
                        Object remembered = composerImpl.O();
                        if (changed || remembered == byteCodec) {
                            remembered = new TaskDispatcher(context, phone, mutableState, (byte) 0);
                            composerImpl.k0(remembered);
                        }
                        CardHelper.MenuItem(content, (Action2) remembered, null, ComposeUtils2.itemDefaults, null, false, null, null, composerImpl, 3078, 500);
                    }
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 11: {
                ExtendedContext extendedContext = (ExtendedContext) third;
                OrgDetailViewModel orgDetailViewModel = (OrgDetailViewModel) first;
                ValueState state = (MutableValueState) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    ApiError objectValue = ((OrgUiState) state.getValue()).error;
                    // getClass() throws NullPointerException when the org state's error is null,
                    // so this variant only works once an error is stored. Retry runs a TaskRunner
                    // of variant 14 over orgDetailViewModel.
                    objectValue.getClass();
                    String message = objectValue.toMessage(extendedContext);
                    boolean changed = composerImpl.h(orgDetailViewModel);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new TaskRunner(orgDetailViewModel, (byte) 14);
                        composerImpl.k0(remembered);
                    }
                    AppUi.ErrorState(0, 2, (Function0) remembered, composerImpl, null, message);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 12: {
                ExtendedContext extendedContext = (ExtendedContext) third;
                TransitRoute route = (TransitRoute) first;
                RouteViewModel routeViewModel = (RouteViewModel) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    // The title is durationS formatted as a time. The subtitle joins
                    // formatTimeSpan and formatRouteSummary around a middle dot.
                    String title = extendedContext.formatTime((long) route.durationS);
                    String subtitle = TextJoin.concat(TransitRouteUi.formatTimeSpan(route), " \u00b7 ", TransitRouteUi.formatRouteSummary(extendedContext, route));
                    boolean changed = composerImpl.h(routeViewModel);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        // The close action is a bound reference to RouteViewModel.closeDetails,
                        // rebuilt when routeViewModel reports a change. Variant 13 binds the same
                        // method with tag 22.
                        remembered = new BoundMethodReference(0, routeViewModel, RouteViewModel.class, "closeDetails", "closeDetails()V", 0, (byte) 19);
                        composerImpl.k0(remembered);
                    }
                    TopBarScope.TopBar(title, subtitle, (Action2) (BoundReference) remembered, extendedContext.closeLabel(), composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 13: {
                ExtendedContext extendedContext = (ExtendedContext) third;
                Route route = (Route) first;
                RouteViewModel routeViewModel = (RouteViewModel) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    // The title joins duration and length with a middle dot. The subtitle is the
                    // current system-zone time plus durationS seconds, so a 900-second route
                    // viewed at 14:00 shows 14:15. Because now() is read on every run, the
                    // subtitle moves with the clock.
                    String title = TextJoin.concat(extendedContext.formatTime((long) route.durationS), " \u00b7 ", extendedContext.formatLength((long) route.distanceM));
                    ZoneId zone = ZoneId.systemDefault();
                    String subtitle = extendedContext.formatZoned(java.time.ZonedDateTime.now(zone).plusSeconds((long) route.durationS));
                    boolean changed = composerImpl.h(routeViewModel);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new BoundMethodReference(0, routeViewModel, RouteViewModel.class, "closeDetails", "closeDetails()V", 0, (byte) 22);
                        composerImpl.k0(remembered);
                    }
                    TopBarScope.TopBar(title, subtitle, (Action2) (BoundReference) remembered, extendedContext.closeLabel(), composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 14: {
                ApiError objectValue = (ApiError) first;
                ExtendedContext extendedContext = (ExtendedContext) third;
                Loader loader = (Loader) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    // Unlike variants 15 and 16, this case has no null check, so first must hold
                    // an ApiError. Retry calls Loader.load through a bound reference tagged 26.
                    String message = objectValue.toMessage(extendedContext);
                    boolean changed = composerImpl.h(loader);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new BoundMethodReference(0, loader, Loader.class, "load", "load()V", 0, (byte) 26);
                        composerImpl.k0(remembered);
                    }
                    AppUi.ErrorState(0, 2, (Action2) (BoundReference) remembered, composerImpl, null, message);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 15: {
                ApiError objectValue = (ApiError) first;
                ExtendedContext extendedContext = (ExtendedContext) third;
                LoadableSource loadableSource = (LoadableSource) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    String str;
                    // A null error and a null result from toMessage both fall back to
                    // genericError. The assignment inside the condition keeps toMessage to a
                    // single call.
                    if (objectValue == null || (str = objectValue.toMessage(extendedContext)) == null) {
                        str = extendedContext.genericError();
                    }
                    boolean changed = composerImpl.h(loadableSource);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new BoundMethodReference(0, loadableSource, LoadableSource.class, "load", "load()V", 0, (byte) 27);
                        composerImpl.k0(remembered);
                    }
                    AppUi.ErrorState(0, 2, (Action2) (BoundReference) remembered, composerImpl, null, str);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 16: {
                ApiError objectValue = (ApiError) first;
                ExtendedContext extendedContext = (ExtendedContext) third;
                StopDetailsViewModel stopDetailsViewModel = (StopDetailsViewModel) second;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    String str;
                    // Uses the same fallback as variant 15, but retry goes to
                    // StopDetailsViewModel.retry instead of load.
                    if (objectValue == null || (str = objectValue.toMessage(extendedContext)) == null) {
                        str = extendedContext.genericError();
                    }
                    boolean changed = composerImpl.h(stopDetailsViewModel);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        remembered = new BoundMethodReference(0, stopDetailsViewModel, StopDetailsViewModel.class, "retry", "retry()V", 0, (byte) 28);
                        composerImpl.k0(remembered);
                    }
                    AppUi.ErrorState(0, 2, (Action2) (BoundReference) remembered, composerImpl, null, str);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            default: {
                // Draws an 84-unit square clipped to corners rounded by 8 and filled with a
                // ColorScheme color. It holds an icon placed by a BoxPolicies policy built from
                // AppStrings.CENTER, with its description from extendedContext.iconDescription().
                Action2 onClick = (Action2) first;
                ValueState state = (MutableValueState) second;
                ExtendedContext extendedContext = (ExtendedContext) third;
                ComposerImpl composerImpl = (ComposerImpl) composerObject;
                int flags = (Integer) changedObject;
                if (composerImpl.R(flags & 1, (flags & 0x11) != 16)) {
                    Modifier2 clipped = StringUtils.clip(DialogColors.size(boxSize, 84.0f), ShapeFactory.rounded(8.0f));
                    LocalKey colorsLocal = ContentColorLocal.local;
                    Modifier2 background = ParamsHelper.background(clipped, ((ColorScheme) composerImpl.j(colorsLocal)).G, ComposeUtils2.rectangleShape);
                    // With busy true, clickableIf receives enabled false; with busy false, the box
                    // takes clicks.
                    boolean enabled = !((WriteState) state.getValue()).busy;
                    boolean changed = composerImpl.f(onClick);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == byteCodec) {
                        // The handler wraps onClick in a method reference and is rebuilt only when
                        // onClick reports a change through f or the value read is EMPTY.
                        remembered = (Action2) onClick::invoke;
                        composerImpl.k0(remembered);
                    }
                    Modifier2 clickable = CoroutineUtils.clickableIf(background, enabled, null, null, (Action2) remembered, 14);
                    no2 layoutPolicy = BoxPolicies.create(AppStrings.CENTER, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    ComposeTrace locals = composerImpl.l();
                    Modifier2 materialized = ParamsHelper.materialize(composerImpl, clickable);
                    // Follows the same node sequence as variant 9; only the measure policy and the
                    // modifier differ.
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(updateBlock);
                    } else {
                        composerImpl.n0();
                    }
                    ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composerImpl, layoutPolicy);
                    ComposeRemember.set(AppStrings.SET_LOCALS, composerImpl, locals);
                    Integer keyHash = hashCode;
                    ComposeRemember.set(AppStrings.SET_KEY_HASH, composerImpl, keyHash);
                    ComposeRemember.syncKeyHash(composerImpl);
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composerImpl, materialized);
                    ContainerDrawer.drawIcon(CoroutineUtils.icon(), extendedContext.iconDescription(), null, ((ColorScheme) composerImpl.j(colorsLocal)).a, composerImpl, 0, 4);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
        }
    }

    /**
     * Puts extendedContext in third, obj in first and obj2 in second. This is the slot layout of
     * the error constructor above, but without typed parameters.
     */
    public ComposableScreenLambda(ExtendedContext extendedContext, Object obj, Object obj2, byte variant) {
        this.variant = variant;
        third = extendedContext;
        first = obj;
        second = obj2;
    }

    /**
     * Stores its arguments by position (obj to first, obj2 to second, obj3 to third), so callers
     * must follow the layout each variant casts to.
     */
    public ComposableScreenLambda(Object obj, Object obj2, Object obj3, byte variant) {
        this.variant = variant;
        first = obj;
        second = obj2;
        third = obj3;
    }
}
