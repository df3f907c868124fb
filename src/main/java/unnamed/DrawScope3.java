package unnamed;

// The scope a DrawContent transforms (LambdaDispatcher2 kind 21).
public final class DrawScope3 {
    public boolean inPlacement;
}
