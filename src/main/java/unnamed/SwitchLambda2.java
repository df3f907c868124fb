/*
 * Stands in for several three-argument callbacks, picked by kind: closing a response, rendering a
 * cache entry, two fixed text renders, a null result, drawing a circle, a remembered-content
 * layout node, and a delegating default. Kinds 0 to 5 have shared instances, the long constructor
 * always makes kind 6, and any other byte falls to the default branch. Every branch returns unit
 * except kind 4, which returns null.
 */
package unnamed;

public final class SwitchLambda2 implements ComposableChild {
    public static final SwitchLambda2 KIND_0 = new SwitchLambda2((byte) 0);
    public static final SwitchLambda2 KIND_1 = new SwitchLambda2((byte) 1);
    public static final SwitchLambda2 KIND_2 = new SwitchLambda2((byte) 2);
    public static final SwitchLambda2 KIND_3 = new SwitchLambda2((byte) 3);
    public static final SwitchLambda2 KIND_4 = new SwitchLambda2((byte) 4);
    public static final SwitchLambda2 KIND_5 = new SwitchLambda2((byte) 5);
    public final byte kind;

    public SwitchLambda2(byte k) {
        this.kind = k;
    }

    public SwitchLambda2(long k) {
        this.kind = (byte) 6;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean defaultTrue = true;
        boolean defaultFalse = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) p1;
                ApiResponse response = (ApiResponse) p2;
                ContextElement array = (ContextElement) p3;
                try {
                    // Kind 0: a RuntimeException from closing is rethrown, while a checked
                    // exception is swallowed so the call still returns unit.
                    HashUtils.close(response);
                    break;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                    break;
                }
            case 1:
                CacheKey perf = (CacheKey) p1;
                UiComposer composer1 = (UiComposer) p2;
                int changed1 = ((Number) p3).intValue();
                // When neither bit of 6 is set, the composer's changedInstance decides: 4 if perf
                // changed, 2 if not; for example changed1 0 becomes 4 or 2.
                if ((changed1 & 6) == 0) {
                    changed1 |= composer1.changedInstance(perf) ? 4 : 2;
                }
                // The second argument is false only when bits 2 and 16 are set and bit 1 is clear:
                // changed1 18 or 22 gives false, while 19 or 20 gives true.
                if (composer1.shouldExecute(changed1 & 1, (changed1 & 0x13) == 18 ? false : defaultTrue)) {
                    // Only bits 2, 4 and 8 pass on; for example 22 & 14 is 6.
                    RenderHelper.render(perf, null, null, 0L, 0L, 0L, 0L, 0L, composer1, changed1 & 14);
                    break;
                } else {
                    composer1.skipToGroupEnd();
                    break;
                }
            case 2:
                StringOwner convolution = (StringOwner) p1;
                UiComposer measurable = (UiComposer) p2;
                int changed2 = ((Number) p3).intValue();
                // False only when bit 16 is set and bit 1 is clear: 16 gives false, while 17 or 0
                // gives true.
                if (!measurable.shouldExecute(changed2 & 1, (changed2 & 0x11) != 16 ? true : defaultFalse)) {
                    measurable.skipToGroupEnd();
                    break;
                } else {
                    TextRenderer.renderText(StateFactory.create(2131755149, measurable), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, measurable, 0, 0, 262142);
                    break;
                }
            case 3:
                StringOwner convolution2 = (StringOwner) p1;
                UiComposer measurable2 = (UiComposer) p2;
                int changed3 = ((Number) p3).intValue();
                if (!measurable2.shouldExecute(changed3 & 1, (changed3 & 0x11) != 16 ? true : defaultFalse)) {
                    measurable2.skipToGroupEnd();
                    break;
                } else {
                    // Kinds 2 and 3 differ only in the resource id given to StateFactory.create.
                    TextRenderer.renderText(StateFactory.create(2131755137, measurable2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, measurable2, 0, 0, 262142);
                    break;
                }
            case 4:
                // Kind 4 returns null instead of unit, so callers must accept null.
                return null;
            case 5:
                PaintScope unref = (PaintScope) p1;
                long dp = ((PackedOffset) p2).packed;
                long lesson = ((ColorConstants) p3).value;
                Dimens rect = Dimens.INSTANCE;
                // Draws a circle of colour lesson centred at the packed offset dp, with radius
                // half the marker size in pixels: a 24 px marker gives radius 12.
                PaintScope.drawCircle(unref, lesson, unref.toPx(Dimens.markerSize) / 2.0F, dp, null, 0, 120);
                break;
            case 6:
                LayoutScope receiverScope = (LayoutScope) p1;
                UiComposer combinedFont = (UiComposer) p2;
                ((Number) p3).intValue();
                Renderer.prepare(combinedFont);
                Object reset = combinedFont.rememberedValue();
                // On the first composition the slot holds EmptyMarker, so a mutable state holding
                // null is created and stored; later passes reuse that same state.
                if (reset == EmptyMarker.INSTANCE) {
                    reset = StateFactory.mutableState(null);
                    combinedFont.updateRememberedValue(reset);
                }
                StateValue rawConstraints = (MutableStateValue) reset;
                LayoutPolicy measurePolicy = ComposeSupport.resolveFor(AppStrings.topStart, false);
                int nextSlot = ComposeUtils2.currentKeyHash(combinedFont);
                ComposeTrace uppercaseTitle = combinedFont.currentLocals();
                Modifier2 initialised = ParamsHelper.materialize(combinedFont, BoxSize.DEFAULT);
                TextStyleDefaults.defaultStyle.getClass();
                combinedFont.startRestartGroup();
                if (combinedFont.inserting) {
                    combinedFont.recordSideEffect(NodeFactory.DEFAULT);
                } else {
                    combinedFont.endRestartGroup();
                }
                ComposeRemember.update(AppStrings.setMeasurePolicy, combinedFont, measurePolicy);
                ComposeRemember.update(AppStrings.setLocalMap, combinedFont, uppercaseTitle);
                NodeUpdater applier = AppStrings.setKeyHash;
                // The key hash node is written only while inserting or when the remembered value
                // differs from nextSlot.
                if (combinedFont.inserting || !ObjectChecks.areEqual(combinedFont.rememberedValue(), nextSlot)) {
                    CancelSignal.createNode(nextSlot, combinedFont, nextSlot, applier);
                }
                ComposeRemember.update(AppStrings.setModifier, combinedFont, initialised);
                ComposableBlock block = (ComposableBlock) rawConstraints.getValue();
                // With no block stored the replace group stays empty; otherwise the block runs
                // with the composer and 0.
                if (block == null) {
                    combinedFont.startReplaceGroup(-2101783313);
                } else {
                    combinedFont.startReplaceGroup(-344894126);
                    block.invoke(combinedFont, 0);
                }
                combinedFont.endReplaceGroup(false);
                combinedFont.endReplaceGroup(true);
                break;
            default:
                LayoutScope rowScope = (LayoutScope) p1;
                UiComposer snapshotStateList = (UiComposer) p2;
                ((Number) p3).intValue();
                // Any other kind delegates to ContentInvoker.content with the composer and 0.
                ContentInvoker.content.invoke(snapshotStateList, 0);
                break;
        }
        return unitValue;
    }
}
