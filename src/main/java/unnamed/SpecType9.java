package unnamed;

// A screen spec read by its id (LambdaDispatcher2 kind 10).
public final class SpecType9 {
    public final long id;

    public SpecType9(long id) {
        this.id = id;
    }
}
