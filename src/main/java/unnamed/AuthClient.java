package unnamed;

/** The phone sign-in client ComposableContent kind 5 verifies a code with; the callback gets the outcome. */
public interface AuthClient {
    void verify(Object activity, String phone, String fullName, String code, Object callback);
}
