package unnamed;

import tm.takmyn.core.model.AdItem;

// Merged lambda class; variant selects which body runs.
public final class AdComposable implements BiCallback {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final ObservableValue fifth;
    public final ExtendedContext context;
    public final ObservableValue sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Variant 1: ad action button. fifth, sixth and seventh to ninth hold the pending, ready,
     * finished, busy and result states.
     */
    public AdComposable(Action action, TaskScope scope, AppContainer appContainer, AdItem adItem, MutableObservableValue pendingState, ExtendedContext context, MutableObservableValue readyState, MutableObservableValue finishedState, MutableObservableValue busyState, MutableObservableValue resultState) {
        this.variant = 1;
        this.first = action;
        this.second = scope;
        this.third = appContainer;
        this.fourth = adItem;
        this.fifth = pendingState;
        this.context = context;
        this.sixth = readyState;
        this.seventh = finishedState;
        this.eighth = busyState;
        this.ninth = resultState;
    }

    /**
     * Variant 2: search handler. It receives query and label strings rather than a composer.
     */
    public AdComposable(NavState navState, AppContainer appContainer, FriendCallback friendCallback, ExtendedContext context, TaskScope scope, MutableObservableValue coordinateState, MutableObservableValue busyState, MapController mapController, MapLayerController layerController, MutableObservableValue resultState) {
        this.variant = 2;
        this.first = navState;
        this.second = appContainer;
        this.third = friendCallback;
        this.context = context;
        this.fourth = scope;
        this.fifth = coordinateState;
        this.sixth = busyState;
        this.seventh = mapController;
        this.eighth = layerController;
        this.ninth = resultState;
    }

    /**
     * Variant 0: route search screen. first holds the error, second the hint. Field order differs
     * from the other variants.
     */
    public AdComposable(String error, RouteQuery routeQuery, MutableObservableValue results, ExtendedContext context, FocusController focusController, RouteViewModel routeViewModel, MutableObservableValue fifthState, MutableObservableValue sixthState, GestureHandler gestureHandler, String hint) {
        this.variant = 0;
        this.first = error;
        this.third = routeQuery;
        this.fourth = results;
        this.context = context;
        this.seventh = focusController;
        this.eighth = routeViewModel;
        this.fifth = fifthState;
        this.sixth = sixthState;
        this.ninth = gestureHandler;
        this.second = hint;
    }

    @Override
    public final Object invoke(Object value, Object other) {
        byte variant = this.variant;
        EmptySlot empty = Slots.EMPTY;
        ObservableValue sixth = this.sixth;
        ObservableValue fifth = this.fifth;
        UnitValue unit = UnitValue.INSTANCE;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Variants 0 and 1 are composable bodies called with (composer, flags); any other value
        // takes the strings branch.
        switch (variant) {
            case 0: {
                String error = (String) first;
                RouteQuery routeQuery = (RouteQuery) third;
                ObservableValue results = (ObservableValue) fourth;
                FocusController focusController = (FocusController) seventh;
                RouteViewModel routeViewModel = (RouteViewModel) eighth;
                GestureHandler gestureHandler = (GestureHandler) ninth;
                String hint = (String) second;
                UiComposer composer = (UiComposer) value;
                int flags = (Integer) other;
                // The low two bits of flags carry the change state. When the body may be skipped,
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ModifierChain columnModifier = ComposableLambdaFactory.applyInsets(ComposableLambdaFactory.applyInsets(DialogColors.baseModifier, ComposableLambdaFactory.topInsets), ComposableLambdaFactory.bottomInsets);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, AppStrings.START_FRACTION, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap locals = composer.currentLocals();
                    ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    // Create the node on first insertion and reuse it on recomposition. The
                    // setters then apply policy, locals, key hash and modifier, and end(true)
                    // closes the node.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = MaterialDefaults.NODE_FACTORY;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = AppStrings.SET_POLICY;
                    ComposeRemember.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = AppStrings.SET_LOCALS;
                    ComposeRemember.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = AppStrings.SET_KEY_HASH;
                    ComposeRemember.set(setKeyHash, composer, keyHashValue);
                    ComposeRemember.finishKeyHash(composer);
                    NodeSetter setModifier = AppStrings.SET_MODIFIER;
                    ComposeRemember.set(setModifier, composer, columnMaterialized);
                    ModifierChain none = BoxSize.NONE;
                    ModifierChain rowModifier = ColorMath.padding(DialogColors.fillWidth(none, 1.0F), 4.0F, 6.0F);
                    VerticalAlignment centerVertical = AppStrings.CENTER_VERTICAL;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertical, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap rowLocals = composer.currentLocals();
                    ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRemember.set(setPolicy, composer, rowPolicy);
                    ComposeRemember.set(setLocals, composer, rowLocals);
                    MessageBuilder.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposeRemember.set(setModifier, composer, rowMaterialized);
                    // Remembered values use positional slots, so these rememberedValue calls must
                    // keep the same order on every pass. The value is rebuilt when an input
                    // changed or the slot is still empty.
                    boolean backChanged = composer.changed(focusController) | composer.changedInstance(routeViewModel);
                    Object backAction = composer.rememberedValue();
                    if (backChanged || backAction == empty) {
                        backAction = new BackPressAction(focusController, routeViewModel, (byte) 2);
                        composer.updateRememberedValue(backAction);
                    }
                    ExtendedContext context = this.context;
                    ComposeScopeSetter.iconButton((Action) backAction, null, false, null, null, ComposableLambdaFactory.lambda(1772633279, new ScopeLambda(context, (byte) 21), composer), composer, 1572864, 62);
                    String queryText = routeQuery.text;
                    boolean viewModelChanged = composer.changedInstance(routeViewModel);
                    Object setQuery = composer.rememberedValue();
                    if (viewModelChanged || setQuery == empty) {
                        setQuery = new ReferenceAdapter(1, routeViewModel, RouteViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, (byte) 5);
                        composer.updateRememberedValue(setQuery);
                    }
                    FunctionRef onQueryChange = (FunctionRef) setQuery;
                    InputOptions inputOptions = new InputOptions(0, 0, 3, 119);
                    boolean focusChanged = composer.changed(focusController);
                    Object searchAction = composer.rememberedValue();
                    if (focusChanged || searchAction == empty) {
                        searchAction = new ClickHandler(focusController, (byte) 4);
                        composer.updateRememberedValue(searchAction);
                    }
                    UnaryCallback onSearch = (UnaryCallback) searchAction;
                    InputActions inputActions = new InputActions(null, null, onSearch, null, 47);
                    Dimension fieldShape = Dimens.rounded(16.0F);
                    long transparent = ColorConstants.TRANSPARENT;
                    LocalKey colorsKey = ThemeLocals.COLORS;
                    FieldColors fieldColors = LocaleStrings.textFieldColors(((Palette) composer.consume(colorsKey)).containerColor, ((Palette) composer.consume(colorsKey)).containerColor, transparent, transparent, composer);
                    // Weight 1 makes the field fill the row after the back button, with 8 dp
                    // padding at the end.
                    ModifierChain fieldModifier = UiElements.focusRequester(ColorMath.paddingDefault(new WeightModifier(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11), gestureHandler);
                    SectionLayout.textField(queryText, (UnaryCallback) onQueryChange, fieldModifier, false, null, ComposableLambdaFactory.lambda(-96271166, new TitleLambda(hint, (byte) 14), composer),
                            ComposableLambdaFactory.lambda(59971012, new QueryTrailingLambda(routeQuery, routeViewModel, context, (byte) 20), composer), null, inputOptions, inputActions, true, 0, 0, fieldShape, fieldColors, composer,
                            817889280);
                    // Closes the row; the column opened above is closed at the end of this branch.
                    composer.end(true);
                    if (error != null) {
                        // Each branch uses its own group key. The empty group keeps the slot
                        // layout stable when there is no error.
                        composer.startReplaceGroup(-2052381274);
                        TextStyleSpec errorStyle = ((TextStyles) composer.consume(TypographyLocals.TYPOGRAPHY)).caption;
                        Texts.text(error, ColorMath.padding(none, 16.0F, 4.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle,
                                composer, 48, 0, 131068);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2052249183);
                        composer.end(false);
                    }
                    if (routeQuery.isLoading) {
                        composer.startReplaceGroup(-481842466);
                        ProgressBars.linear(DialogColors.height(DialogColors.fillWidth(none, 1.0F), 2.0F), 0L, 0L, 0, 0.0F, composer, 6);
                    } else {
                        MessageBuilder.spacer(composer, -481840354, none, 2.0F, composer);
                    }
                    composer.end(false);
                    ModifierChain listModifier = DialogColors.fillWidth(none, 1.0F).then(new WeightModifier(1.0F, true));
                    Spacing contentPadding = ColorMath.paddingValues(24.0F);
                    // Uses | rather than || so every changed() call runs each pass, keeping the
                    // change records aligned.
                    boolean listChanged = composer.changedInstance(routeQuery) | composer.changed(results) | composer.changedInstance(context) | composer.changed(focusController) | composer.changedInstance(routeViewModel);
                    listChanged = listChanged | composer.changed(fifth);
                    listChanged = listChanged | composer.changed(sixth);
                    Object listContent = composer.rememberedValue();
                    if (listChanged || listContent == empty) {
                        listContent = new RouteListContent(routeQuery, results, context, focusController, routeViewModel, fifth, sixth);
                        composer.updateRememberedValue(listContent);
                    }
                    ComposeFieldBinder.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null, (UnaryCallback) listContent, composer, 384, 506);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Action onClose = (Action) first;
                TaskScope scope = (TaskScope) second;
                AppContainer appContainer = (AppContainer) third;
                AdItem adItem = (AdItem) fourth;
                MutableObservableValue pendingState = (MutableObservableValue) fifth;
                MutableObservableValue readyState = (MutableObservableValue) sixth;
                MutableObservableValue finishedState = (MutableObservableValue) seventh;
                MutableObservableValue busyState = (MutableObservableValue) eighth;
                MutableObservableValue resultState = (MutableObservableValue) ninth;
                UiComposer composer = (UiComposer) value;
                int flags = (Integer) other;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Three states: finished shows a close button, ready shows the action button
                    // (disabled while busy), otherwise a disabled button.
                    boolean finished = (Boolean) finishedState.getValue();
                    ExtendedContext context = this.context;
                    if (finished) {
                        composer.startReplaceGroup(774571522);
                        UiElements.button(onClose, null, false, null, null, null, ComposableLambdaFactory.lambda(384880583, new ActionLambda(context, (byte) 17), composer), composer, 805306368, 510);
                        composer.end(false);
                    } else if ((Boolean) readyState.getValue()) {
                        composer.startReplaceGroup(774706589);
                        boolean enabled = !(Boolean) busyState.getValue();
                        // busyState, resultState and finishedState are not in this check, so the
                        // remembered runner keeps the instances it was built with.
                        boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(appContainer) | composer.changedInstance(adItem) | composer.changed(pendingState) | composer.changedInstance(context);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == empty) {
                            action = new AdActionRunner(scope, busyState, resultState, appContainer, adItem, context, pendingState, finishedState);
                            composer.updateRememberedValue(action);
                        }
                        UiElements.button((Action) action, null, enabled, null, null, null, ComposableLambdaFactory.lambda(1120134320, new ActionLambda(context, (byte) 18), composer), composer, 805306368, 506);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(775304238);
                        boolean readyChanged = composer.changed(readyState);
                        Object action = composer.rememberedValue();
                        if (readyChanged || action == empty) {
                            action = new CloseLambda(readyState, (byte) 0);
                            composer.updateRememberedValue(action);
                        }
                        UiElements.button((Action) action, null, false, null, null, null, ComposableLambdaFactory.lambda(-1960663472, new ActionLambda(context, (byte) 19), composer), composer, 805306368, 510);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NavState navState = (NavState) first;
                AppContainer appContainer = (AppContainer) second;
                FriendCallback friendCallback = (FriendCallback) third;
                TaskScope scope = (TaskScope) fourth;
                MutableObservableValue coordinateState = (MutableObservableValue) fifth;
                MutableObservableValue busyState = (MutableObservableValue) sixth;
                MapController mapController = (MapController) seventh;
                MapLayerController layerController = (MapLayerController) eighth;
                MutableObservableValue resultState = (MutableObservableValue) ninth;
                String query = (String) value;
                String label = (String) other;
                // Coordinate fallback order: the chosen coordinate, then the navigation selection,
                // then the current location.
                MapCoordinate mapCoordinate = (MapCoordinate) coordinateState.getValue();
                if (mapCoordinate == null) {
                    mapCoordinate = navState.selectedCoordinate;
                    if (mapCoordinate == null) {
                        mapCoordinate = appContainer.locations.current();
                    }
                }
                ExtendedContext context = this.context;
                if (mapCoordinate == null) {
                    // No coordinate is available at all, so only a message is shown.
                    friendCallback.showMessage(context.requireLabel());
                } else if (!(Boolean) busyState.getValue()) {
                    // Busy is set before launching so that a second call arriving meanwhile is
                    // ignored, not started twice.
                    busyState.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(scope, null, null, new PackDownloadTask(appContainer, query, mapCoordinate, label, mapController, layerController, friendCallback, context, busyState, resultState, coordinateState, null), 3);
                }
                return unit;
            }
        }
    }
}
