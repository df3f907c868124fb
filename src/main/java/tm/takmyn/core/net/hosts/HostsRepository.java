/*
 * Keeps the app's current API base URL and the mirror hosts it may use, held in a shared
 * HostSelector. setBaseUrl normalizes a URL, resets the selector to that single active host and
 * replays any host list saved in SharedPreferences for that same base. refreshHosts fetches
 * /v1/hosts from the base, and applyHosts keeps only bare origins on the base's own domain, or an
 * exact match for IP and local bases. applyHosts then installs them in the selector, clamps the
 * probe interval and can persist the result. isAllowed and baseUrl first re-pin the base to
 * RepositoryCompanion.DEFAULT_BASE when it differs, then answer.
 */
package tm.takmyn.core.net.hosts;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import android.content.Context;

import unnamed.Empty;
import unnamed.ArrayStats;
import unnamed.CallConfig;
import unnamed.Chain2;
import unnamed.ClosableResource;
import unnamed.CoroutineUtil;
import unnamed.DefaultClock;
import unnamed.EmptyList;
import unnamed.EventUtils;
import unnamed.FailureResult2;
import unnamed.HostEntry;
import unnamed.HostFailoverInterceptor;
import unnamed.HostSelector;
import unnamed.InterceptorCompanion;
import unnamed.NetworkConstants;
import unnamed.Pair;
import unnamed.QueryEncoder;
import unnamed.Ranges;
import unnamed.RepositoryCompanion;
import unnamed.Response;
import unnamed.ResponseBody;
import unnamed.PathBuilder;
import unnamed.RouteOptions;
import unnamed.StringMatch;
import unnamed.StringOps;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.ConnectionPool;
import unnamed.UnitValue;
import unnamed.Url;
import unnamed.UrlBuilder;

public final class HostsRepository {
    public static final RepositoryCompanion Companion = new RepositoryCompanion();
    /**
     * Emulator loopback and local names; a base on one of these accepts only the identical host
     * over https.
     */
    public static final Set localHosts = ArrayStats.toSet(new String[]{"10.0.2.2", "localhost", "127.0.0.1"});
    public static final Set knownSuffixes = ArrayStats.toSet(new String[]{"com", "org", "net", "gov", "edu", "mil", "co", "ac"});
    public final DefaultClock client;
    public final HostSelector cache;
    public final SharedPreferences prefs;
    public final ClosableResource updates;
    public final AtomicLong lastFetchTime;
    /**
     * Volatile, so an interval set by applyHosts is visible to other threads without locking;
     * applyHosts keeps it within 30..3600.
     */
    public volatile int probeIntervalS;
    /**
     * Empty until setBaseUrl succeeds; applyHosts and refreshHosts do nothing while it is empty.
     */
    public volatile String baseUrl;
    public final HostFailoverInterceptor healthMonitor;
    public final AtomicInteger pendingChecks;

    public HostsRepository(Context app, DefaultClock client) {
        this.client = client;
        this.cache = new HostSelector();
        this.prefs = app.getSharedPreferences("takmyn_hosts", 0);
        this.updates = new ClosableResource(CoroutineUtil.createChannel(-1, 6, null));
        this.lastFetchTime = new AtomicLong(0L);
        this.probeIntervalS = 300;
        this.baseUrl = "";
        // Built on the same HostSelector, so it sees whatever host list applyHosts installs.
        this.healthMonitor = new HostFailoverInterceptor(this.cache, new ConnectionPool(this, (byte) 24));
        // Runs before pendingChecks is assigned; setBaseUrl and applyHosts only use baseUrl,
        // cache, prefs and probeIntervalS, which are all set above.
        setBaseUrl(RepositoryCompanion.DEFAULT_BASE);
        this.pendingChecks = new AtomicInteger(0);
    }

    /** Requests the URL; returns the latency in ms and the body of a successful response, else null. */
    public static Pair fetch(RouteOptions client, String url) {
        PathBuilder controller = new PathBuilder();
        controller.setUrl(url);
        controller.setService(Empty.class, Empty.INSTANCE);
        Chain2 request = controller.buildRequest();
        // Timing stops once execute returns, before the body is read, so the latency excludes body
        // download time.
        long nanoTime = System.nanoTime();
        Response response;
        try {
            response = new CallConfig(client, request).execute();
        } catch (Exception e) {
            // A network or call failure yields null, which callers treat as unreachable.
            return null;
        }
        Pair pair;
        try {
            long elapsedMs = (System.nanoTime() - nanoTime) / 1000000L;
            if (response.isSuccessful()) {
                ResponseBody body = response.body;
                // A missing body becomes an empty string; otherwise readBoundedBody is given a
                // 65536 limit.
                String text = body != null ? NetworkConstants.readBoundedBody(body, 65536L) : "";
                pair = new Pair(elapsedMs, text);
            } else {
                // A non-success status yields null, but the response is still closed below.
                pair = null;
            }
        } catch (Throwable th) {
            try {
                // If reading the body throws, the response is closed with that error attached and
                // the method returns null.
                EventUtils.closeFinally(response, th);
                throw th;
            } catch (Exception e) {
                return null;
            }
        }
        try {
            // Even after the body has been read, a failure while closing turns the result into
            // null.
            response.close();
            return pair;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Installs a decoded host list into the selector. persist is false when replaying from prefs,
     * so loading does not rewrite the stored copy.
     */
    public final void applyHosts(HostsDto hostsDto, boolean persist) {
        String baseUrl = this.baseUrl;
        if (baseUrl.length() != 0) {
            // Re-marks the current base as active before the new list replaces the old one.
            this.cache.setActiveHost(baseUrl);
            // accepted holds the normalized DTOs to persist, while entries holds the selector's
            // view of the same hosts.
            ArrayList accepted = new ArrayList<>(hostsDto.hosts.size());
            Iterable hosts = hostsDto.hosts;
            ArrayList entries = new ArrayList<>();
            for (HostDto hostDto : (Iterable<HostDto>) hosts) {
                // Trimmed first so that surrounding whitespace alone does not cause a parse
                // failure.
                String candidate = Strings.trim(hostDto.url).toString();
                Url parsed = null;
                try {
                    UrlBuilder builder = new UrlBuilder();
                    // A parse failure leaves parsed null, which rejects the candidate.
                    builder.parse(null, candidate);
                    parsed = builder.build();
                } catch (IllegalArgumentException e) {
                    // not a valid URL
                }
                // Only bare origins that belong to the base host's domain are accepted.
                boolean allowed = false;
                check: {
                    if (parsed != null) {
                        String scheme = parsed.scheme;
                        // Any user name or password in the candidate rejects it.
                        if (parsed.username.length() <= 0 && parsed.password.length() <= 0) {
                            List query = parsed.queryNamesAndValues;
                            String queryText;
                            if (query == null) {
                                queryText = null;
                            } else {
                                StringBuilder builder = new StringBuilder();
                                QueryEncoder.appendQuery(query, builder);
                                queryText = builder.toString();
                            }
                            if (queryText == null && parsed.fragment == null
                                    && (parsed.encodedPath().equals("/") || parsed.encodedPath().length() <= 0)) {
                                String base = Strings.trim(baseUrl).toString();
                                Url baseParsed = null;
                                try {
                                    UrlBuilder builder = new UrlBuilder();
                                    builder.parse(null, base);
                                    baseParsed = builder.build();
                                } catch (IllegalArgumentException e) {
                                    // not a valid URL
                                }
                                if (baseParsed != null) {
                                    String baseHostRaw = baseParsed.host;
                                    Locale locale = Locale.ROOT;
                                    // Lowercased with a trailing dot removed, so
                                    // "Api.Example.COM." compares as "api.example.com".
                                    String baseHost = Strings.trimEnd(StringOps.toLowerCase(locale, baseHostRaw, locale), '.');
                                    String hostLower = parsed.host.toLowerCase(locale);
                                    String host = Strings.trimEnd(hostLower, '.');
                                    if (baseHost.length() != 0 && host.length() != 0) {
                                        Set local = localHosts;
                                        accept: {
                                            if (!local.contains(baseHost)) {
                                                // A non-local base only accepts https candidates.
                                                if (!StringUtils.areEqual(scheme, "https")) {
                                                    break check;
                                                }
                                                // A base containing ':' skips the name check and
                                                // falls through to the exact-match rule below.
                                                if (!Strings.contains(baseHost, ':')) {
                                                    // Any character other than a digit or dot marks the
                                                    // base as a DNS name; then the candidate must equal
                                                    // the base domain or end with "." plus it. If
                                                    // baseDomain returns example.com, example.com and
                                                    // cdn.example.com pass but badexample.com fails.
                                                    for (int i = 0; i < baseHost.length(); i++) {
                                                        char charAt = baseHost.charAt(i);
                                                        if (!Character.isDigit(charAt) && charAt != '.') {
                                                            String domain = RepositoryCompanion.baseDomain(baseHost);
                                                            if (domain == null || !host.equals(domain)
                                                                    && !StringMatch.endsWith(host, ".".concat(domain), false)) {
                                                                break check;
                                                            }
                                                            break accept;
                                                        }
                                                    }
                                                }
                                                // IP addresses must match exactly
                                                allowed = host.equals(baseHost);
                                                break check;
                                            }
                                            // A local base needs a local, https candidate with
                                            // exactly the same host.
                                            if (!local.contains(host) || !StringUtils.areEqual(scheme, "https") || !host.equals(baseHost)) {
                                                break check;
                                            }
                                        }
                                        allowed = true;
                                    }
                                }
                            }
                        }
                    }
                }
                HostEntry entry;
                if (allowed) {
                    // An allowed URL that fails normalization is still dropped.
                    String normalized = RepositoryCompanion.normalizeUrl(hostDto.url);
                    if (normalized != null) {
                        accepted.add(new HostDto(hostDto.id, normalized, hostDto.role, hostDto.region,
                                hostDto.weight, hostDto.read, hostDto.download));
                        String name = hostDto.id;
                        // A blank id falls back to the normalized URL as the entry's title.
                        String title = Strings.isBlank(name) ? normalized : name;
                        // Flags the entry whose URL equals the current base as the active one.
                        boolean active = normalized.equals(baseUrl);
                        entry = new HostEntry(title, normalized, active, hostDto.weight, hostDto.read, hostDto.download);
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
            // Replaces the selector's list outright; if nothing passes the filter, it ends up
            // empty.
            this.cache.setHosts(entries);
            // Clamped: 10 becomes 30, 5000 becomes 3600, and 600 stays 600.
            this.probeIntervalS = Ranges.coerceIn(hostsDto.probeIntervalS, 30, 3600);
            if (persist) {
                // Mask 4 leaves bit 2 clear, so only the filtered, normalized hosts are stored,
                // with primary set to the current base.
                HostsDto stored = HostsDto.copy$default(hostsDto, baseUrl, accepted, 4);
                try {
                    // Tagged with baseUrl so that setBaseUrl replays this list only for the same
                    // base.
                    this.prefs.edit()
                            .putString("hosts",
                            NetworkConstants.LAZY_INSTANCE.encode(StoredHosts.Companion.serializer(), new StoredHosts(baseUrl, stored))).apply();
                } catch (Throwable e) {
                    // the cache is optional
                }
            }
        }
    }

    public final boolean isAllowed(Url url) {
        // If the current base is not the normalized default, it is reset, which also clears and
        // reloads the hosts; so a base other than the default does not survive this call.
        if (!StringUtils.areEqual(RepositoryCompanion.normalizeUrl(RepositoryCompanion.DEFAULT_BASE), this.baseUrl)) {
            setBaseUrl(RepositoryCompanion.DEFAULT_BASE);
        }
        HostSelector selector = this.cache;
        // Membership is checked by the key InterceptorCompanion.fromUrl derives from the URL.
        return selector.containsHost(InterceptorCompanion.fromUrl(url));
    }

    // Whether a download URL's host is one of the app server's hosts (VoicePackStore trusts those).
    public final boolean isAppServer(okhttp3.HttpUrl url) {
        return isAllowed(new Url(url));
    }

    public final String baseUrl() {
        if (!StringUtils.areEqual(RepositoryCompanion.normalizeUrl(RepositoryCompanion.DEFAULT_BASE), this.baseUrl)) {
            setBaseUrl(RepositoryCompanion.DEFAULT_BASE);
        }
        String str = this.baseUrl;
        // Falls back to the trimmed default when no base was ever set.
        if (str.length() == 0) {
            str = Strings.trim(RepositoryCompanion.DEFAULT_BASE).toString();
        }
        return Strings.endsWith(str, '/') ? str : str.concat("/");
    }

    /**
     * Failures of any kind (empty base, no response, bad JSON) are silent and leave the current
     * hosts as they are.
     */
    public final UnitValue refreshHosts(RouteOptions client) {
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = this.baseUrl;
        if (str.length() <= 0) {
            str = null;
        }
        if (str != null) {
            Pair response = fetch(client, str.concat("/v1/hosts"));
            if (response != null) {
                String body = (String) response.second;
                if (body != null) {
                    Object decoded;
                    try {
                        decoded = (HostsDto) NetworkConstants.LAZY_INSTANCE.decode(body, HostsDto.Companion.serializer());
                    } catch (Throwable th) {
                        decoded = new FailureResult2(th);
                    }
                    HostsDto hostsDto = (HostsDto) (decoded instanceof FailureResult2 ? null : decoded);
                    if (hostsDto != null) {
                        // Mask 6 keeps the server's host list and overwrites primary with the base
                        // it was fetched from, then persists the result.
                        applyHosts(HostsDto.copy$default(hostsDto, str, null, 6), true);
                    }
                }
            }
        }
        return unitValue;
    }

    public final void setBaseUrl(String url) {
        // A URL that fails normalization is ignored, leaving the base and hosts unchanged.
        String normalized = RepositoryCompanion.normalizeUrl(url);
        if (normalized != null) {
            this.baseUrl = normalized;
            this.cache.setActiveHost(normalized);
            // Cleared before the reload, so a base with no matching stored list ends up with no
            // mirrors until refreshHosts succeeds.
            this.cache.setHosts(EmptyList.INSTANCE);
            Object stored;
            try {
                String string = this.prefs.getString("hosts", null);
                if (string != null) {
                    stored = (StoredHosts) NetworkConstants.LAZY_INSTANCE.decode(string, StoredHosts.Companion.serializer());
                } else {
                    stored = null;
                }
            } catch (Throwable th) {
                stored = new FailureResult2(th);
            }
            // A corrupt or undecodable stored value is treated as absent.
            StoredHosts storedHosts = (StoredHosts) (!(stored instanceof FailureResult2) ? stored : null);
            // A list saved for a different base is ignored; replaying with persist false avoids
            // rewriting prefs during load.
            if (storedHosts != null && StringUtils.areEqual(storedHosts.source, normalized)) {
                applyHosts(storedHosts.dto, false);
            }
        }
    }
}
