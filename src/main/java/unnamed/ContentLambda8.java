/*
 * Composable row body that lays out an optional clickable row holding a 28-unit drawn indicator
 * followed by a weighted box whose child is the shape field. The row node and the nested box node
 * are each emitted through the same composer sequence: composer.d0, a factory-or-n0 branch on
 * composer.S, then measure policy, local map, composite hash and modifier updates. The indicator's
 * draw callback is rebuilt only when one of its seven inputs is reported changed. When composer.R
 * returns false the whole body is replaced by composer.U.
 */
package unnamed;

public final class ContentLambda8 implements ComposableChild {
    public final Action2 content;
    public final ColorConstants startColor;
    public final boolean startEnabled;
    public final ColorConstants endColor;
    public final boolean endEnabled;
    public final ColorConstants borderColor;
    public final boolean borderEnabled;
    public final long durationMillis;
    public final Arrangement2 shape;

    public ContentLambda8(Action2 content, ColorConstants startColor, boolean startEnabled, ColorConstants endColor, boolean endEnabled, ColorConstants borderColor, boolean borderEnabled, long durationMillis, Arrangement2 shape) {
        this.content = content;
        this.startColor = startColor;
        this.startEnabled = startEnabled;
        this.endColor = endColor;
        this.endEnabled = endEnabled;
        this.borderColor = borderColor;
        this.borderEnabled = borderEnabled;
        this.durationMillis = durationMillis;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        sl1 composer = (sl1) obj2;
        int intValue = ((Number) obj3).intValue();
        // The third argument carries flags; for example, flags 16 give (16 & 17) != 16 false,
        // while flags 0 or 17 give true, and bit 0 is passed alongside.
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            BoxSize boxSize = BoxSize.INSTANCE;
            Modifier2 baseModifier = OfflineFlagKey.wrap(SizeModifiers.fillFraction(boxSize, 1.0f));
            Action2 action2 = this.content;
            // The click wrapper is added only when content is non-null; otherwise the bare BoxSize
            // goes into the chain, so the row is not clickable.
            Modifier2 paddedModifier = ColorMath.pad(baseModifier.chain(action2 != null ? CoroutineUtils.withClick(boxSize, false, null, null, action2, 15) : boxSize), 12.0f, 0.0f, 16.0f, 0.0f, 10);
            RowPolicy rowPolicy = AnimationHelper.rowPolicy(Arrangements.START, AppStrings.START_BIAS, composer, 0);
            int compositeHash = Long.hashCode(composer.T);
            ComposeTrace localMap = composer.l();
            Modifier2 rowModifier = ParamsHelper.materialize(composer, paddedModifier);
            composer.d0();
            // On true a new node is created from LayoutNodes.FACTORY; otherwise composer.n0 is
            // called instead, and the updates below run in either case.
            if (composer.S) {
                composer.k(LayoutNodes.FACTORY);
            } else {
                composer.n0();
            }
            ComposeRemember.update(AppStrings.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeRemember.update(AppStrings.SET_LOCAL_MAP, composer, localMap);
            ComposeRemember.update(AppStrings.SET_COMPOSITE_HASH, composer, Integer.valueOf(compositeHash));
            // finishUpdates sits between the composite-hash update and the modifier update; the
            // box sequence below folds these steps into ComposeHashes.setCompositeHash.
            ComposeRemember.finishUpdates(composer);
            ComposeRemember.update(AppStrings.SET_MODIFIER, composer, rowModifier);
            Modifier2 indicatorModifier = SizeModifiers.width(boxSize, 28.0f).chain(SizeModifiers.DEFAULT);
            ColorConstants startColor = this.startColor;
            ColorConstants endColor = this.endColor;
            ColorConstants borderColor = this.borderColor;
            // The non-short-circuit | makes every comparison call run on each pass, which keeps
            // the composer's calls in the same order whichever input changed.
            boolean changed = composer.f(this.startColor) | composer.g(this.startEnabled) | composer.f(this.endColor) | composer.g(this.endEnabled) | composer.f(this.borderColor) | composer.g(this.borderEnabled) | composer.e(this.durationMillis);
            Object drawCallback = composer.O();
            // A new IndicatorDrawCallback is built and passed to composer.k0 when any input
            // changed or composer.O gave EmptyMarker.EMPTY; otherwise the object already returned
            // is reused.
            if (changed || drawCallback == EmptyMarker.EMPTY) {
                drawCallback = new IndicatorDrawCallback(startColor, this.startEnabled, endColor, this.endEnabled, borderColor, this.borderEnabled, this.durationMillis);
                composer.k0(drawCallback);
            }
            ComposeSupport.provideContent(StringUtils.withDraw(indicatorModifier, (Callback3) drawCallback), composer, 0);
            // The content box takes weight 1.0f of the row, so it fills the width left after the
            // 28-unit indicator.
            Modifier2 contentModifier = ColorMath.padAxes(Hashing.weighted(boxSize, 10.0f, composer, 1.0f, true), 0.0f, 8.0f, 1);
            no2 boxPolicy = ComposeSupport.resolveFor(AppStrings.TOP_LEFT, false);
            int contentHash = Long.hashCode(composer.T);
            ComposeTrace contentLocalMap = composer.l();
            Modifier2 boxModifier = ParamsHelper.materialize(composer, contentModifier);
            composer.d0();
            if (composer.S) {
                composer.k(LayoutNodes.FACTORY);
            } else {
                composer.n0();
            }
            ComposeRemember.update(AppStrings.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeRemember.update(AppStrings.SET_LOCAL_MAP, composer, contentLocalMap);
            ComposeHashes.setCompositeHash(contentHash, composer, AppStrings.SET_COMPOSITE_HASH, composer);
            ComposeRemember.update(AppStrings.SET_MODIFIER, composer, boxModifier);
            // The shape field is invoked as the box's child content, with this composer and 0 as
            // arguments.
            this.shape.invoke(composer, 0);
            // The two composer.p(true) calls match the two composer.d0 sequences above, one for
            // the box and one for the row; nesting changes need the counts kept equal.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return UnitValue.INSTANCE;
    }
}
