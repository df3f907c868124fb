package unnamed;

// One of the two animations RouteAnimationAction kind 2's sheet actions run its animatable with (TaskDispatcher kind 6,
// ItemAction kind 2); nothing reads a member of it.
public final class FloatAnimation {
}
