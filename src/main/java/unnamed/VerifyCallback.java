package unnamed;

/** The outcome callback of ComposableContent kind 5's phone-code verify (the first commit's Pair2 kind 22): client and favourite. */
public final class VerifyCallback implements Function1 {
    public final AuthClient client;
    public final FavoriteEntity entity;
    public final byte kind;

    public VerifyCallback(AuthClient client, FavoriteEntity entity, byte kind) {
        this.client = client;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object outcome) {
        throw new UnsupportedOperationException("what the sign-in outcome updates");
    }
}
