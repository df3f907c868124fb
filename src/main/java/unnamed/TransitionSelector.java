/*
 * Picks the animation spec for one segment of the owning EnterExitAnimationNode's visibility
 * transition. Kind 0 resolves size-change specs and every other kind resolves slide specs. A
 * PreEnter to Visible segment reads the enter configuration, Visible to PostExit reads the exit
 * configuration, and any other segment, or a missing configuration or spec, falls back to the
 * matching TransitionDefaults value.
 */
package unnamed;

public final class TransitionSelector extends ArityLambda implements Callback3 {
    public final byte kind;
    public final EnterExitAnimationNode owner;

    public TransitionSelector(EnterExitAnimationNode node, byte b) {
        // Arity one: invoke takes a single StateSegment.
        super(1);
        this.kind = b;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        VisibilityPhase postExit = VisibilityPhase.PostExit;
        VisibilityPhase visible = VisibilityPhase.Visible;
        VisibilityPhase preEnter = VisibilityPhase.PreEnter;
        EnterExitAnimationNode node = this.owner;
        switch (b) {
            case 0:
                StateSegment segment = (StateSegment) obj;
                if (segment.isTransition(preEnter, visible)) {
                    // A null changeSize or a null animationSpec on it both fall back to
                    // TransitionDefaults.sizeSpec.
                    ChangeSizeSpec enterSize = node.enter.data.changeSize;
                    if (enterSize != null) {
                        FiniteSpec enterSpec = enterSize.animationSpec;
                        if (enterSpec != null) {
                            return enterSpec;
                        }
                    }
                    FiniteSpec enterDefault = TransitionDefaults.sizeSpec;
                    return enterDefault;
                } else if (segment.isTransition(visible, postExit)) {
                    ChangeSizeSpec exitSize = node.exit.data.changeSize;
                    if (exitSize != null) {
                        FiniteSpec exitSpec = exitSize.animationSpec;
                        if (exitSpec != null) {
                            return exitSpec;
                        }
                    }
                    FiniteSpec exitDefault = TransitionDefaults.sizeSpec;
                    return exitDefault;
                } else {
                    // Segments that are neither PreEnter to Visible nor Visible to PostExit, such
                    // as PostExit to Visible, use the default size spec.
                    return TransitionDefaults.sizeSpec;
                }
            // Every kind other than 0 resolves slide specs here, with
            // TransitionDefaults.offsetSpec as the fallback.
            default:
                StateSegment slideSegment = (StateSegment) obj;
                if (slideSegment.isTransition(preEnter, visible)) {
                    SlideSpec enterSlide = node.enter.data.slide;
                    if (enterSlide != null) {
                        FiniteSpec enterSpec = enterSlide.animationSpec;
                        if (enterSpec != null) {
                            return enterSpec;
                        }
                        // A slide configured without its own spec still gets the default offset
                        // spec.
                        FiniteSpec enterFallback = TransitionDefaults.offsetSpec;
                        return enterFallback;
                    }
                    FiniteSpec enterDefault = TransitionDefaults.offsetSpec;
                    return enterDefault;
                } else if (slideSegment.isTransition(visible, postExit)) {
                    // The exit branch mirrors the enter branch, reading node.exit instead of
                    // node.enter.
                    SlideSpec exitSlide = node.exit.data.slide;
                    if (exitSlide != null) {
                        FiniteSpec exitSpec = exitSlide.animationSpec;
                        if (exitSpec != null) {
                            return exitSpec;
                        }
                        FiniteSpec exitFallback = TransitionDefaults.offsetSpec;
                        return exitFallback;
                    }
                    FiniteSpec exitDefault = TransitionDefaults.offsetSpec;
                    return exitDefault;
                } else {
                    return TransitionDefaults.offsetSpec;
                }
        }
    }
}
