/*
 * Composable UI for a building's details. BuildingSheet obtains a BuildingViewModel, collects its
 * UI state, saved flag and settings, and shows a modal sheet with a details part and an actions
 * part. A remembered showFloors flag switches in FloorPickerSheet, which builds two remembered
 * flows from the details and passes floor choices to onFloorSelected. floorOf extracts a floor
 * number from an organization's address extra text.
 */
package unnamed;

import android.content.Context;

import java.util.regex.Pattern;

import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.core.model.OrgShort;

public abstract class BuildingDetailsUi {
    // Floor number given either after or before the floor word.
    public static final GeoParser floorPattern = new GeoParser("(?:\u044d\u0442\u0430\u0436|gat|floor)\\s*:?\\s*([+-]?\\d+)|([+-]?\\d+)(?:\\s*-?\\s*(?:\u0439|nji|njy|st|nd|rd|th))?\\s*(?:\u044d\u0442\u0430\u0436|gat|floor)",
            0);

    public static final void FloorPickerSheet(BuildingDetails buildingDetails, Action2 onBack, BiCallback onFloorSelected, Composer composer, int i) {
        composer.startRestartGroup(711492477);
        // Each parameter uses three change bits: buildingDetails sets 4 or 2, onBack sets 32 or
        // 16, and onFloorSelected sets 256 or 128. In each pair, the higher value means changed.
        int dirty = i | (composer.changedInstance(buildingDetails) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onFloorSelected) ? 256 : 128);
        // Mask 147 keeps bit 0 and each parameter's unchanged bit. A result of 146 means all three
        // are unchanged and bit 0 is clear, and only then is the second argument false.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ExtendedContext resolveFrom = ConverterRegistry.resolveFrom(composer);
            Object[] noInputs = new Object[0];
            int detailsBits = dirty & 14;
            // The initializer is rebuilt when buildingDetails changed, going by the caller's bits
            // (4) or by a fresh changedInstance check.
            int invalid = detailsBits != 4 && !composer.changedInstance(buildingDetails) ? 0 : 1;
            // rememberedValue returns slots in call order, so the order of these remember steps
            // must stay the same on every pass.
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (invalid != 0 || rememberedValue == empty) {
                rememberedValue = new DetailsStateInit(buildingDetails, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            InstallFlag rememberFlow = (InstallFlag) Coroutines.rememberFlow(noInputs, (Action2) rememberedValue, composer, 0);
            Object[] noInputs2 = new Object[0];
            int invalid2 = detailsBits != 4 && !composer.changedInstance(buildingDetails) ? 0 : 1;
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid2 != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new DetailsStateInit(buildingDetails, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            InstallFlag rememberFlow2 = (InstallFlag) Coroutines.rememberFlow(noInputs2, (Action2) rememberedValue2, composer, 0);
            // dirty >> 3 & 0xe moves onBack's change bits into BottomSheetScaffold's first
            // parameter slot. Example: a changed onBack's 32 becomes 4.
            ComposeUtils2.BottomSheetScaffold(onBack, ComposableLambdaFactory.composableLambda(-274883019, new FloorPickerBlock(onFloorSelected, rememberFlow, rememberFlow2, resolveFrom, (byte) 2), composer), null,
                    ComposableLambdaFactory.composableLambda(400277107, new TopBarLambda(onBack, resolveFrom, (byte) 0), composer), ComposableLambdaFactory.composableLambda(1075437233, new FloorPickerBlock(buildingDetails, resolveFrom, (byte) 5), composer),
                    ComposableLambdaFactory.composableLambda(-734466352, new FloorPickerBlock(buildingDetails, resolveFrom, rememberFlow, rememberFlow2, (byte) 3), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is built from the same arguments, so this scope can be run again
            // on its own.
            endRestartGroup.block = (kotlin.jvm.functions.Function2) (again, flags) -> {
                FloorPickerSheet(buildingDetails, onBack, onFloorSelected, Composer.of(again), ChangedFlags.update(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static final void BuildingSheet(BuildingItem buildingItem, Composer composer, int i) {
        composer.startRestartGroup(1849626013);
        // buildingItem uses the bits 4 or 2. (dirty & 3) != 2 is false only when the item is
        // unchanged and bit 0 is clear.
        int dirty = (composer.changed(buildingItem) ? 4 : 2) | i;
        boolean showSaved = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppContainer appContainer = (AppContainer) composer.consume(ContextHolder2.CURRENT);
            NavBackStack navBackStack = (NavBackStack) composer.consume(ComposeUtils.defaultTheme);
            MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) composer.consume(SearchLogger.key);
            // The view model initializer is rebuilt when buildingItem or the app container
            // changes.
            boolean invalid = (dirty & 14) == 4 | composer.changedInstance(appContainer);
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (invalid || rememberedValue == empty) {
                rememberedValue = new LambdaDispatcher(appContainer, buildingItem, (byte) 15);
                composer.updateRememberedValue(rememberedValue);
            }
            Callback3 initializer = (Callback3) rememberedValue;
            androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // Without a store owner no view model can be obtained, so the method throws through
            // ErrorLog.
            if (owner == null) {
                ErrorLog.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The view model comes from the owner's store, through a factory built around the
            // remembered initializer, together with the owner's creation extras.
            BuildingViewModel buildingViewModel = (BuildingViewModel) Hashing2.viewModel(ClassRefs.kotlinClass(BuildingViewModel.class), owner, CancelSignal.viewModelFactory(BuildingViewModel.class, null, initializer), AuthScreenUtils.getCreationExtras(owner), composer);
            Dispatcher2 uiStateFlow = buildingViewModel.uiStateFlow;
            up1 dispatcherMain = oj2.a;
            ChannelHolder collectAsState = ComposeFieldBinder.collectAsState(uiStateFlow, dispatcherMain.k, composer, 3);
            StateFlowHolder collectAsState2 = ComposeFieldBinder.collectAsState(buildingViewModel.saved, null, composer, 7);
            StateFlowHolder composeKeyguardEffects = CompatUtils.rememberKeyguardLockedState((UiComposer) composer);
            // The saved mark shows only when saved is true and the keyguard value is false.
            if (!(Boolean) collectAsState2.getValue() || (Boolean) composeKeyguardEffects.getValue()) {
                showSaved = false;
            }
            ExtendedContext resolveFrom = ConverterRegistry.resolveFrom(composer);
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.compose.material3.SheetState rememberSheetState = SheetScaffolds.rememberState(androidx.compose.material3.SheetValue.PartiallyExpanded, composer);
            BuildingDetails buildingDetails = ((BuildingUiState) collectAsState.getValue()).details;
            InstallFlag collectAsState3 = ComposeFieldBinder.collectAsState(appContainer.repository.getState(), null, composer, 7);
            Object[] noInputs = new Object[0];
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = (Action2) () -> States.mutable(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            // showFloors is remembered with no inputs and starts from DefaultValueLambda. Both the
            // floor picker and the actions sheet read it.
            InstallFlag showFloors = (InstallFlag) Coroutines.rememberFlow(noInputs, (Action2) rememberedValue2, composer, 48);
            boolean changed2 = composer.changedInstance(buildingViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new TaskContinuation((byte) 2, null, buildingViewModel);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Both effects are keyed on the view model. Each one's callback is remembered per view
            // model instance.
            CoroutineUtil.launchedEffect((Function2) rememberedValue3, composer, buildingViewModel);
            boolean changed3 = composer.changedInstance(buildingViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new DisposeEffectLambda(buildingViewModel, (byte) 18);
                composer.updateRememberedValue(rememberedValue4);
            }
            CoroutineUtil.launchedEffect(buildingViewModel, (Callback3) rememberedValue4, composer);
            // The floor picker needs loaded details, so it appears only when showFloors is true
            // and details are non-null.
            if ((Boolean) showFloors.getValue() && buildingDetails != null) {
                composer.startReplaceGroup(2074352715);
                boolean changed4 = composer.changed(showFloors);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed4 || rememberedValue5 == empty) {
                    rememberedValue5 = (Action2) () -> {
                        showFloors.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedValue5);
                }
                Action2 onBack = (Action2) rememberedValue5;
                boolean changed5 = composer.changed(showFloors) | composer.changedInstance(context) | composer.changedInstance(buildingViewModel) | composer.changedInstance(mapSearchViewModel) | composer.changedInstance(resolveFrom);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed5 || rememberedValue6 == empty) {
                    rememberedValue6 = new FloorSelectHandler(context, showFloors, buildingViewModel, mapSearchViewModel, resolveFrom, (byte) 0);
                    composer.updateRememberedValue(rememberedValue6);
                }
                BiCallback onFloorSelected = (BiCallback) rememberedValue6;
                BuildingDetails.Companion companion = BuildingDetails.Companion;
                // Because 8 is passed in, FloorPickerSheet's detailsBits becomes 10 or 12 and
                // never 4, so its remember steps rely on their own changedInstance check.
                FloorPickerSheet(buildingDetails, onBack, onFloorSelected, composer, 8);
                composer.end(false);
            } else {
                // The other branch opens and closes an empty replace group with its own key, so
                // each branch keeps a distinct group.
                composer.startReplaceGroup(2074931237);
                composer.end(false);
            }
            // The two sheet parts are passed as composable lambdas that capture the state and
            // handlers gathered above.
            SheetScaffolds.scaffold(rememberSheetState, 190.0f, null, 0.0f, false, null,
                    ComposableLambdaFactory.composableLambda(471492516, new BuildingDetailsScreen(navBackStack, buildingDetails, buildingItem, resolveFrom, collectAsState, showSaved, context, buildingViewModel, mapSearchViewModel, appContainer), composer),
                    ComposableLambdaFactory.composableLambda(-47799771, new ActionsSheet(collectAsState, resolveFrom, buildingDetails, buildingViewModel, navBackStack, appContainer, collectAsState3, context, showFloors), composer),
                    composer, 113246256, 124);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartLambda(buildingItem, i, (byte) 6);
        }
    }

    /**
     * Returns null when addressExtra is null or blank. Example: "floor: 3" yields group 1, which
     * is "3".
     */
    public static final String floorOf(OrgShort orgShort) {
        String addressExtra = orgShort.addressExtra;
        if (addressExtra != null) {
            String trimmed = Strings.trim(addressExtra).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    GeoMatch match = GeoParser.match(floorPattern, trimmed);
                    if (match != null) {
                        CharSequence numberAfterWord = (CharSequence) ((GeoMatchGroups) match.groups()).get(1);
                        // Group 1 is the number after the floor word and group 2 is the number
                        // before it. An empty group 1 selects group 2, so "2nd floor" gives "2".
                        String floor = (String) (numberAfterWord.length() == 0 ? (String) ((GeoMatchGroups) match.groups()).get(2) : numberAfterWord);
                        if (floor.length() > 0) {
                            return floor;
                        }
                    }
                    // Falls back to a short number after the last comma.
                    String lastPart = Strings.trim(Strings.substringAfterLast(trimmed, ',')).toString();
                    // Only one or two digits with an optional sign count. "Block 12, 3" gives "3",
                    // while a last part of "120" gives null.
                    Pattern compile = Pattern.compile("[+-]?\\d{1,2}");
                    if (compile.matcher(lastPart).matches()) {
                        return lastPart;
                    }
                }
            }
        }
        return null;
    }
}
