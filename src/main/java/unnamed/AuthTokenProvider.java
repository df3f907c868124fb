package unnamed;

/**
 * ApiClient's AuthInterceptor predicate: credentials may stay on a request only while it goes to the
 * API's base host (failover has already stripped them from requests to other hosts).
 */
public final class AuthTokenProvider implements Callback3 {
    public final ApiClient client;

    public AuthTokenProvider(ApiClient client) {
        this.client = client;
    }

    @Override
    public final Object invoke(Object url) {
        return ((Url) url).host.equals(this.client.getBaseHost());
    }
}
