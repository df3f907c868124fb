/*
 * Three composable bodies share one class. Each constructor packs its own arguments into the same
 * untyped fields and records a branch number, and invoke casts the fields back according to that
 * number. Branch 0 emits a layout node whose modifier carries a remembered action and semantics,
 * then draws its content. Branch 1 emits a column-like node with a weighted, animated modifier;
 * when a copy function is given, it places a branch-0 instance inside a Surface before arranging
 * the rest. Branch 2 blends two text styles by an animated fraction and provides the result to its
 * content. Every branch skips its whole group when the composer reports nothing to redo.
 */
package unnamed;

/**
 * All three branches reuse the fields, so a field's name matches its contents only in branch 0 at
 * best. The constructor that ran decides what each field holds and which casts invoke applies to
 * it.
 */
public final class BranchedLambda implements Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2. Any value other than 0 and 1 reaches the
     * default case of invoke.
     */
    public final byte branch;
    public final Object painter;
    public final Object shape;
    public final Object modifier;
    public final boolean enabled;
    public final Object label;
    public final Object hint;
    public final Object description;
    public final Object content;

    /**
     * Branch 0 keeps the fields close to their names: the action goes into painter, the provider
     * into shape, and the three strings into label, hint and description in argument order.
     */
    public BranchedLambda(ModifierBase modifierBase, Action2 action2, ConfigProvider configProvider, boolean z, String str, String str2, String str3, Function2 function2) {
        this.branch = (byte) 0;
        this.modifier = modifierBase;
        this.painter = action2;
        this.shape = configProvider;
        this.enabled = z;
        this.label = str;
        this.hint = str2;
        this.description = str3;
        this.content = function2;
    }

    /**
     * In branch 1 the animator goes into label, the second function into hint and the arrangement
     * into description. The first function, whose result is cast to a Timeline, goes into content.
     */
    public BranchedLambda(Function2 function2, Animator animator, ModifierBase modifierBase, Function2 function22, Arrangement2 arrangement2, Action2 action2, ConfigProvider configProvider, boolean z) {
        this.branch = (byte) 1;
        this.label = animator;
        this.modifier = modifierBase;
        this.enabled = z;
        this.description = arrangement2;
        this.hint = function22;
        this.painter = action2;
        this.shape = configProvider;
        this.content = function2;
    }

    /**
     * In branch 2 the two sessions are the start and end styles, and shape holds the fraction
     * state. Label and hint hold color states, and description and content are used to build the
     * inner content.
     */
    public BranchedLambda(Session session, Session session2, StateFlowHolder stateFlowHolder, StateFlowHolder stateFlowHolder2, boolean z, StateFlowHolder stateFlowHolder3, SuspendFunction3 suspendFunction3, ContentHolder contentHolder) {
        this.branch = (byte) 2;
        this.modifier = session;
        this.painter = session2;
        this.shape = stateFlowHolder;
        this.label = stateFlowHolder2;
        this.enabled = z;
        this.hint = stateFlowHolder3;
        this.description = suspendFunction3;
        this.content = contentHolder;
    }

    /**
     * Each case casts the first argument to a Composer and the second to an int of flags. It then
     * either composes or skips, and in both cases it returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ModifierBase modifierBase = (ModifierBase) this.modifier;
                Action2 action2 = (Action2) this.painter;
                ConfigProvider configProvider = (ConfigProvider) this.shape;
                // The low bit, and whether the two low bits equal 2, go to shouldExecute. When it
                // returns false, the group is skipped with skipToGroupEnd and none of the work
                // below runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The non-short-circuit | makes every changed call run even after one returns
                    // true, so each input is compared on every pass.
                    boolean changed = composer.changed(modifierBase) | composer.changed(action2) | composer.changedInstance(configProvider);
                    Object nextSlot = composer.nextSlot();
                    // The StateAction is cached in the composer's slot. It is rebuilt only when an
                    // input changed, or when the slot is still EMPTY on the first composition.
                    if (changed || nextSlot == EmptyMarker.EMPTY) {
                        nextSlot = new StateAction(modifierBase, action2, configProvider);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Action2 action22 = (Action2) nextSlot;
                    // The remembered action is wrapped into a modifier, and the semantics are
                    // layered on top of that modifier below.
                    ActionLambda actionLambda = new ActionLambda(action22, (byte) 0);
                    ActionModifier actionModifier = new ActionModifier(actionLambda);
                    // The semantics lambda depends on seven inputs. A change in enabled, the
                    // modifier, any of the three strings, the action or the provider rebuilds it;
                    // otherwise the remembered one is reused.
                    boolean changed2 = composer.changed(this.enabled) | composer.changed(modifierBase) | composer.changed((String) this.label) | composer.changed(action2) | composer.changed((String) this.hint) | composer.changedInstance(configProvider) | composer.changed((String) this.description);
                    String str = (String) this.label;
                    String str2 = (String) this.hint;
                    String str3 = (String) this.description;
                    Action2 action23 = (Action2) this.painter;
                    ConfigProvider configProvider2 = (ConfigProvider) this.shape;
                    Object nextSlot2 = composer.nextSlot();
                    if (changed2 || nextSlot2 == EmptyMarker.EMPTY) {
                        boolean z = this.enabled;
                        nextSlot2 = new SemanticsLambda(z, modifierBase, str, str2, str3, action23, configProvider2, (byte) 4);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    Modifier semanticsModifier = SemanticsUtils.semantics(actionModifier, true, (Function1) nextSlot2);
                    Function2 function2 = (Function2) this.content;
                    // The node measures with the policy resolved for the top-left alignment. The
                    // key hash, the local map and the materialized modifier are all read before
                    // the node's group is opened.
                    MeasurePolicy resolveFor = ComposeSupport.resolveFor(AppStrings.TOP_LEFT, false);
                    int currentCompositeKeyHash = ComposeUtils2.currentCompositeKeyHash(composer);
                    ComposeTrace currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, semanticsModifier);
                    composer.startRestartGroup();
                    // A first composition inserts a fresh node, and later passes reuse the
                    // existing one. The updates that follow then apply the measure policy, local
                    // map, key hash and modifier to that node.
                    if (composer.inserting) {
                        composer.createNode(ComposeDefaults.DEFAULT);
                    } else {
                        composer.useNode();
                    }
                    ComposeRemember.update(AppStrings.SET_MEASURE_POLICY, composer, resolveFor);
                    ComposeRemember.update(AppStrings.SET_LOCAL_MAP, composer, currentCompositionLocalMap);
                    KeyHashSetter obj3 = AppStrings.SET_BLOCK;
                    // The composite key hash is written only when inserting or when the stored
                    // slot differs from the current hash. An unchanged node therefore keeps its
                    // hash without an update.
                    if (composer.inserting || !StringUtils.equal(composer.nextSlot(), currentCompositeKeyHash)) {
                        CancelSignal.updateIfChanged(currentCompositeKeyHash, composer, currentCompositeKeyHash, obj3);
                    }
                    ComposeRemember.update(AppStrings.SET_MODIFIER, composer, materialized);
                    // The content composes inside the node's group with flags 0. endGroup(true)
                    // then closes the node group that startRestartGroup opened.
                    function2.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                ModifierBase modifierBase2 = (ModifierBase) this.modifier;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                Animator animator = (Animator) this.label;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The content function is invoked here, inside composition, with flags 0. Its
                    // Timeline result is combined with a weight of 1.0 on the default box size to
                    // place the node.
                    Modifier weighted = AppUi.placeWeighted(SizeModifiers.weight(BoxSize.DEFAULT, 1.0f), (Timeline) ((Function2) this.content).invoke(composer2, 0));
                    boolean changed3 = composer2.changedInstance(animator);
                    Object nextSlot3 = composer2.nextSlot();
                    // The animator lambda is remembered per animator instance and rebuilt only
                    // when a different instance arrives, in the same way as the branch 0 caches.
                    if (changed3 || nextSlot3 == EmptyMarker.EMPTY) {
                        nextSlot3 = new AnimatorLambda(animator, (byte) 22);
                        composer2.updateRememberedValue(nextSlot3);
                    }
                    // The modifier order is: weighted placement first, then the remembered
                    // animator lambda, then the state modifier wrapping modifierBase2.
                    Modifier chain = StringUtils.chain(StringUtils.chain(weighted, (Function1) nextSlot3), new StateModifier(modifierBase2, (byte) 0));
                    Function2 function22 = (Function2) this.hint;
                    Arrangement2 arrangement2 = (Arrangement2) this.description;
                    Action2 action24 = (Action2) this.painter;
                    ConfigProvider configProvider3 = (ConfigProvider) this.shape;
                    // Children are laid out with the top alignment and the start fraction given to
                    // BoxHelper.create. The node then goes through the same insert-or-reuse and
                    // update sequence as in branch 0.
                    ColumnMeasurePolicy create = BoxHelper.create(Alignments.TOP, AppStrings.START_FRACTION, composer2, 0);
                    int currentCompositeKeyHash2 = ComposeUtils2.currentCompositeKeyHash(composer2);
                    ComposeTrace currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    Modifier chain2 = ModifierMaterializer.materialize(composer2, chain);
                    composer2.startRestartGroup();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeDefaults.DEFAULT);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRemember.update(AppStrings.SET_MEASURE_POLICY, composer2, create);
                    ComposeRemember.update(AppStrings.SET_LOCAL_MAP, composer2, currentCompositionLocalMap2);
                    KeyHashSetter obj4 = AppStrings.SET_BLOCK;
                    if (composer2.inserting || !StringUtils.equal(composer2.nextSlot(), currentCompositeKeyHash2)) {
                        CancelSignal.updateIfChanged(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, obj4);
                    }
                    ComposeRemember.update(AppStrings.SET_MODIFIER, composer2, chain2);
                    // The two replaceable groups use distinct keys, which keeps the slots of the
                    // copy row apart from the empty case. Switching hint between null and non-null
                    // therefore swaps groups instead of reading the other case's slots.
                    if (function22 != null) {
                        composer2.startReplaceableGroup(1352934765);
                        // In the nested branch-0 lambda built below, the toast text becomes label,
                        // the content description becomes hint and the copy label becomes
                        // description, following that constructor's order. function22 becomes its
                        // content.
                        String string = StateFactory.getString(R.string.copy_tsv, composer2);
                        String string2 = StateFactory.getString(R.string.copy_tsv_toast, composer2);
                        String string3 = StateFactory.getString(R.string.content_description_copy, composer2);
                        boolean z2 = this.enabled;
                        ThemeSurface.Surface(ComposableLambdaFactory.composableLambda(2000500644, new BranchedLambda(modifierBase2, action24, configProvider3, z2, string2, string3, string, function22), composer2), composer2, 54);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(1356009965);
                        composer2.endGroup(false);
                    }
                    // The arrangement composes after the optional copy row, so the row, when
                    // present, comes first in the column.
                    arrangement2.arrange(ColumnScopeInstance.INSTANCE, composer2, 6);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(1 & intValue3, (intValue3 & 3) != 2)) {
                    // Blends the two text styles by the animated fraction.
                    Session session = (Session) this.modifier;
                    Session session2 = (Session) this.painter;
                    // The fraction is read from the state held in shape each time this case runs.
                    // That single value then drives every blend below.
                    float floatValue = ((Number) ((ValueState) this.shape).getValue()).floatValue();
                    Session session3 = Session.DEFAULT;
                    SpanStyleData spanStyleData = session.spanStyle;
                    SpanStyleData spanStyleData2 = session2.spanStyle;
                    Brush brush2 = spanStyleData.brush;
                    Brush brush3 = spanStyleData2.brush;
                    boolean isGradient = brush2 instanceof GradientBrush;
                    Brush foreground = EmptyBrush.EMPTY;
                    // When neither brush is a gradient, their colors are blended. The result stays
                    // EmptyBrush.EMPTY when the blend gives the unspecified value.
                    if (!isGradient && !(brush3 instanceof GradientBrush)) {
                        long lerpColor = StringUtils.lerpColor(brush2.getColor(), brush3.getColor(), floatValue);
                        // 16 stands for an unspecified color.
                        if (lerpColor != 16) {
                            foreground = new ColorBrush(lerpColor);
                        }
                    } else if (isGradient && brush3 instanceof GradientBrush) {
                        GradientBrush gradientBrush = (GradientBrush) brush2;
                        ShaderSource shaderSource = gradientBrush.shader;
                        GradientBrush gradientBrush2 = (GradientBrush) brush3;
                        ShaderBrush lerpShader = (ShaderBrush) ColorStyle.lerpBrush(floatValue, shaderSource, gradientBrush2.shader);
                        float alpha = TransitUtils.lerpFloat(gradientBrush.alpha, gradientBrush2.alpha, floatValue);
                        // A null blended shader leaves the foreground as EmptyBrush.EMPTY.
                        if (lerpShader != null) {
                            if (lerpShader instanceof SolidColorBrush) {
                                long lerpSolid = PathNormalizer.lerpSolid(alpha, ((SolidColorBrush) lerpShader).color);
                                if (lerpSolid != 16) {
                                    foreground = new ColorBrush(lerpSolid);
                                }
                            } else {
                                if (!(lerpShader instanceof ShaderSource)) {
                                    AssertionsKt.fail();
                                    return null;
                                }
                                foreground = new GradientBrush((ShaderSource) lerpShader, alpha);
                            }
                        }
                    } else {
                        // Mixed kinds, one gradient and one not, go through the same general
                        // lerpBrush that is used below for the non-numeric fields.
                        foreground = (Brush) ColorStyle.lerpBrush(floatValue, brush2, brush3);
                    }
                    FontFamilyHolder fontFamilyHolder = (FontFamilyHolder) ColorStyle.lerpBrush(floatValue, spanStyleData.fontFamily, spanStyleData2.fontFamily);
                    long lerpLong = ColorStyle.lerpLong(spanStyleData.fontSize, spanStyleData2.fontSize, floatValue);
                    FontWeight fontWeight = spanStyleData.fontWeight;
                    if (fontWeight == null) {
                        fontWeight = FontWeight.DEFAULT;
                    }
                    FontWeight fontWeight2 = spanStyleData2.fontWeight;
                    if (fontWeight2 == null) {
                        fontWeight2 = FontWeight.DEFAULT;
                    }
                    // A missing weight counts as FontWeight.DEFAULT, and the blended integer is
                    // clamped to 1..1000. For example, weights 400 and 700 at fraction 0.5 give
                    // 550, while a blend outside that range is pinned to the nearer edge.
                    FontWeight fontWeight3 = new FontWeight(RangeUtils.clamp(TransitUtils.lerpInt(floatValue, fontWeight.weight, fontWeight2.weight), 1, 1000));
                    FontStyleHolder fontStyleHolder = (FontStyleHolder) ColorStyle.lerpBrush(floatValue, spanStyleData.fontStyle, spanStyleData2.fontStyle);
                    FontSynthesisHolder fontSynthesisHolder = (FontSynthesisHolder) ColorStyle.lerpBrush(floatValue, spanStyleData.fontSynthesis, spanStyleData2.fontSynthesis);
                    String str4 = (String) ColorStyle.lerpBrush(floatValue, spanStyleData.featureSettings, spanStyleData2.featureSettings);
                    long lerpLong2 = ColorStyle.lerpLong(spanStyleData.letterSpacing, spanStyleData2.letterSpacing, floatValue);
                    BaselineShift baselineShift = spanStyleData.baselineShift;
                    // A missing baseline shift counts as 0. So a null start and an end of 0.5 at
                    // fraction 0.4 give 0.2.
                    float f2 = baselineShift != null ? baselineShift.value : 0.0f;
                    BaselineShift baselineShift2 = spanStyleData2.baselineShift;
                    float lerpFloat = TransitUtils.lerpFloat(f2, baselineShift2 != null ? baselineShift2.value : 0.0f, floatValue);
                    Offset offset = spanStyleData.transform;
                    // Missing transforms fall back to Offset.DEFAULT, and then x and y are blended
                    // independently.
                    if (offset == null) {
                        offset = Offset.DEFAULT;
                    }
                    Offset offset2 = spanStyleData2.transform;
                    if (offset2 == null) {
                        offset2 = Offset.DEFAULT;
                    }
                    Offset offset3 = new Offset(TransitUtils.lerpFloat(offset.x, offset2.x, floatValue), TransitUtils.lerpFloat(offset.y, offset2.y, floatValue));
                    LocaleListHolder localeListHolder = (LocaleListHolder) ColorStyle.lerpBrush(floatValue, spanStyleData.localeList, spanStyleData2.localeList);
                    long lerpLong3 = StringUtils.lerpColor(spanStyleData.background, spanStyleData2.background, floatValue);
                    TextDecorationHolder textDecorationHolder = (TextDecorationHolder) ColorStyle.lerpBrush(floatValue, spanStyleData.textDecoration, spanStyleData2.textDecoration);
                    ShadowHolder shadowHolder = spanStyleData.shadow;
                    ShadowHolder shadowHolder2 = spanStyleData2.shadow;
                    ShadowHolder lerpedShadow;
                    // A shadow present on only one side is faded in or out. The missing end
                    // becomes a copy of the present shadow with alpha 0 and the same offset and
                    // blur. With no shadow on either side, the result has none.
                    if (shadowHolder == null && shadowHolder2 == null) {
                        lerpedShadow = null;
                    } else if (shadowHolder == null) {
                        shadowHolder2.getClass();
                        long lerpColor2 = ColorHolder.copyWithAlpha(0.0f, shadowHolder2.color);
                        long shadowOffset = shadowHolder2.offset;
                        float f4 = shadowHolder2.blurRadius;
                        lerpedShadow = ShadowHelper.lerp(new ShadowHolder(lerpColor2, shadowOffset, f4), shadowHolder2, floatValue);
                    } else if (shadowHolder2 == null) {
                        long lerpColor3 = ColorHolder.copyWithAlpha(0.0f, shadowHolder.color);
                        long shadowOffset2 = shadowHolder.offset;
                        float f5 = shadowHolder.blurRadius;
                        lerpedShadow = ShadowHelper.lerp(shadowHolder, new ShadowHolder(lerpColor3, shadowOffset2, f5), floatValue);
                    } else {
                        lerpedShadow = ShadowHelper.lerp(shadowHolder, shadowHolder2, floatValue);
                    }
                    DrawStyleHolder drawStyleHolder = spanStyleData.drawStyle;
                    DrawStyleHolder drawStyleHolder2 = spanStyleData2.drawStyle;
                    // The draw style stays null when neither side has one. Otherwise the start's
                    // draw style is kept, or DEFAULT is used when only the start's is missing.
                    if (drawStyleHolder == null && drawStyleHolder2 == null) {
                        drawStyleHolder = null;
                    } else if (drawStyleHolder == null) {
                        drawStyleHolder = DrawStyleHolder.DEFAULT;
                    }
                    PlatformStyleHolder platformStyleHolder = (PlatformStyleHolder) ColorStyle.lerpBrush(floatValue, spanStyleData.platformStyle, spanStyleData2.platformStyle);
                    SpanStyleData spanStyleData3 = new SpanStyleData(foreground, lerpLong, fontWeight3, fontStyleHolder, fontSynthesisHolder, fontFamilyHolder, str4, lerpLong2, new BaselineShift(lerpFloat), offset3, localeListHolder, lerpLong3, textDecorationHolder, lerpedShadow, drawStyleHolder, platformStyleHolder);
                    ParagraphStyleData paragraphStyle = session.paragraphStyle;
                    ParagraphStyleData paragraphStyle2 = session2.paragraphStyle;
                    // Int-valued paragraph settings are wrapped in holder objects so they can pass
                    // through lerpBrush, and then unwrapped again through value.
                    int textAlign = ((TextAlignHolder) ColorStyle.lerpBrush(floatValue, new TextAlignHolder(paragraphStyle.textAlign), new TextAlignHolder(paragraphStyle2.textAlign))).value;
                    int textDirection = ((TextDirectionHolder) ColorStyle.lerpBrush(floatValue, new TextDirectionHolder(paragraphStyle.textDirection), new TextDirectionHolder(paragraphStyle2.textDirection))).value;
                    long lineHeight = ColorStyle.lerpLong(paragraphStyle.lineHeight, paragraphStyle2.lineHeight, floatValue);
                    TextIndentHolder textIndent = paragraphStyle.textIndent;
                    // Missing indents become TextIndentHolder.DEFAULT. The first-line and
                    // rest-line amounts are then blended separately.
                    if (textIndent == null) {
                        textIndent = TextIndentHolder.DEFAULT;
                    }
                    TextIndentHolder textIndent2 = paragraphStyle2.textIndent;
                    if (textIndent2 == null) {
                        textIndent2 = TextIndentHolder.DEFAULT;
                    }
                    long firstLine = ColorStyle.lerpLong(textIndent.firstLine, textIndent2.firstLine, floatValue);
                    long restLine = ColorStyle.lerpLong(textIndent.restLine, textIndent2.restLine, floatValue);
                    TextIndentHolder textIndent3 = new TextIndentHolder(firstLine, restLine);
                    ParagraphFlags flags = paragraphStyle.flags;
                    ParagraphFlags flags2 = paragraphStyle2.flags;
                    // Flags stay null only when both sides lack them, and a missing side uses
                    // ParagraphFlags.DEFAULT. A new mode and flag pair is built only when the two
                    // booleans differ; otherwise the start's flags, or DEFAULT, are kept
                    // unchanged.
                    if (flags == null && flags2 == null) {
                        flags = null;
                    } else {
                        ParagraphFlags defaultFlags = ParagraphFlags.DEFAULT;
                        if (flags == null) {
                            flags = defaultFlags;
                        }
                        boolean flag = flags.flag;
                        if (flags2 == null) {
                            flags2 = defaultFlags;
                        }
                        boolean flag2 = flags2.flag;
                        if (flag != flag2) {
                            int mode = ((ModeHolder) ColorStyle.lerpBrush(floatValue, new ModeHolder(flags.mode), new ModeHolder(flags2.mode))).value;
                            boolean booleanValue = (Boolean) ColorStyle.lerpBrush(floatValue, flag, flag2);
                            flags = new ParagraphFlags(mode, booleanValue);
                        }
                    }
                    LineHeightStyleHolder lineHeightStyle = (LineHeightStyleHolder) ColorStyle.lerpBrush(floatValue, paragraphStyle.lineHeightStyle, paragraphStyle2.lineHeightStyle);
                    int lineBreak = ((LineBreakStyleHolder) ColorStyle.lerpBrush(floatValue, new LineBreakStyleHolder(paragraphStyle.lineBreak), new LineBreakStyleHolder(paragraphStyle2.lineBreak))).value;
                    int wordBreak = ((WordBreakHolder) ColorStyle.lerpBrush(floatValue, new WordBreakHolder(paragraphStyle.wordBreak), new WordBreakHolder(paragraphStyle2.wordBreak))).value;
                    TextMotionHolder textMotion = (TextMotionHolder) ColorStyle.lerpBrush(floatValue, paragraphStyle.textMotion, paragraphStyle2.textMotion);
                    ParagraphStyleData paragraphStyle3 = new ParagraphStyleData(textAlign, textDirection, lineHeight, textIndent3, flags, lineHeightStyle, lineBreak, wordBreak, textMotion);
                    // The blended span style and paragraph style together form the new Session
                    // that the content receives.
                    Session session4 = new Session(spanStyleData3, paragraphStyle3);
                    ValueState stateFlowHolder = (ValueState) this.hint;
                    // When enabled is set, the session is copied with the color held in hint
                    // passed as its first argument.
                    if (this.enabled) {
                        session4 = Session.copy(session4, ((ColorHolder) stateFlowHolder.getValue()).value, 0L, null, null, 0L, 0L, null, 16777214);
                    }
                    // The color held in label and the blended session are provided to the content.
                    // That content is a composable lambda built from description and content.
                    ComposeRemember.provide(((ColorHolder) ((ValueState) this.label).getValue()).value, session4, ComposableLambdaFactory.composableLambda(1157484991, new ContentLambda((SuspendFunction3) this.description, (ContentHolder) this.content, (byte) 6), composer3), composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
