package unnamed;

/**
 * Three composable bodies selected by kind. The f$ slots hold differently typed values in each
 * kind. Remembered slots are read positionally, so their order inside a kind must not change
 * between compositions.
 */
public final class ComposeContentLambda3 implements ComposableChild {
    public final byte kind;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    public ComposeContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                HistoryEntry historyEntry = (HistoryEntry) this.f$0;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) this.f$1;
                NavBackStack navBackStack = (NavBackStack) this.f$2;
                SearchViewModel searchViewModel = (SearchViewModel) this.f$3;
                rowScope.getClass();
                // The body runs only when this returns true. Otherwise skipToGroupEnd keeps the
                // previous output. With a mask of 16 the second argument is false, while 0 or 17
                // make it true.
                if (composer.shouldSkipGroup(intValue & 1, (intValue & 17) != 16)) {
                    String str = historyEntry.title;
                    String str2 = historyEntry.subtitle;
                    String str3 = historyEntry.detail;
                    String str4 = historyEntry.query;
                    boolean changed = composer.changed(historyEntry) | composer.changed(mapSearchViewModel) | composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    // The click handler is rebuilt only when one of its three captured inputs
                    // changed or nothing is stored yet. Otherwise the same instance is passed
                    // down.
                    if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                        rememberedValue = new ClickHandler(historyEntry, mapSearchViewModel, navBackStack, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Action2 action2 = (Action2) rememberedValue;
                    boolean changed2 = composer.changed(searchViewModel) | composer.changed(historyEntry);
                    Object rememberedValue2 = composer.rememberedValue();
                    // Depends only on the search view model and the entry, so a change to
                    // navBackStack alone keeps the old long-press handler.
                    if (changed2 || rememberedValue2 == EmptyMarker.INSTANCE) {
                        rememberedValue2 = new LongPressHandler(searchViewModel, historyEntry, (byte) 5);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    SearchComposables.HistoryRow(str, str2, str3, str4, action2, (Action2) rememberedValue2, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                PanelState panelState = (PanelState) this.f$0;
                PanelActions panelActions = (PanelActions) this.f$2;
                PanelHost panelHost = (PanelHost) this.f$1;
                rowScope2.getClass();
                if (composer3.shouldSkipGroup(intValue3 & 1, (intValue3 & 17) != 16)) {
                    PanelState panelState2 = (PanelState) this.f$0;
                    PanelContent content = (PanelContent) ((StateValue) this.f$3).getValue();
                    boolean changed7 = composer3.changedInstance(panelHost) | composer3.changed(panelActions) | composer3.changed(panelState);
                    Object rememberedValue9 = composer3.rememberedValue();
                    if (changed7 || rememberedValue9 == EmptyMarker.INSTANCE) {
                        rememberedValue9 = new ClickHandler(panelHost, panelActions, panelState, (byte) 3);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    SearchComposables.Panel(panelState2, content, null, (Action2) rememberedValue9, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Function2 function2 = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                CacheKey cacheKey = (CacheKey) this.f$0;
                CacheKey cacheKey2 = (CacheKey) this.f$1;
                String str5 = (String) this.f$3;
                BatchRequest batchRequest = (BatchRequest) this.f$2;
                // When the caller gave no change bits for function2 (bits 1 and 2 clear), it is
                // compared here. 4 is set when it changed and 2 when it is unchanged.
                if ((intValue2 & 6) == 0) {
                    if (composer2.changed(function2)) {
                        intValue2 |= 4;
                    } else {
                        intValue2 |= 2;
                    }
                }
                // The test uses 19 rather than 17 because bit 1, meaning function2 is unchanged,
                // is now part of the skip condition. A mask of 18 allows skipping.
                if (composer2.shouldSkipGroup(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // True when both keys match. It picks the start values: 0.0 or 1.0 for the
                    // first animator, and 0.8 or 1.0 for the second.
                    boolean equalsNullable = StringUtils.equalsNullable(cacheKey, cacheKey2);
                    PackSource dispatcher = MotionTokens.getDispatcher(DispatchType.FastEffects, composer2);
                    boolean changed3 = composer2.changedInstance(cacheKey) | composer2.changed(batchRequest);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == EmptyMarker.INSTANCE) {
                        rememberedValue3 = new BatchHandler(cacheKey, batchRequest, (byte) 19);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Action2 action22 = (Action2) rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    // Created once with no inputs, so later changes of the key comparison do not
                    // reset this value. The remembered effects receive the comparison instead.
                    if (rememberedValue4 == EmptyMarker.INSTANCE) {
                        rememberedValue4 = Animatables.mutableFloatOf(equalsNullable ? 0.0f : 1.0f);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Animator animator = (Animator) rememberedValue4;
                    // The effect is rebuilt when the animator, the comparison, the dispatcher or
                    // the handler instance changes.
                    boolean changed4 = composer2.changed(animator) | composer2.changedValue(equalsNullable) | composer2.changed(dispatcher) | composer2.changedInstance(action22);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed4 || rememberedValue5 == EmptyMarker.INSTANCE) {
                        rememberedValue5 = new TransitionEffect(animator, equalsNullable, dispatcher, action22, null);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    ApplierAdapter.updateCompositionMap((Function2) rememberedValue5, composer2, equalsNullable);
                    AnimatedValue animatedValue = animator.animatedValue;
                    PackSource dispatcher2 = MotionTokens.getDispatcher(DispatchType.FastSpatial, composer2);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (rememberedValue6 == EmptyMarker.INSTANCE) {
                        rememberedValue6 = Animatables.mutableFloatOf(equalsNullable ? 0.8f : 1.0f);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    Animator animator2 = (Animator) rememberedValue6;
                    boolean changed5 = composer2.changed(animator2) | composer2.changedValue(equalsNullable) | composer2.changed(dispatcher2);
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changed5 || rememberedValue7 == EmptyMarker.INSTANCE) {
                        rememberedValue7 = new BundleInstallJob(animator2, equalsNullable, dispatcher2, null);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    ApplierAdapter.updateCompositionMap((Function2) rememberedValue7, composer2, equalsNullable);
                    AnimatedValue animatedValue2 = animator2.animatedValue;
                    // The second animator's value is passed twice and the first animator's value
                    // once.
                    Modifier2 sizeIn = StringUtils.sizeIn(BoxSize.FILL, ((Number) animatedValue2.valueState.getValue()).floatValue(), ((Number) animatedValue2.valueState.getValue()).floatValue(), ((Number) animatedValue.valueState.getValue()).floatValue(), 0.0f, null, 131064);
                    boolean changed6 = composer2.changedValue(equalsNullable) | composer2.changedInstance(cacheKey) | composer2.changedInstance(str5);
                    Object rememberedValue8 = composer2.rememberedValue();
                    if (changed6 || rememberedValue8 == EmptyMarker.INSTANCE) {
                        rememberedValue8 = new GestureHandler(equalsNullable, str5, cacheKey);
                        composer2.updateRememberedValue(rememberedValue8);
                    }
                    Modifier2 pointerInput = Modifiers.pointerInput(sizeIn, false, (Callback3) rememberedValue8);
                    MeasurePolicy resolveFor = ComposeSupport.resolveFor(AppStrings.TOP_LEFT, false);
                    int compositeKeyHash = ComposeUtils2.compositeKeyHash(composer2);
                    ComposeTrace compositionLocalMap = composer2.getCompositionLocalMap();
                    Modifier2 materialize = ParamsHelper.materialize(composer2, pointerInput);
                    TextStyleDefaults.defaultStyle.getClass();
                    // Node emission order: open the node, create it on first insert or reuse it
                    // otherwise, set the measure policy, locals, key hash and modifier, run the
                    // content, then close the node.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer2, resolveFor);
                    ComposeRemember.set(AppStrings.SET_DENSITY, composer2, compositionLocalMap);
                    NodeSetter setCompositeKeyHash = AppStrings.SET_BLOCK;
                    // The key hash is written only on insert or when the stored value differs.
                    if (composer2.inserting || !StringUtils.equalsNullable(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        CancelSignal.updateKeyHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composer2, materialize);
                    // Only function2's own change bits (mask 14 = bits 1 to 3) are forwarded. The
                    // force bit 0 is dropped.
                    function2.invoke(composer2, intValue2 & 14);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
