/*
 * HTTP interceptor that rebuilds each outgoing request with its X-Device-Id header set or
 * stripped, then passes it down the chain.
 */
package unnamed;

public final class DeviceIdInterceptor implements RequestInterceptor {
    public final Action2 deviceIdSupplier;
    public final Callback3 authPredicate;

    public DeviceIdInterceptor(Action2 deviceIdSupplier, Callback3 authPredicate) {
        this.deviceIdSupplier = deviceIdSupplier;
        this.authPredicate = authPredicate;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        Chain2 original = (Chain2) chain.request;
        String deviceId = (String) this.deviceIdSupplier.get();
        PathBuilder builder;
        // The header is set only when the supplied id is non-empty and authPredicate accepts the
        // request URL. The supplier must return a non-null String.
        if (deviceId.length() != 0 && ((Boolean) this.authPredicate.apply(original.url)).booleanValue()) {
            builder = original.newBuilder();
            ((PathBuilder) builder.handlers).set("X-Device-Id", deviceId);
        } else {
            // In every other case, any X-Device-Id the request already carried is removed, so an
            // empty or refused id is never forwarded.
            builder = original.newBuilder();
            ((PathBuilder) builder.handlers).removeAll("X-Device-Id");
        }
        return chain.proceed(builder.buildRequest());
    }
}
