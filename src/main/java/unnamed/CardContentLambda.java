/*
 * Composes a clickable card from the captured fields, with the composer and the changed flags
 * arriving as the two invoke arguments. It builds a modifier chain of alignment, a surface with
 * the resolved color, shape and pixel elevation, and then click handling. It then emits one layout
 * node with a top-left box measure policy that holds the content.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

public final class CardContentLambda implements Function2 {
    public final Modifier $modifier;
    public final Slot $contentColor;
    public final long $transform;
    public final float $tonalElevation;
    public final Shape $shape;
    public final EventFlow $interactionSource;
    public final boolean $enabled;
    public final Action2 $onClick;
    public final float $elevation;
    public final Composable $content;

    public CardContentLambda(Modifier modifier, Slot slot, long j, float f, Shape shape, EventFlow eventFlow, boolean z, Action2 action2, float f2, Composable composable) {
        this.$modifier = modifier;
        this.$contentColor = slot;
        this.$transform = j;
        this.$tonalElevation = f;
        this.$shape = shape;
        this.$interactionSource = eventFlow;
        this.$enabled = z;
        this.$onClick = action2;
        this.$elevation = f2;
        this.$content = composable;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless bit 1 of the changed flags is set while bit 0 is clear (intValue &
        // 3 == 2); in that case the group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            SpringSpec springSpec = DefaultHolder2.emptyBlock;
            AlignmentValue alignmentValue = AlignmentValue.DEFAULT;
            Modifier align = this.$modifier.align(alignmentValue);
            long j = this.$transform;
            // The surface color is resolved from the captured color value and the tonal elevation,
            // not used as given.
            long resolveColor = SurfaceContainer.resolveColor(j, this.$tonalElevation, composer);
            Object density = composer.consume(LocalStateKey.DENSITY);
            float f = this.$elevation;
            // Elevation is converted to pixels with the current density before it reaches the
            // surface modifier.
            float elevationPx = ((ComposeOwner) density).dpToPx(f);
            Modifier surface = SurfaceContainer.surface(align, this.$contentColor, resolveColor, this.$shape, elevationPx);
            EventFlow eventFlow = this.$interactionSource;
            TimedEffect create = TimedEffectFactory.create(0.0f, 7, false);
            boolean z = this.$enabled;
            Modifier wrap = ConstraintHelper.wrap(CoroutineUtils.clickable(surface, eventFlow, create, z, null, this.$onClick, 24));
            MeasurePolicy resolveFor = ComposeSupport.resolveFor(AppStrings.TOP_LEFT, true);
            int currentCompositeKeyHash = ComposeUtils2.currentCompositeKeyHash(composer);
            ComposeTrace currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier fold = ActionUtils.materialize(composer, wrap);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            // Node emission order matters: start the reusable node, create it when inserting or
            // reuse the existing one, apply the setters, then compose the children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer, resolveFor);
            ComposeRemember.set(AppStrings.SET_LOCAL_MAP, composer, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = AppStrings.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when the stored value
            // differs, which avoids a redundant setter call.
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                CancelSignal.setCompositeKeyIfChanged(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeRemember.set(AppStrings.SET_MODIFIER, composer, fold);
            // The content is composed last, inside the node just configured.
            ColorUtils.renderContent(0, this.$content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
