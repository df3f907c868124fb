package unnamed;

// TaskDispatcher kind 6, the first accessibility action of RouteAnimationAction kind 2's sheet: its work on the
// animatable and the two animations is in no file (nothing builds kind 2).
public final class Reordering {
    public static void move(AnimatableFloat animatable, FloatAnimation animation, FloatAnimation animation2) {
        throw new UnsupportedOperationException("what the sheet's first action does with its animations is in no file");
    }
}
