package unnamed;

// An offset (DispatchLambda2 kind 14).
public final class DrawScope4 {
    public long offset;
}
