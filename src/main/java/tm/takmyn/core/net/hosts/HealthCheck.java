/*
 * Runs one health probe against a host as a coroutine body and folds the result into the
 * repository's HostSelector. invoke builds a fresh instance through create and then runs
 * invokeSuspend straight through, because the body has no suspension point. invokeSuspend fetches
 * baseUrl + "/v1/health" through HostsRepository.fetch and decodes the body into a HealthDto. It
 * then updates that host's TimedValue, keyed by HostSelectorCompanion.hostKey(baseUrl), while
 * holding selector.lock. The returned Boolean only says whether a successful response arrived, not
 * whether it parsed or reported the host healthy.
 */
package tm.takmyn.core.net.hosts;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import unnamed.FailureResult2;
import unnamed.Function2;
import unnamed.HostHealth;
import unnamed.HostSelector;
import unnamed.HostSelectorCompanion;
import unnamed.TimedValue;
import unnamed.NetworkConstants;
import unnamed.Pair;
import unnamed.ResultUtils;
import unnamed.RouteOptions;
import unnamed.StringOps;
import unnamed.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.UnitValue;

/** Probes a host's health endpoint and records its state and latency. */
public final class HealthCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Captured repository; its cache field is the HostSelector that receives this probe's health,
     * latency and backoff state.
     */
    public final HostsRepository this$0;
    public final RouteOptions $client;
    public final String $baseUrl;

    public HealthCheck(HostsRepository repository, RouteOptions client, String baseUrl, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
        this.$client = client;
        this.$baseUrl = baseUrl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure; invoke passes UnitValue.INSTANCE, which is
        // not one.
        ResultUtils.throwOnFailure(result);
        HostsRepository repository = this.this$0;
        RouteOptions client = this.$client;
        String url = StringOps.concat(this.$baseUrl, "/v1/health");
        // Null when the call throws or returns a non-success status; otherwise first is the
        // elapsed milliseconds and second is the body text.
        Pair response = HostsRepository.fetch(client, url);
        Long latency = null;
        HostHealth health;
        if (response != null) {
            String body = (String) response.second;
            if (body != null) {
                Object decoded;
                try {
                    // A decode error is caught as FailureResult2, so a malformed body yields null
                    // health instead of escaping the probe.
                    decoded = (HealthDto) NetworkConstants.LAZY_INSTANCE.decode(body, HealthDto.Companion.serializer());
                } catch (Throwable e) {
                    decoded = new FailureResult2(e);
                }
                HealthDto dto = (HealthDto) (decoded instanceof FailureResult2 ? null : decoded);
                if (dto != null) {
                    // ok needs the db flag set and a status other than "degraded": db=true with
                    // status "ok" gives ok=true, and db=true with status "degraded" gives false.
                    health = new HostHealth(dto.db && !StringUtils.areEqual(dto.status, "degraded"), dto.readOnly, dto.busy, dto.replicaLagS);
                } else {
                    health = null;
                }
            } else {
                health = null;
            }
        } else {
            health = null;
        }
        HostSelector selector = repository.cache;
        String baseUrl = this.$baseUrl;
        if (response != null) {
            latency = (Long) response.first;
        }
        boolean reachable;
        // The stats map and the host's entry are only read and changed inside selector.lock.
        synchronized (selector.lock) {
            HashMap stats = selector.healthByHost;
            String key = HostSelectorCompanion.hostKey(baseUrl);
            Object existing = stats.get(key);
            // The first probe of a host creates its empty TimedValue, so later probes always find
            // an entry to update.
            if (existing == null) {
                existing = new TimedValue();
                stats.put(key, existing);
            }
            TimedValue hostStats = (TimedValue) existing;
            ((Number) selector.clock.invoke()).longValue();
            // Counts as a sample only when the body also decoded; a successful response with an
            // unparsable body takes the else branch and is treated as unhealthy.
            if (health != null && latency != null) {
                hostStats.source = health;
                Number previous = hostStats.value;
                Double smoothed;
                if (previous != null) {
                    // Exponential moving average of the latency.
                    double weighted = previous.doubleValue() * 0.6;
                    // Weights the new sample 0.4 and the history 0.6: a previous 100.0 ms and a
                    // new 200 ms give 80 + 60 = 140.0.
                    smoothed = latency.longValue() * 0.4 + weighted;
                } else {
                    // The first sample seeds the average directly.
                    smoothed = (double) latency;
                }
                hostStats.value = smoothed;
                // Only an ok report clears the failure count and timestamp; a degraded host still
                // gets its latency and health updated but keeps its backoff state.
                if (health.ok) {
                    hostStats.count = 0;
                    hostStats.timestamp = 0L;
                }
            } else {
                // Any failed or unparsable probe records a not-ok health and passes the entry to
                // applyBackoff.
                hostStats.source = new HostHealth(false, false, 0.0, null);
                selector.applyBackoff(hostStats);
            }
            // True even when the body failed to decode, as long as fetch returned a pair.
            reachable = response != null;
        }
        return reachable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured repository, client and URL into a new instance bound to the given
        // continuation and keeps the scope value in L$0.
        HealthCheck healthCheck = new HealthCheck(this.this$0, this.$client, this.$baseUrl, continuation);
        healthCheck.L$0 = value;
        return healthCheck;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HealthCheck) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}
