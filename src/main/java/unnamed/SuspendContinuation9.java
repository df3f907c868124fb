/*
 * Resume point for ApiClient.request. It marks owner's top bit, stores the resumed value, and
 * calls request with null arguments and itself. Its fields keep the request's cache entry, flow,
 * client, encoder, serializer, bypass flag and caught IOException across suspensions.
 */
package unnamed;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class SuspendContinuation9 extends wg0 {
    public Object result;
    public int owner;
    public RouteFailed cacheEntry;
    public Chain2 flow;
    public u33 client;
    public gk1 encoder;
    public KSerializer serializer;
    public boolean bypassCache;
    public IOException exception;
    public final ApiClient label;

    public SuspendContinuation9(ApiClient apiClient, vg0 continuation) {
        super(continuation);
        this.label = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.owner |= Integer.MIN_VALUE;
        return this.label.request(null, null, null, null, this);
    }
}
