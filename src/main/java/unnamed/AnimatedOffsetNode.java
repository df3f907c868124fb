/*
 * Draws the node's content first, then runs the offset animator and, unless the resulting position
 * has zero distance, draws a callout at that position on top of the content. The animator gets two
 * TargetOffsetLambda instances of kinds 0 and 1, plus a PositionTarget only when the position
 * state has a target. When the position state is enabled and its enabled holder is true, the
 * holder's target replaces the animated value and is written back to the state.
 */
package unnamed;

public final class AnimatedOffsetNode extends LayoutModifierNode implements DrawModifier {
    public OffsetAnimator animator;
    public LayoutInfo layoutInfo;
    public DensityInfo density;
    public PositionState positionState;

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        contentDrawScope.drawContent();

        OffsetAnimator anim = this.animator;
        TargetOffsetLambda lambda1 = new TargetOffsetLambda(this, (byte) 0);
        PositionState positionState = this.positionState;
        PositionTarget target = null;
        if (positionState.hasTarget()) {
            target = new PositionTarget(positionState.target);
        }
        // A null target is passed when the state has none, leaving the animator to work from the
        // lambdas alone.
        AnimationResult animResult = anim.animate(lambda1, target, null, new TargetOffsetLambda(this, (byte) 1));

        PositionState targetState = this.positionState;
        long targetPosition = ((PositionTarget) animResult.getValue()).packedValue;
        StatePair compositeState = targetState.states;

        // The state's own target holder overrides the animated value only when both the state and
        // its enabled holder agree.
        long finalPosition = targetState.isEnabled() && ((Boolean) ((StateHolder) compositeState.enabledState).getValue()).booleanValue()
                ? ((PositionTarget) ((StateHolder) compositeState.targetState).getValue()).packedValue
                : targetPosition;

        if (targetState.isEnabled()) {
            targetState.target = finalPosition;
        }

        // A zero-distance position returns early, so only the content drawn above is shown.
        if (PositionTarget.distance(finalPosition) == 0.0f) {
            return;
        }

        LayoutCoordinates toCoords = this.layoutInfo.coordinates;
        LayoutCoordinates fromCoords = this.density.coordinates;


        CalloutContentKt.drawCallout(contentDrawScope, finalPosition, 0L, 0L, 0.0f, 126);
    }
}
