package unnamed;

// The stop list item content (DispatchLambda).
public final class StopListRenderer {
    public final Object stops;
    public final Object variant;
    public final Object tint;
    public final Object backStack;
    public final Object headDistance;

    public StopListRenderer(Object stops, Object variant, Object tint, Object backStack, Object headDistance) {
        this.stops = stops;
        this.variant = variant;
        this.tint = tint;
        this.backStack = backStack;
        this.headDistance = headDistance;
    }
}
