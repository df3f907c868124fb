/*
 * Composes the navigation overlay inside a constrained box, as a lambda that takes the box scope,
 * the composer and change flags. It first launches an insets effect that is keyed on both inset
 * holders, the maximum height, the enabled flag and active. It then emits a column with step
 * banners, at most one status chip and an alert card, and a padded box that holds a scrolling
 * column of icon buttons. Before arrival it adds a summary footer, and it always adds a rounded
 * bottom surface. Two position recorders write measured values into the inset holders, and those
 * holders feed the paddings and effect keys on the next pass.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public final class MediaPlayerScreen implements SuspendFunction3 {
    public final boolean active;
    public final pp0 density;
    public final Object owner;
    public final SearchHistory searchHistory;
    public final MapController2 mapController;
    public final MapController3 navController;
    public final NavState navState;
    public final IntState initialTopInset;
    public final IntState initialBottomInset;
    public final ChannelHolder enabledState;
    public final IntState pvMode;
    public final ChannelHolder routeState;
    public final ChannelHolder cxCommand;
    public final ExtendedContext context;
    public final SettingsHolder dismissedIds;
    public final ChannelHolder lastAlertId;
    public final LaunchScope launchScope;
    public final AppContainer container;
    public final ServiceHolder service;
    public final ChannelHolder toggleState;
    public final ValueStream connectionMode;
    public final ChannelHolder isExpanded;
    public final ChannelHolder anchorState;
    public final int panelHeight;
    public final NavBackStack backStack;
    public final ValueStream modeFlow;
    public final Context androidContext;
    public final ChannelHolder updateAnnotations;
    public final ChannelHolder annotationState;

    /**
     * Keeps each argument as given. The ChannelHolders and IntStates are holders, so their
     * contents can change between invocations while the references stay fixed.
     */
    public MediaPlayerScreen(boolean active, pp0 density, Object owner, SearchHistory searchHistory,
            MapController2 mapController, MapController3 navController, NavState navState, IntState initialTopInset,
            IntState initialBottomInset, ChannelHolder enabledState, IntState pvMode, ChannelHolder routeState,
            ChannelHolder cxCommand, ExtendedContext context, SettingsHolder dismissedIds, ChannelHolder lastAlertId,
            LaunchScope launchScope, AppContainer container, ServiceHolder service, ChannelHolder toggleState,
            ValueStream connectionMode, ChannelHolder isExpanded, ChannelHolder anchorState, int panelHeight,
            NavBackStack backStack, ValueStream modeFlow, Context androidContext, ChannelHolder updateAnnotations,
            ChannelHolder annotationState) {
        this.active = active;
        this.density = density;
        this.owner = owner;
        this.searchHistory = searchHistory;
        this.mapController = mapController;
        this.navController = navController;
        this.navState = navState;
        this.initialTopInset = initialTopInset;
        this.initialBottomInset = initialBottomInset;
        this.enabledState = enabledState;
        this.pvMode = pvMode;
        this.routeState = routeState;
        this.cxCommand = cxCommand;
        this.context = context;
        this.dismissedIds = dismissedIds;
        this.lastAlertId = lastAlertId;
        this.launchScope = launchScope;
        this.container = container;
        this.service = service;
        this.toggleState = toggleState;
        this.connectionMode = connectionMode;
        this.isExpanded = isExpanded;
        this.anchorState = anchorState;
        this.panelHeight = panelHeight;
        this.backStack = backStack;
        this.modeFlow = modeFlow;
        this.androidContext = androidContext;
        this.updateAnnotations = updateAnnotations;
        this.annotationState = annotationState;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object object) {
        ConstraintsScope boxScope = (ConstraintsScope) var1;
        UiComposer composer = (UiComposer) var2;
        // Bits 1 and 2 report whether boxScope changed. When the caller left both clear, the
        // composer is asked and sets 4 for changed or 2 for unchanged.
        int flags = (Integer) object;
        if ((flags & 6) == 0) {
            flags |= composer.changed(boxScope) ? 4 : 2;
        }
        // Masks bits 0, 1 and 4. The body can be skipped only when that gives 18 (boxScope
        // unchanged plus bit 16, with bit 0 clear) and the composer allows skipping.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // These five values are read now and passed as the effect's keys. A change in any of
            // them, such as a new inset written by a recorder below, gives different keys on the
            // next pass.
            Object[] keys = new Object[5];
            int maxHeight = ConstraintsUtil.maxHeight(boxScope.constraints);
            keys[0] = initialTopInset.intValue();
            keys[1] = maxHeight;
            keys[2] = initialBottomInset.intValue();
            keys[3] = (Boolean) enabledState.getValue();
            keys[4] = active;
            // Every check is evaluated with the non-short-circuit or, so each changed call runs
            // and updates the composer's record, even after one has already returned true.
            boolean effectChanged = composer.changedInt(maxHeight) | composer.changedBool(active)
                    | composer.changed(density) | composer.changedInstance(owner) | composer.changed(searchHistory)
                    | composer.changedInstance(mapController) | composer.changedInstance(navController);
            Object effect = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The remembered slot holds EMPTY on first composition, which forces the first build.
            // After that the effect object is reused until one of the checked inputs changes.
            if (effectChanged || effect == empty) {
                effect = new InsetsEffect(maxHeight, pvMode, initialTopInset, enabledState, active, density, owner,
                        searchHistory, mapController, routeState, initialBottomInset, cxCommand, navController, null);
                composer.updateRememberedValue(effect);
            }
            CoroutineUtil.launchedEffectKeys(keys, (SuspendBlock2) effect, composer);
            BoxAlignment panelAlignment = AppStrings.panelAlignment;
            BoxSize base = BoxSize.base;
            // Aligns the column at panelAlignment, applies the inset padding and then symmetric
            // padding of 10 and 8.
            UiModifier padded = Paddings.symmetric(
                    DelayUtils.insetsPadding(boxScope.align(base, panelAlignment), DelayUtils.insets), 10.0F, 8.0F);
            // Built once and never rebuilt, because its only input is the initialBottomInset
            // holder, which it is handed. The content box below reads that holder as its top
            // padding.
            Object topRecorder = composer.rememberedValue();
            if (topRecorder == empty) {
                topRecorder = new PositionRecorder(initialBottomInset, (byte) 0);
                composer.updateRememberedValue(topRecorder);
            }
            UiModifier columnModifier = ParamsHelper.onPositioned(padded, (Callback3) topRecorder);
            HorizontalAlignment columnAlignment = AppStrings.columnAlignment;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, columnAlignment, composer, 0);
            // The key hash, local map and materialized modifier are captured before startNode, so
            // the new or reused node receives them through the setters.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ParamsHelper.materialize(composer, columnModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = MapSection.FACTORY;
            // The first composition creates the node with the MapSection factory, and later passes
            // reuse the existing node in the same slot.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Sets the policy, local map, key hash and modifier in that order. The same four
            // setters are reused for each later node in this method.
            NodeSetter setPolicy = AppStrings.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = AppStrings.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = AppStrings.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = AppStrings.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // Reads the NavState fields once, so all branches below see the same values.
            NavState nav = this.navState;
            boolean arrived = nav.arrived;
            long eventTime = nav.eventTime;
            NavStep currentStep = nav.currentStep;
            // Step banners appear only before arrival. Each branch, even an empty one, opens and
            // closes its own replace group with a distinct key, so the composer can tell the
            // branches apart.
            if (!arrived) {
                composer.startReplaceGroup(-1071789773);
                NavigationViews.stepBanner(currentStep, null, composer, 8);
                NavStep nextStep = nav.nextStep;
                // The next-step banner needs the next step under 400 and the current step under
                // 1500, and a null current step counts as 0. With current 1200 and next 350 it
                // shows, but with current 1600, or with next 450, it does not.
                if (nextStep != null && nextStep.distance < 400.0
                        && (currentStep != null ? currentStep.distance : 0.0) < 1500.0) {
                    composer.startReplaceGroup(-1071601014);
                    NavigationViews.nextStepBanner(nextStep, Paddings.padding(base, 18.0F, 0.0F, 0.0F, 0.0F, 14),
                            composer, 56);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1071509719);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1071491863);
                composer.end(false);
            }
            LayoutHelpers.spacer(composer, SizeModifiers.height(base, 6.0F));
            ExtendedContext strings = this.context;
            // Shows at most one chip, chosen in this order: unavailable, loading route, deviated
            // before arrival, update warning while updating, updating, recent event, then stale
            // data before arrival.
            if (nav.unavailable) {
                composer.startReplaceGroup(-1420034059);
                NavigationViews.statusChip(strings.unavailableText(), null, false, composer, 0, 6);
                composer.end(false);
            } else if (nav.loadingRoute) {
                composer.startReplaceGroup(-1420031735);
                NavigationViews.statusChip(strings.loadingRouteText(), null, true, composer, 384, 2);
                composer.end(false);
            } else if (nav.deviated && !arrived) {
                composer.startReplaceGroup(-1420028396);
                NavigationViews.statusChip(strings.deviatedText(), null, false, composer, 0, 6);
                composer.end(false);
            } else {
                boolean updatingRoute = nav.updatingRoute;
                if (updatingRoute && nav.updateWarning) {
                    composer.startReplaceGroup(-1420025642);
                    NavigationViews.statusChip(strings.updateWarningText(), null, false, composer, 0, 6);
                    composer.end(false);
                } else if (updatingRoute) {
                    composer.startReplaceGroup(-1420023485);
                    NavigationViews.statusChip(strings.updatingRouteText(), null, true, composer, 384, 2);
                    composer.end(false);
                } else if (eventTime > 0L && SystemClock.elapsedRealtime() - eventTime < 6000L) {
                    // Shown for six seconds after the last event
                    composer.startReplaceGroup(-1420018666);
                    NavigationViews.statusChip(strings.recentEventText(), null, false, composer, 0, 6);
                    composer.end(false);
                } else if (nav.staleData && !arrived) {
                    composer.startReplaceGroup(-1420015944);
                    NavigationViews.statusChip(strings.staleDataText(), null, false, composer, 0, 6);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1070773655);
                    composer.end(false);
                }
            }
            // The card is shown whenever an alert exists. Only the dismiss action depends on the
            // id checks below.
            NavAlert alert = nav.alert;
            if (alert == null) {
                composer.startReplaceGroup(-1070693304);
                composer.end(false);
            } else {
                // Opens the group that the end(false) after alertCard closes, and places a 6-unit
                // spacer above the card.
                ComposeShortcuts.spacerGroup(composer, -1070693303, base, 6.0F, composer);
                Number alertId = alert.id;
                // Clears the id when it is null, already in dismissedIds, or equal to lastAlertId.
                // For example, with id 42 and 42 in dismissedIds, or stored as lastAlertId, no
                // dismiss action is built; for any other stored values it is.
                if (alertId != null) {
                    long longValue = alertId.longValue();
                    if (!dismissedIds.contains(longValue)) {
                        Long value = (Long) lastAlertId.getValue();
                        if (value != null && value.longValue() == longValue) {
                            alertId = null;
                        }
                    } else {
                        alertId = null;
                    }
                } else {
                    alertId = null;
                }
                // A null onDismiss means alertCard gets no dismiss action for this alert.
                Action2 onDismiss;
                if (alertId == null) {
                    composer.startReplaceGroup(1331866433);
                    composer.end(false);
                    onDismiss = null;
                } else {
                    composer.startReplaceGroup(1331866434);
                    long id = alertId.longValue();
                    // Rebuilds the handler when the id or one of the four checked instances
                    // changes. lastAlertId and dismissedIds are passed in but not compared.
                    boolean dismissChanged = composer.changedLong(id) | composer.changedInstance(launchScope)
                            | composer.changedInstance(container) | composer.changedInstance(service)
                            | composer.changedInstance(strings);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new AlertDismissAction(id, launchScope, lastAlertId, container, dismissedIds,
                                service, strings);
                        composer.updateRememberedValue(dismissAction);
                    }
                    onDismiss = (Action2) dismissAction;
                    composer.end(false);
                }
                NavigationViews.alertCard(alert, null, onDismiss, composer, 0);
                composer.end(false);
            }
            // Closes the column node opened by the first startNode.
            composer.end(true);
            // The column's recorder writes initialBottomInset, which density.toDp converts into
            // the content box's top padding. The bottom space is maxHeight minus initialTopInset,
            // clamped at 0. For example, 2000 − 1400 gives 600 before conversion, while 2000 −
            // 2100 gives 0.
            float topPadding = density.toDp(initialBottomInset.intValue());
            int bottomSpace = maxHeight - initialTopInset.intValue();
            float bottomPadding = density.toDp(bottomSpace < 0 ? 0 : bottomSpace);
            // Adds 8 to each computed padding, along with a fixed 10.
            UiModifier contentModifier = Paddings.padding(SizeModifiers.fillMax, 0.0F, topPadding + 8.0F, 10.0F,
                    bottomPadding + 8.0F, 1);
            BoxMeasurePolicy contentPolicy = BoxLayout.measurePolicy(AppStrings.contentAlignment, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap contentLocalMap = composer.currentLocalMap();
            UiModifier contentMaterialized = ParamsHelper.materialize(composer, contentModifier);
            // The second node is the fill-size box that holds the button column. It follows the
            // same create-or-reuse and setter steps as the first.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, contentPolicy);
            NodeUpdater.set(setLocalMap, composer, contentLocalMap);
            ComposeShortcuts.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, contentMaterialized);
            // The scroll state is remembered by the composer, so the scroll offset survives
            // recomposition. The buttons are spaced 10 apart.
            UiModifier scrollModifier = CoroutineUtil.verticalScroll(base, CoroutineUtil.rememberScrollState(composer),
                    true);
            ColumnPolicy buttonsPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(10.0F, true, new AlignLambda((byte) 19)), columnAlignment, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonsLocalMap = composer.currentLocalMap();
            UiModifier buttonsMaterialized = ParamsHelper.materialize(composer, scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, buttonsPolicy);
            NodeUpdater.set(setLocalMap, composer, buttonsLocalMap);
            ComposeShortcuts.setKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, buttonsMaterialized);
            // The icon and the label both follow toggleState's enabled flag, so they always switch
            // together.
            IconImage toggleIcon = ((ToggleInfo) toggleState.getValue()).enabled ? LayoutHelpers.toggleOnIcon()
                    : ToggleIcons.offIcon();
            String toggleLabel = ((ToggleInfo) toggleState.getValue()).enabled ? strings.toggleOnLabel()
                    : strings.toggleOffLabel();
            // The handler is given toggleState itself, not its current value, and is rebuilt when
            // the holder, container or navController changes.
            boolean toggleChanged = composer.changed(toggleState) | composer.changedInstance(container)
                    | composer.changedInstance(navController);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new ToggleHandler(container, navController, toggleState, (byte) 26);
                composer.updateRememberedValue(toggleAction);
            }
            ActionButtons.iconButton(toggleIcon, toggleLabel, null, 0L, null, (Action2) toggleAction, composer, 0, 28);
            // The action button is used only when enabledState is false and the connection mode is
            // not NONE. Otherwise the accent-coloured alternative is shown.
            if (!(Boolean) enabledState.getValue() && (ConnectionMode) connectionMode.getValue() != ConnectionMode.NONE) {
                composer.startReplaceGroup(-859870865);
                IconImage actionIcon = ActionIcons.icon();
                // The string tables name the two labels the other way round: altActionLabel is Overview.
                String actionLabel = strings.altActionLabel();
                boolean actionChanged = composer.changedInstance(nav) | composer.changedInstance(mapController)
                        | composer.changedBool(active) | composer.changed(density) | composer.changedInstance(owner)
                        | composer.changed(searchHistory);
                Object action = composer.rememberedValue();
                // Built with the nav snapshot of this pass. The check covers nav, so a new
                // NavState instance gives a new handler.
                if (actionChanged || action == empty) {
                    action = new ActionButtonHandler(nav, mapController, enabledState, active, density, owner,
                            searchHistory, routeState, initialTopInset, pvMode, initialBottomInset);
                    composer.updateRememberedValue(action);
                }
                ActionButtons.iconButton(actionIcon, actionLabel, null, 0L, null, (Action2) action, composer, 0, 28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-860024563);
                IconImage altIcon = AltActionIcons.icon();
                String altLabel = strings.actionLabel();
                // The accent colour is read from the current palette local. Only this branch tints
                // its button.
                long accent = ((Palette) composer.consume(PaletteLocals.current)).accent;
                boolean altChanged = composer.changedBool(active) | composer.changed(density)
                        | composer.changedInstance(owner) | composer.changed(searchHistory)
                        | composer.changedInstance(mapController) | composer.changedInstance(navController);
                Object altAction = composer.rememberedValue();
                // Uses the other ActionButtonHandler constructor, which takes navController but no
                // nav snapshot. It is rebuilt when navController changes, not nav.
                if (altChanged || altAction == empty) {
                    altAction = new ActionButtonHandler(density, mapController, enabledState, routeState,
                            initialTopInset, pvMode, initialBottomInset, navController, searchHistory, owner, active);
                    composer.updateRememberedValue(altAction);
                }
                ActionButtons.iconButton(altIcon, altLabel, null, accent, null, (Action2) altAction, composer, 0, 20);
                composer.end(false);
            }
            // The menu button appears only before arrival. isExpanded and anchorState are passed
            // to the handler but are not part of its change check.
            if (!arrived) {
                composer.startReplaceGroup(-859701109);
                IconImage menuIcon = MenuIcons.icon();
                String menuLabel = strings.menuLabel();
                boolean menuChanged = composer.changed(toggleState) | composer.changedInstance(service)
                        | composer.changedInstance(strings) | composer.changedInstance(nav)
                        | composer.changedInstance(container);
                Object menuAction = composer.rememberedValue();
                if (menuChanged || menuAction == empty) {
                    menuAction = new MenuButtonHandler(service, strings, nav, container, toggleState, isExpanded,
                            anchorState);
                    composer.updateRememberedValue(menuAction);
                }
                ActionButtons.iconButton(menuIcon, menuLabel, null, 0L, null, (Action2) menuAction, composer, 0, 28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-859155261);
                composer.end(false);
            }
            // These two calls close the button column node and then the content box node, in the
            // reverse of the order they were opened.
            composer.end(true);
            composer.end(true);
            // The footer is emitted only before arrival. Its bottom padding uses the same clamped
            // difference as the content box, plus 12.
            if (!arrived) {
                composer.startReplaceGroup(572448213);
                int footerSpace = maxHeight - initialTopInset.intValue();
                float footerPadding = density.toDp(footerSpace < 0 ? 0 : footerSpace);
                UiModifier footerModifier = Paddings.padding(boxScope.align(base, AppStrings.footerAlignment), 12.0F,
                        0.0F, 0.0F, footerPadding + 12.0F, 6);
                BoxMeasurePolicy footerPolicy = BoxLayout.measurePolicy(AppStrings.footerContentAlignment, false);
                int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap footerLocalMap = composer.currentLocalMap();
                UiModifier footerMaterialized = ParamsHelper.materialize(composer, footerModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, footerPolicy);
                NodeUpdater.set(setLocalMap, composer, footerLocalMap);
                ComposeShortcuts.setKeyHash(footerKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, footerMaterialized);
                // The summary panel shows the remaining distance, the remaining time and the
                // arrival time from the nav snapshot.
                NavigationViews.summaryPanel(nav.distanceLeft, nav.timeLeft, nav.arrivalTime, null, composer, 0);
                // The first call closes the footer node and the second closes its replace group.
                // Swapping them would unbalance the composer's groups.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(572765343);
                composer.end(false);
            }
            // Rounds only the top two corners, by 22 each.
            RoundedShape shape = ShapeFactory.topRounded(22.0F, 22.0F, 0.0F, 0.0F, 12);
            long background = ((Palette) composer.consume(PaletteLocals.current)).background;
            UiModifier surfaceModifier = SizeModifiers.fillWidth(boxScope.align(base, AppStrings.cornerAlignment),
                    1.0F);
            // Built once and handed initialTopInset. That holder feeds the bottom paddings and an
            // effect key on later passes.
            Object sheetRecorder = composer.rememberedValue();
            if (sheetRecorder == empty) {
                sheetRecorder = new PositionRecorder(initialTopInset, (byte) 1);
                composer.updateRememberedValue(sheetRecorder);
            }
            // Draws the surface with the current background colour and a remembered composable
            // lambda that wraps BottomContent, so the sheet body is recomposed under a fixed key.
            PanelSurface.draw(ParamsHelper.onPositioned(surfaceModifier, (Callback3) sheetRecorder), shape, background,
                    0L, 0.0F, 10.0F,
                    DelayUtils.composableLambda(514925918,
                            new BottomContent(nav, mapController, searchHistory, panelHeight, owner, backStack,
                                    navController, strings, modeFlow, routeState, androidContext, updateAnnotations,
                                    annotationState),
                            composer),
                    composer, 12779520, 88);
        } else {
            // Reached when skipping is allowed and nothing changed, so the composer keeps the
            // previous output.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
