/*
 * Builds the search results screen and two pieces of its sheet header in Compose. SearchScreen
 * reads the app container, navigation back stack and map view model from composition locals. It
 * then obtains a SearchParams view model, starts effects that follow its state, and lays out a
 * bottom sheet with a header lambda, a content lambda and a fading bottom overlay. TitledSection
 * draws a bordered rounded surface holding a two-part title, plus an action button. ContentBlock
 * draws a button whose content lambda is rebuilt when its inputs change. Each composable computes
 * changed flags, runs or skips its body, and then registers a lambda that calls it again with the
 * same arguments.
 */
package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import tm.takmyn.core.model.RubricRef;
import tm.takmyn.core.model.SearchQueryInfo;

public abstract class ComposeScreens {

    // The results sheet's header and filter row under the names its header lambda (EditScreenLambda's default kind)
    // calls them by.
    public static void SearchHeader(String title, String subtitle, gk1 onRubric, gk1 onBack, Composer composer, int changed) {
        // Passes the flags straight through, so the caller's bit layout must match TitledSection's
        // four parameter slots in the same order.
        TitledSection(title, subtitle, onRubric, onBack, composer, changed);
    }

    public static void SearchFilters(SearchUiState state, ExtendedContext ctx, ik1 onFilter, ik1 onSort, Composer composer, int changed) {
        // Forwards unchanged; the flags keep ContentBlock's slot order of state, context, then the
        // two callbacks.
        ContentBlock(state, ctx, onFilter, onSort, composer, changed);
    }

    public static void ContentBlock(SearchUiState favUiState, ExtendedContext ctx, Callback3 ContentText, Callback3
            ContentImage, Composer composer, int changed) {
        // Each parameter gets a three-bit slot, starting at bit 1. The code ORs 4 into the slot
        // when the composer reports a change and 2 when it does not, so the four slots carry 4/2,
        // 32/16, 256/128 and 2048/1024.
        composer.startRestartGroup(-2005621761);
        int mask = changed;
        mask |= composer.changed(favUiState) ? 4 : 2;
        mask |= composer.changed(ctx) ? 32 : 16;
        mask |= composer.changedInstance(ContentText) ? 256 : 128;
        mask |= composer.changedInstance(ContentImage) ? 2048 : 1024;
        // The second test fails only when the 2-bit of every slot is set. For example, changed 0
        // with four unchanged inputs gives mask 2|16|128|1024 = 1170, and (1170 & 0x493) == 1170,
        // so the body is skipped.
        if (composer.shouldExecute(mask & 1, (mask & 0x493) != 1170)) {
            Object holder = composer.rememberedValue();
            Object markerType = EmptyMarker.INSTANCE;
            // The slot holds EmptyMarker only on first composition, so the Boolean state starts
            // false once and then keeps its value across recompositions.
            if (holder == markerType) {
                holder = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(holder);
            }
            InstallFlag toggleState = (InstallFlag) holder;
            BoxShadow borderWidth = ColorMath.paddingValues(12.0f, 2);
            kj roundedShape = new kj(8.0f, true, new ErrorLog((byte) 19));
            Modifier2 modifier = ColorMath.paddingSymmetric(
                    BoxSize.EMPTY, 0.0f, 8.0f, 1);
            // Each flag is 1 when its slot holds the changed pattern, for example (mask & 0xe) ==
            // 4 for the state. changed3 tracks ContentImage and changed4 tracks ContentText.
            int provide = (mask & 0xe) != 4 ? 0 : 1;
            int changed2 = (mask & 0x70) != 32 ? 0 : 1;
            int changed3 = (mask & 0x1c00) == 2048 ? 1 : 0;
            int changed4 = (mask & 0x380) == 256 ? 1 : 0;
            Object holder2 = composer.rememberedValue();
            // The content lambda is rebuilt when any input changed or nothing is remembered yet,
            // so it captures the current state, context and callbacks together with the shared
            // toggle state.
            if (provide != 0 || changed2 != 0 || changed3 != 0 || changed4 != 0 || holder2 == markerType) {
                holder2 = new DispatchLambda(favUiState, toggleState, ctx, ContentImage, ContentText, (byte) 9);
                composer.updateRememberedValue(holder2);
            }

            ComposeFieldBinder.Button(
                    modifier,
                    null,
                    borderWidth,
                    roundedShape,
                    null,
                    null,
                    false,
                    null,
                    (Callback3) holder2,
                    composer,
                    24966,
                    490
            );
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, its block re-invokes this function with the caller's original
        // flags rather than the computed mask.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ScreenUpdateLambda(favUiState, ctx, ContentText, ContentImage, changed, (byte) 22);
        }
    }


    public static void TitledSection(String s, String s2, Action2 action1, Action2
            action2, Composer composer, int rowsPerPage) {
        int flags = rowsPerPage;
        composer.startRestartGroup(-1880327144);
        flags |= composer.changed(s) ? 4 : 2;
        flags |= composer.changed(s2) ? 32 : 16;
        flags |= composer.changedInstance(action1) ? 256 : 128;
        flags |= composer.changedInstance(action2) ? 2048 : 1024;

        // Uses the same skip rule as ContentBlock, over the two strings and the two actions.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // Fills the full width, with padding arguments 12 and 4 passed to paddingSides.
            Modifier2 modifier1 = ColorMath.paddingSides(
                    SizeModifiers.fraction(
                            BoxSize.EMPTY, 1.0f),
                    12.0f,
                    0.0f,
                    4.0f,
                    0.0f,
                    10);

            StateValue key = AppStrings.CENTER_BIAS;
            StateHolder3 holder = AnimationHelper
                    .rememberState(
                            StateKeys.DEFAULT,
                            key,
                            composer,
                            48
                    );

            int stateValue = Long.hashCode(composer.compoundKeyHash);

            ComposeTrace composeTrace = composer.currentCompositionLocalMap();
            Modifier2 modifier = ParamsHelper.rememberModifier(composer, modifier1);
            TextStyleDefaults.defaultStyle.getClass();

            // Creates the layout node on first composition and reuses it afterwards. The
            // endGroup(true) below closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeRemember.provide(AppStrings.LOCAL_VALUE, composer, holder);
            ComposeRemember.provide(AppStrings.LOCAL_TRACE, composer, composeTrace);
            ComposeRemember.provide(AppStrings.LOCAL_HASH, composer, stateValue);
            ComposeRemember.finishProvide(composer);
            ComposeRemember.provide(AppStrings.LOCAL_MODIFIER, composer, modifier);
            RoundedCorners shape = CornerShape.rounded(16.0f);
            // The surface background is the theme's textColor.
            long backgroundColor = ((ThemeColors) composer.consume(ContentColorLocal.LOCAL)).textColor;
            // action1's slot sits in bits 7 to 9. Shifting right by 6 and masking with 0xe moves
            // it into bits 1 to 3, the first slot of Surface.show. A changed action1 (256) becomes
            // 4.
            Surface.show(action1,
                    new StrokeSpec(1.0f, true),
                    false,
                    shape,
                    backgroundColor,
                    0L,
                    0.0f,
                    null,
                    null,
                    DelayUtils.composableLambda(
                            -1597287479, new TitleLambda(s, s2, (byte) 0),
                            composer),
                    composer,
                    flags >> 6 & 0xe,
                    996);

            // Applies the same move to action2: bits 10 to 12 shift right by 9 into bits 1 to 3,
            // so a changed action2 (2048) gives 4. The fixed 0x180000 is then ORed in.
            int mask2 = flags >> 9 & 0xe | 0x180000;
            ComposeWidgets.ActionButton(
                    action2,
                    null,
                    false,
                    null,
                    null,
                    CoroutineUtils.NO_OP,
                    composer,
                    mask2,
                    62
            );

            // Closes the layout node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // rowsPerPage holds the caller's flags and is passed back as they arrived.
            updateScope.block = new ScreenUpdateLambda(s, s2, action1, action2, rowsPerPage, (byte) 21);
        }
    }


    public static void SearchScreen(RubricItem initialCategory, Composer composer, int changed) {
        composer.startRestartGroup(-671802249);

        // There is only one parameter, so only the first slot is set and the skip test checks just
        // the two low bits.
        int mask = changed | (composer.changed(initialCategory) ? 4 : 2);

        if (composer.shouldExecute(mask & 1, (mask & 3) != 2)) {
            AppContainer container = (AppContainer) composer.consume(ContextHolder2.LOCAL);
            NavBackStack navController = (NavBackStack) composer.consume(ComposeUtils.defaultTheme);
            MapSearchViewModel mapViewModel = (MapSearchViewModel) composer.consume(SearchLogger.LOCAL);

            // Non-short-circuit | makes every changedInstance call run on each pass, so each one
            // reads and updates its own slot. The RubricLambda is rebuilt when the category slot
            // reads 4 or either instance changed.
            boolean flag = (mask & 0xe) == 4 | composer.changedInstance(container)
                    | composer.changedInstance(navController);

            Object holder = composer.rememberedValue();
            Object markerType = EmptyMarker.INSTANCE;

            if (flag || holder == markerType) {
                holder = new RubricLambda(container, initialCategory, navController, (byte) 1);
                composer.updateRememberedValue(holder);
            }

            Callback3 creationExtras = (Callback3) holder;
            // Without a store owner the screen reports the error and returns before any view model
            // is created.
            StateHolder2 storeOwner = ViewStore.current(composer);
            if (storeOwner == null) {
                ErrorLog.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            SearchParams viewModel = (SearchParams) ComposeSupport.viewModel(
                    ClassRefs.kotlinClass(SearchParams.class),
                    storeOwner,
                    CancelSignal.initializerFor(SearchParams.class, new SavedStateFactory((byte) 1), creationExtras),
                    ComposablePairs.defaultExtras(storeOwner),
                    composer);

            InstallFlag uiState = ComposeFieldBinder.collectState(viewModel.uiState, null, composer, 7);
            ObservedState expandedState = ComposeFieldBinder.collectState(viewModel.expanded, null, composer, 7);
            ExtendedContext context = ContextProvider.current(composer);
            androidx.compose.material3.SheetState sheetState = SheetScaffolds.rememberState(androidx.compose.material3.SheetValue.PartiallyExpanded, composer);
            SheetBounds bounds = (SheetBounds) composer.consume(BottomSheets.LOCAL_BOUNDS);
            cb2 converterRegistry2 = ConverterRegistries.resolveFrom(composer);
            InstallFlag settingsState = ComposeFieldBinder.collectState(container.getSettings().settingsFlow, null, composer, 7);

            // This effect's coroutine is recreated only when the view model instance changes.
            flag = composer.changedInstance(viewModel);
            Object string = composer.rememberedValue();
            if (flag || string == markerType) {
                string = new TaskContinuation((byte) 16, null, viewModel);
                composer.updateRememberedValue(string);
            }
            CoroutineUtil.launchEffect((Function2) string, composer, viewModel);

            // Remembered once with no keys, so the derived state keeps the converterRegistry2
            // captured on first composition.
            Object provider = composer.rememberedValue();
            if (provider == markerType) {
                provider = LazyFactory.derivedStateOf(new StateQuery(converterRegistry2, (byte) 3));
                composer.updateRememberedValue(provider);
            }

            // Keys that restart the refresh effect
            Object[] objectArray = new Object[5];
            ObservedState derivedState1 = (ObservedState) provider;
            objectArray[0] = (Boolean) derivedState1.getValue();
            objectArray[1] = ((SearchUiState) uiState.getValue()).requestKey;
            objectArray[2] = ((SearchUiState) uiState.getValue()).filters;
            objectArray[3] = ((SearchUiState) uiState.getValue()).sortOrder;
            objectArray[4] = ((SearchUiState) uiState.getValue()).sort;

            // The coroutine object is rebuilt when uiState or the view model changes. The five
            // keys above decide when the running effect restarts.
            boolean flag2 = composer.changed(uiState) | composer.changedInstance(viewModel);
            Object provider2 = composer.rememberedValue();
            if (flag2 || provider2 == markerType) {
                provider2 = new BackgroundTaskCoroutine(viewModel, derivedState1, uiState, null, (byte) 15);
                composer.updateRememberedValue(provider2);
            }
            CoroutineUtil.launchEffectKeyed(objectArray, (Function2) provider2, composer);

            // Title: explicit rubric title, then the rubric of the current query, then the rubric name
            String title = initialCategory.title;
            if (title == null) {
                SearchQueryInfo queryInfo = ((SearchUiState) uiState.getValue()).queryInfo;
                RubricRef rubric;
                if (queryInfo != null && (rubric = queryInfo.rubric) != null) {
                    title = rubric.title;
                } else {
                    title = null;
                }
                // If the query has no rubric title either, the rubric name is used, and an empty
                // string when that is null as well, so title is never null after this block.
                if (title == null) {
                    title = initialCategory.name;
                    if (title == null) {
                        title = "";
                    }
                }
            }

            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            // A box that fills the maximum size, with a TOP_START measure policy, hosts both the
            // sheet and the overlay.
            MeasurePolicy2 measurePolicy = BoxLayouts.measurePolicy(AppStrings.TOP_START, false);
            int stateValue = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace composeTrace = composer.currentCompositionLocalMap();
            Modifier2 modifier = ParamsHelper.rememberModifier(composer, fill);
            TextStyleDefaults.defaultStyle.getClass();

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeRemember.provide(AppStrings.LOCAL_VALUE, composer, measurePolicy);
            ComposeRemember.provide(AppStrings.LOCAL_TRACE, composer, composeTrace);
            ComposeRemember.provide(AppStrings.LOCAL_HASH, composer, stateValue);
            ComposeRemember.finishProvide(composer);
            ComposeRemember.provide(AppStrings.LOCAL_MODIFIER, composer, modifier);

            AppStrings boxScope = AppStrings.BOX_SCOPE;
            // The sheet gets a header lambda built from title, context, navigation, category, view
            // model and uiState. Its content lambda is built from the converter registry, state,
            // context, view model, settings, navigation and map view model.
            BottomSheets.BottomSheet(
                    sheetState,
                    132.0f,
                    null,
                    0.0f,
                    false,
                    null,
                    DelayUtils.composableLambda(
                            647079498, new EditScreenLambda(title, context, navController, initialCategory, viewModel, uiState), composer),
                    DelayUtils.composableLambda(-1009926743, new StopScreenContent(converterRegistry2, uiState, context, viewModel, settingsState, navController, mapViewModel), composer),
                    composer,
                    113246256,
                    124);

            // "Search this area" shows only while expanded and the visible sheet height is under 60% of the
            // total. For example, with a total of 1000, 599 shows it and 600 hides it.
            boolean historyExpanded = (Boolean) expandedState.getValue()
                    && bounds.visible.height() < bounds.total.height() * 0.6f;
            EnterTransition enter = Transitions.fadeIn(null, 3);
            ExitTransition exit = Transitions.fadeOut(null, 3);
            Alignment2 alignment = AppStrings.BOTTOM_CENTER;
            Modifier2 m = boxScope.align(BoxSize.EMPTY, alignment);
            // HistoryLambda is remembered per bounds object, so new sheet bounds rebuild the
            // modifier callback.
            boolean boundsChanged = composer.changed(bounds);
            Object listObject = composer.rememberedValue();
            if (boundsChanged || listObject == markerType) {
                listObject = new HistoryLambda(bounds, (byte) 1);
                composer.updateRememberedValue(listObject);
            }
            // Fades in and out at bottom center, with an extra 14 from paddingSides, and shows
            // ContentLambda6 kind 10 built from the view model and context.
            AbstractTurnFormatter.AnimatedVisibility(
                    historyExpanded,
                    ColorMath.paddingSides(CollectionUtils.wrap(m, (Callback3) listObject), 0.0f, 0.0f, 0.0f, 14.0f, 7),
                    enter,
                    exit,
                    null,
                    DelayUtils.composableLambda(350336857, new ContentLambda6((byte) 10, viewModel, context, false), composer),
                    composer,
                    200064,
                    16);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Re-invocation passes the caller's flags, not mask.
            updateScope.block = new SearchScreenLambda(initialCategory, changed, (byte) 19);
        }
    }

}
