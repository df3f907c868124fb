package unnamed;

import tm.takmyn.core.model.AuthResponse;
import tm.takmyn.core.model.User;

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

    // The outcome is a RouteResult as the auth calls give it: a verified user becomes the repository's current user,
    // whose flow AuthViewModel follows into its state; a failure changes nothing (kind 5 resets its flags itself).
    @Override
    public final Object invoke(Object outcome) {
        if (outcome instanceof OkResult) {
            Object value = ((OkResult) outcome).value;
            User user = value instanceof AuthResponse ? ((AuthResponse) value).user : (User) value;
            DrawableUtils.sharedState.authRepository.currentUser.setValue(user);
        }
        return kotlin.Unit.INSTANCE;
    }
}
