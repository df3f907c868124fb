/*
 * Routes an outgoing HTTP call across a pool of interchangeable hosts. Calls tagged with Empty, or
 * aimed at a host outside the pool, pass through untouched. Other calls are classified from method
 * and path, and that class decides which hosts are candidates; each candidate is tried in order
 * with the URL host rewritten. Network errors and retryable 5xx answers mark the host failed and
 * clear connectionPool, while a read-only 503 keeps a copy of its body and puts the suggested
 * primary host next in line.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class HostFailoverInterceptor implements Interceptor {
    public static final RequestCompanion Companion = new RequestCompanion();
    /**
     * Shared selector: it supplies activeHost and the per-kind host order, records failures and
     * keeps per-host health entries guarded by its lock.
     */
    public final HostSelector hostPool;
    public final ConnectionPool connectionPool;

    public HostFailoverInterceptor(final HostSelector hostPool, final ConnectionPool connectionPool) {
        super();
        this.hostPool = hostPool;
        this.connectionPool = connectionPool;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Chain2 request = (Chain2) chain.request;
        // The Empty tag opts out: such a request is sent once, as is, with no rewriting or
        // retries.
        if (Empty.class.cast(request.tags.get(Empty.class)) != null) {
            return chain.proceed(request);
        } else {
            final Url origUrl = request.url;
            final String currentHost = RequestCompanion.hostOf(origUrl);
            if (!this.hostPool.containsHost(currentHost)) {
                return chain.proceed(request);
            } else {
                final String requestMethod = request.method;
                final String path = origUrl.encodedPath();
                final String method = requestMethod.toUpperCase(Locale.ROOT);
                RequestKind kind;
                // Anything other than GET or HEAD defaults to WRITE, and only a POST matching
                // READ_POST_PATTERNS is downgraded to READ.
                if (!method.equals("GET") && !method.equals("HEAD")) {
                    kind = RequestKind.WRITE;
                    if (method.equals("POST")) {
                        // Some POST endpoints only read data
                        for (final Object pattern : RequestRoutes.READ_POST_PATTERNS) {
                            if (((PathPattern) pattern).matches(path)) {
                                kind = RequestKind.READ;
                                break;
                            }
                        }
                    }
                } else {
                    // DOWNLOAD prefixes are checked before PRIMARY_READ_PATHS, so a path matching
                    // both becomes DOWNLOAD, and a path matching neither is READ.
                    classify:
                    {
                        for (final Object prefix : RequestRoutes.DOWNLOAD_PREFIXES) {
                            if (StringMatch.matchesPrefix(path, (String) prefix, false)) {
                                kind = RequestKind.DOWNLOAD;
                                break classify;
                            }
                        }
                        for (final Object primaryPath : RequestRoutes.PRIMARY_READ_PATHS) {
                            // Dropping trailing slashes makes a route match exactly or as a
                            // segment prefix: "/feed/" becomes "/feed", which matches "/feed" and
                            // "/feed/1" but not "/feeds".
                            final String trimmed = StringUtils.trimEnd((String) primaryPath, '/');
                            if (path.equals(trimmed) || StringMatch.matchesPrefix(path, trimmed + "/", false)) {
                                kind = RequestKind.PRIMARY_READ;
                                break classify;
                            }
                        }
                        kind = RequestKind.READ;
                    }
                }

                final boolean isWrite = kind == RequestKind.WRITE;
                final boolean hasAuth = request.headers.get("Authorization") != null;
                // Writes, primary reads and calls with Authorization go to the active host only,
                // and other reads get at most three hosts from hostsFor(kind). The list stays
                // mutable because a read-only answer can insert a host.
                final ArrayList candidates = (isWrite || kind == RequestKind.PRIMARY_READ || hasAuth) ? MutableLists.arrayListOf(new String[]{this.hostPool.activeHost}) : new ArrayList(ListUtils.limit(this.hostPool.hostsFor(kind), 3));
                // Holds the normalized keys of hosts already attempted, so a read-only hint never
                // sends the call back to one of them.
                final HashSet tried = new HashSet();
                // eventualResponse holds the saved read-only copy and eventualFailure holds the
                // latest network error; either is used once no host is left.
                Response eventualResponse = null;
                IOException eventualFailure = null;
                int index = 0;

                while (index < candidates.size()) {
                    final String host = (String) candidates.get(index);
                    final String normalized = HostSelectorCompanion.normalizeKey(host);
                    final boolean isActive = normalized.equals(this.hostPool.activeHost);
                    // An authorized call may only go to the active host, so any other candidate is
                    // passed over rather than sent without credentials.
                    if (!isActive && hasAuth) {
                        index++;
                        continue;
                    }

                    // Another host may still be tried after this one
                    final boolean falPass = !isWrite && index < candidates.size() - 1;
                    final PathBuilder requestBuilder = request.newBuilder();
                    requestBuilder.url = RequestCompanion.withHost(request.url, host);
                    if (!isActive) {
                        // Credentials are only sent to the active host
                        ((HeadersBuilder) requestBuilder.headers).removeHeader("Authorization");
                        ((HeadersBuilder) requestBuilder.headers).removeHeader("X-Device-Id");
                    }

                    final Chain2 attempt = requestBuilder.build();
                    // A 4-second connect timeout lets an unreachable host give way quickly when a
                    // fallback exists; otherwise the chain's own timeout applies.
                    final Chain callChain = falPass ? chain.withConnectTimeout(4, TimeUnit.SECONDS) : chain;
                    // The host is recorded before the call, so a host that throws still counts as
                    // tried.
                    tried.add(normalized);
                    Response resp;
                    try {
                        resp = callChain.proceed(attempt);
                    } catch (IOException e) {
                        eventualFailure = e;
                        // With noRetry set, the error propagates at once, before the host is
                        // marked failed or the pool is evicted.
                        if (((CallConfig) chain.config).noRetry) {
                            throw eventualFailure;
                        }

                        // A network failure marks the host and drops every pooled connection, then
                        // rethrows when no later candidate exists and no read-only copy is saved.
                        this.hostPool.markFailure(host);
                        this.connectionPool.evictAll();
                        if (!falPass && eventualResponse == null) {
                            throw eventualFailure;
                        }
                        index++;
                        continue;
                    }

                    final int code = resp.code;
                    final String primaryHeader = Response.header(resp, "X-Takmyn-Primary");
                    String hint = primaryHeader != null ? StringUtils.trim(primaryHeader).toString() : null;
                    if (hint != null && hint.length() <= 0) {
                        hint = null;
                    }

                    boolean serverReadOnly;
                    // A 503 with a hint always counts as read-only, and a 503 without one counts
                    // only when its body says so. No other code ever counts.
                    if (code == 503) {
                        if (hint == null) {
                            // Without a primary hint, a 503 counts as read-only only when its body says so
                            try {
                                // Only the first 1024 bytes are searched, and any failure while
                                // reading leaves serverReadOnly false.
                                final TypedBody peeked = resp.peekBody(1024L);
                                final BufferedSource source = peeked.source;
                                final String text;
                                try {
                                    final MediaType mediaType = (MediaType) peeked.mediaType;
                                    Charset charset;
                                    if (mediaType == null || (charset = mediaType.charset(DefaultOption.DEFAULT_CHARSET)) == null) {
                                        charset = DefaultOption.DEFAULT_CHARSET;
                                    }
                                    text = source.decode(HexUtil.readString(source, charset));
                                } catch (Throwable t) {
                                    Closeables.closeFinally(source, t);
                                    throw t;
                                }
                                source.close();
                                serverReadOnly = StringUtils.contains(text, "\"read_only\"", false);
                            } catch (Throwable t) {
                                serverReadOnly = false;
                            }
                        } else {
                            serverReadOnly = true;
                        }
                    } else {
                        serverReadOnly = false;
                    }

                    String suggestedHost;
                    // The hint is used only if it starts with "http" and normalizes to a pooled
                    // host; otherwise the active host is suggested, so suggestedHost is never
                    // null.
                    if (hint != null) {
                        if (!StringMatch.matchesPrefix(hint, "http", true)) {
                            hint = null;
                        }
                        if (hint != null) {
                            suggestedHost = HostSelectorCompanion.normalizeKey(hint);
                            if (!this.hostPool.containsHost(suggestedHost)) {
                                suggestedHost = null;
                            }
                            if (suggestedHost == null) {
                                suggestedHost = this.hostPool.activeHost;
                            }
                        } else {
                            suggestedHost = this.hostPool.activeHost;
                        }
                    } else {
                        suggestedHost = this.hostPool.activeHost;
                    }

                    // Rerouting to a host other than the active one is allowed only for reads
                    // without Authorization.
                    final boolean hintTrusted = suggestedHost.equals(this.hostPool.activeHost) || !isWrite && !hasAuth;
                    boolean canReroute;
                    // Example: a DOWNLOAD that gets 404 from a non-active host at index 0 of 3
                    // moves on to index 1, while a 502 on the last candidate is returned as is.
                    if (serverReadOnly) {
                        canReroute = !normalized.equals(suggestedHost) && !tried.contains(suggestedHost) && hintTrusted;
                    } else if (code != 502 && code != 503 && code != 504) {
                        canReroute = code == 404 && kind == RequestKind.DOWNLOAD && falPass && !host.equals(this.hostPool.activeHost);
                    } else {
                        canReroute = falPass;
                    }

                    if (!canReroute) {
                        // A returned answer below 500 clears the host's failure count and
                        // timestamp under the selector's lock, and a returned 5xx leaves its
                        // health untouched.
                        if (code < 500) {
                            final HostSelector selector = this.hostPool;
                            synchronized (selector.lock) {
                                final HashMap states = selector.healthByHost;
                                final TimedValue state = (TimedValue) states.get(HostSelectorCompanion.normalizeKey(host));
                                if (state != null) {
                                    state.count = 0;
                                    state.timestamp = 0L;
                                }
                            }
                        }

                        // Download bodies are wrapped in a ProgressSource built from the call
                        // config, this interceptor, the host and the original source, with content
                        // type and length kept.
                        if (kind == RequestKind.DOWNLOAD) {
                            final CallConfig config = (CallConfig) chain.config;
                            final ResponseBody body = resp.body;
                            final Response wrapped;
                            if (body != null) {
                                final BufferedSource source = body.source();
                                final ProgressSource progress = new ProgressSource(new ProgressListener(config, this, host, source));
                                final TypedBody newBody = new TypedBody(body.contentType(), body.contentLength(), progress, (byte) 1);
                                final ResponseBuilder builder = resp.newBuilder();
                                builder.body = newBody;
                                wrapped = builder.build();
                            } else {
                                wrapped = resp;
                            }

                            return wrapped;
                        }

                        return resp;
                    }

                    // Up to 16384 bytes are copied, so a longer body is truncated, and a failed
                    // copy yields an empty body. The original response is closed and the copy is
                    // served from a Buffer.
                    if (serverReadOnly) {
                        // Keep a detached copy of the body in case no other host answers
                        byte[] peekedBytes;
                        try {
                            peekedBytes = resp.peekBody(16384L).bytes();
                        } catch (Throwable t) {
                            peekedBytes = null;
                        }
                        final ResponseBody body = resp.body;
                        final MediaType contentType = body != null ? body.contentType() : null;
                        resp.close();
                        final ResponseBuilder builder = resp.newBuilder();
                        byte[] src = peekedBytes;
                        if (src == null) {
                            src = new byte[0];
                        }

                        final Buffer buffer = new Buffer();
                        buffer.write(src, src.length);
                        builder.body = new TypedBody(contentType, src.length, buffer, (byte) 1);
                        eventualResponse = builder.build();
                    } else {
                        resp.close();
                    }

                    // Only 5xx answers that are not read-only count against the host, so a
                    // read-only 503 leaves its health unchanged.
                    if (code >= 500 && !serverReadOnly) {
                        this.hostPool.markFailure(host);
                        this.connectionPool.evictAll();
                    }

                    // The suggested host is removed from the remaining candidates, which are then
                    // reordered by the PackEvent comparator, and it is inserted right after the
                    // current index. For example, [a, b, c] at index 0 with c suggested leaves
                    // rest [b], and the list becomes [a, c, b].
                    if (serverReadOnly) {
                        final int next = index + 1;
                        final List rest = candidates.subList(next, candidates.size());
                        rest.remove(suggestedHost);
                        ListSorter.sortWith(rest, new PackEvent(suggestedHost, (byte) 9));
                        candidates.add(next, suggestedHost);
                    }
                    index++;
                }

                // Without a returned response, the saved read-only copy wins, then the last
                // network error, and otherwise a generic IOException.
                if (eventualResponse == null) {
                    throw eventualFailure == null ? new IOException("No host answered") : eventualFailure;
                }

                return eventualResponse;
            }
        }
    }
}
