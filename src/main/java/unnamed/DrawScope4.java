package unnamed;

// An offset and whether drawing is on (DispatchLambda2 kind 14).
public final class DrawScope4 {
    public long offset;

    public DrawParams getDrawParams() {
        throw new UnsupportedOperationException("the draw params");
    }

    public static final class DrawParams {
        public boolean enabled;
    }
}
