package unnamed;

import kotlin.coroutines.Continuation;
import tm.takmyn.core.model.User;

/**
 * Profile changes (PATCH v1/me through api.updateMe, e.g. the app language): the user the server
 * returns is saved as the signed-in one.
 */
public final class AccountRepository {
    public final AuthRepository auth;
    public final TakmynApiService api;

    public AccountRepository(AuthRepository auth) {
        this.auth = auth;
        this.api = auth.api;
    }

    // token is the session the update was sent under; a user from an ended session is dropped.
    public final Object saveUser(String token, User user, Continuation completion) {
        return this.auth.loadUser(token, user, completion);
    }
}
