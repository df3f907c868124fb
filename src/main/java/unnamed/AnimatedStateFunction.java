/*
 * Implements a one-argument callback whose behaviour depends on stateIndex, which each constructor
 * fixes. In mode 0 it acts as a graphics-layer block. It combines supplied alpha, scale and offset
 * states with the holder's animated values while an animation runs, writes the results back onto
 * the holder and applies them to the layer. In mode 1 it maps an AnimationTarget ordinal to a
 * PackedOffset taken from a layout placement, the given offset or the holder's last offset. The
 * holder's offset field is shared between the modes: mode 0 writes it and mode 1 reads it as a
 * fallback.
 */
package unnamed;

public final class AnimatedStateFunction extends CancelBase implements Callback3 {
    /**
     * Chooses the branch in invoke: 0 selects the graphics-layer block and any other value selects
     * the offset lookup. Only the constructors set it, so one instance never switches modes.
     */
    public final byte stateIndex;
    public final AnimatedStateHolder animatedState;
    /**
     * valueA, valueB and valueC hold different types in each mode: alpha, scale and offset states
     * in mode 0, and an offset, a layout provider and a scope provider in mode 1. invoke casts
     * them to match.
     */
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;

    public AnimatedStateFunction(AnimatedStateHolder animatedState, AnimatedValueState alphaState, AnimatedValueState scaleState, AnimatedValueState offsetState) {
        super(1);
        this.stateIndex = (byte) 0;
        this.animatedState = animatedState;
        this.valueA = alphaState;
        this.valueB = scaleState;
        this.valueC = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.stateIndex) {
            case 0: {
                GraphicsLayerScope withGraphicsLayer = (GraphicsLayerScope) obj;
                StateFlowHolder stateFlowHolder = (StateFlowHolder) this.valueA;
                // A missing alpha state counts as fully opaque (1.0), so only the animated factor
                // applies.
                float alpha = stateFlowHolder != null ? ((Number) stateFlowHolder.getValue()).floatValue() : 1.0f;
                AnimatedProperties animatedValues = this.animatedState.properties;

                AnimatableFloat animatableFloat = (AnimatableFloat) animatedValues.scaleAnimation;
                // The animated alpha factor is used only while the holder animates and
                // alphaEnabled is true, otherwise it is 1.0. For example, an animated 0.5 with a
                // supplied 0.8 gives 0.4.
                float w = (!this.animatedState.isAnimating() || !((Boolean) ((StateHolder) animatedValues.alphaEnabled).getValue()).booleanValue()) ? 1.0f : ((AnimatableFloat) animatedValues.alphaAnimation).floatValue();
                float f = w * alpha;
                if (this.animatedState.isAnimating()) {
                    // The combined alpha is stored only during animation, so the holder keeps the
                    // last animated value once animation stops.
                    this.animatedState.alpha = f;
                }
                withGraphicsLayer.setAlpha(f);
                StateFlowHolder stateFlowHolder2 = (StateFlowHolder) this.valueB;
                float scale = stateFlowHolder2 != null ? ((Number) stateFlowHolder2.getValue()).floatValue() : 1.0f;
                // Dropping the scale animation here when animation is off or scale is disabled
                // turns the factor below into 1.0 and skips sampling.
                if (!this.animatedState.isAnimating() || !((Boolean) ((StateHolder) animatedValues.scaleEnabled).getValue()).booleanValue()) {
                    animatableFloat = null;
                }
                // Example: a supplied scale of 2.0 with an animated 0.75 gives 1.5; with no
                // animation it stays 2.0.
                float f2 = scale * (animatableFloat != null ? animatableFloat.floatValue() : 1.0f);
                if (this.animatedState.isAnimating()) {
                    this.animatedState.scale = f2;
                    if (animatableFloat != null) {
                        animatableFloat.floatValue();
                    }
                    if (animatableFloat != null) {
                        AnimationRunner animationRunner = this.animatedState.animationRunner;
                        // The runner is created on the first sampled frame and kept on the holder,
                        // so later frames add samples to the same runner.
                        if (animationRunner == null) {
                            animationRunner = new AnimationRunner(false);
                            this.animatedState.animationRunner = animationRunner;
                        }
                        // Each sample pairs the combined scale with the milliseconds elapsed since
                        // the holder's startMark.
                        animationRunner.addSample(f2, TimeConverter.toMillis(TimeMarks.elapsedNow(this.animatedState.startMark)));
                    }
                }
                withGraphicsLayer.setScaleX(f2);
                withGraphicsLayer.setScaleY(f2);
                StateFlowHolder stateFlowHolder3 = (StateFlowHolder) this.valueC;
                // Without an offset state the offset starts as PackedOffset.DEFAULT. An enabled
                // animated offset replaces it outright instead of combining with it.
                long j3 = stateFlowHolder3 != null ? ((PackedOffset) stateFlowHolder3.getValue()).packedValue : PackedOffset.DEFAULT;
                if (this.animatedState.isAnimating() && ((Boolean) ((StateHolder) animatedValues.offsetEnabled).getValue()).booleanValue()) {
                    j3 = ((PackedOffset) ((StateHolder) animatedValues.offsetValue).getValue()).packedValue;
                }
                if (this.animatedState.isAnimating()) {
                    this.animatedState.offset = j3;
                }
                withGraphicsLayer.setOffset(j3);
                return UnitValue.INSTANCE;
            }
            default: {
                AnimationTarget it = (AnimationTarget) obj;
                ScopeProvider scopeProvider = (ScopeProvider) this.valueC;
                // Ordinal 0 prefers the layout provider's placement and then the scope's. Ordinal
                // 1 returns the given offset. Ordinal 2 uses the scope's placement or the holder's
                // last offset. Any other ordinal goes to unreachable.
                int ordinal = it.ordinal();
                PackedOffset offset = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            AssertionsKt.unreachable();
                            return offset;
                        }
                        Placement placement = scopeProvider.layoutInfo.placement;
                        long position = placement != null ? placement.position : this.animatedState.offset;
                        offset = new PackedOffset(position);
                    } else {
                        offset = (PackedOffset) this.valueA;
                    }
                } else {
                    Placement placement = ((LayoutProvider) this.valueB).layoutInfo.placement;
                    if (placement != null) {
                        offset = new PackedOffset(placement.position);
                    } else {
                        Placement scopePlacement = scopeProvider.layoutInfo.placement;
                        if (scopePlacement != null) {
                            offset = new PackedOffset(scopePlacement.position);
                        }
                    }
                }
                // Any branch that found nothing, including ordinal 1 with a null offset, falls
                // back to DEFAULT, so a non-null PackedOffset is always returned from here.
                long value = offset != null ? offset.packedValue : PackedOffset.DEFAULT;
                return new PackedOffset(value);
            }
        }
    }

    /**
     * Builds mode 1. animatedState is read in that mode only as the ordinal 2 fallback when the
     * scope has no placement.
     */
    public AnimatedStateFunction(PackedOffset packedOffset, LayoutProvider layoutProvider, ScopeProvider scopeProvider, AnimatedStateHolder animatedState) {
        super(1);
        this.stateIndex = (byte) 1;
        this.valueA = packedOffset;
        this.valueB = layoutProvider;
        this.valueC = scopeProvider;
        this.animatedState = animatedState;
    }
}
