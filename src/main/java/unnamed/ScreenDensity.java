package unnamed;

// Scales sizes (TaskDispatcher kind 18).
public final class ScreenDensity {
    public float scale(float value) {
        throw new UnsupportedOperationException("the scale applied");
    }
}
