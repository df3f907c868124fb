/*
 * Intercepts map HTTP requests to serve vector tiles from an offline pack store. Base and POI tile
 * paths are parsed into zoom, x and y. POI tiles try the network first and fall back to the pack.
 * Base tiles held in the pack are revalidated over the network with short timeouts only when
 * allowed by a one-minute retry deadline or by a change in the pack version. Otherwise they are
 * served from the pack. The base.json document is answered from the network when possible and
 * otherwise built locally. Traffic tiles are refused while offline, and offline misses get 504
 * responses. The two volatile fields are shared across concurrent requests.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

public final class TileCacheInterceptor implements Interceptor {
    public static final TileCacheCompanion Companion = new TileCacheCompanion();
    /**
     * Traffic tiles are never read from the pack; they are only refused with 504 while offline.
     */
    public static final GeoParser TRAFFIC_TILE_PATTERN = new GeoParser("/v1/tiles/traffic/\\d{1,2}/\\d+/\\d+\\.(pbf|mvt)$");
    public final DatabaseProvider databaseProvider;
    public final OnlineCheck onlineCheck;
    public final Action2 clock;
    public final GeoParser tilePattern;
    /**
     * Starts at Long.MIN_VALUE, so the first revalidation check always passes whatever the clock
     * reads.
     */
    public volatile long retryDeadline = Long.MIN_VALUE;
    /**
     * Pack version seen at the last failed revalidation. A different current version lifts the
     * retry deadline early.
     */
    public volatile int lastRevision;

    public TileCacheInterceptor(DatabaseProvider databaseProvider, OnlineCheck onlineCheck, Action2 clock) {
        this.databaseProvider = databaseProvider;
        this.onlineCheck = onlineCheck;
        this.clock = clock;
        // Group 1 is the layer, group 2 a one- or two-digit zoom, groups 3 and 4 x and y, group 5
        // the extension. For example, "/v1/tiles/base/12/2345/1500.pbf".
        this.tilePattern = new GeoParser("/v1/tiles/(base|poi)/(\\d{1,2})/(\\d+)/(\\d+)\\.(pbf|mvt)$");
    }

    @Override // unnamed.Interceptor
    public final Response intercept(Chain chain) {
        try {
            PackLayer poiType = PackLayer.POI;
            PackLayer baseType = PackLayer.BASE;
            Chain2 request = (Chain2) chain.request;
            String encodedPath = request.url.encodedPath();
            GeoMatch match = GeoParser.match(this.tilePattern, encodedPath);
            if (match == null) {
                // Online, a successful or 304 answer is returned as is. A failing response or an
                // IOException falls through to the locally built document.
                if (StringMatch.endsWith(encodedPath, "/v1/tiles/base.json", false)) {
                    if ((Boolean) this.onlineCheck.get()) {
                        try {
                            // Makes the checked IOException catchable; proceed() throws it undeclared.
                            if (false) {
                                throw (IOException) null;
                            }
                            Response proceed = chain.proceed(request);
                            if (proceed.isSuccessful() || proceed.code == 304) {
                                return proceed;
                            }
                            // Closing the failed response releases its body before the local
                            // answer is built.
                            proceed.close();
                        } catch (IOException ignored) {
                        }
                    }
                    HttpUrlBuilder urlBuilder = request.url.newBuilder();
                    if (StringMatch.startsWith("/", "/", false)) {
                        urlBuilder.resolvePath(0, 1, "/");
                        urlBuilder.encodedQuery = null;
                        String concat = HashUtils.concat("{\"tilejson\":\"2.2.0\",\"scheme\":\"xyz\",\"minzoom\":0,\"maxzoom\":14,\"tiles\":[\"",
                                Strings.trimEnd(urlBuilder.build().url, '/'), Strings.removeSuffix(request.url.encodedPath(), "/v1/tiles/base.json"),
                                "/v1/tiles/base/{z}/{x}/{y}.pbf\"]}");
                        Headers.Builder headerBuilder = new Headers.Builder();
                        Protocol protocol = Protocol.HTTP_1_1;
                        headerBuilder.add("Content-Type", "application/json");
                        // no-cache makes HTTP caches revalidate the locally built document rather
                        // than reuse it blindly.
                        headerBuilder.add("Cache-Control", "no-cache");
                        MediaType jsonType = JSON_TYPE;
                        Charset checkCharset = DefaultOption.UTF_8;
                        MediaType mediaType = null;
                        // When JSON_TYPE has no charset, "; charset=utf-8" is appended and UTF-8
                        // encoding is used; if that parse throws, the body has no media type. An
                        // explicit charset is used both as the media type's and for encoding.
                        if (jsonType != null) {
                            Charset charset = jsonType.charset(null);
                            if (charset == null) {
                                try {
                                    mediaType = UiHelpers2.parseContentType(jsonType + "; charset=utf-8");
                                } catch (IllegalArgumentException ignored) {
                                }
                            } else {
                                mediaType = jsonType;
                                checkCharset = charset;
                            }
                        } else {
                            mediaType = jsonType;
                        }
                        Buffer buffer = new Buffer();
                        int length = concat.length();
                        // length is taken from the string itself, so both bound checks pass and
                        // the whole document is written.
                        if (length >= 0) {
                            if (length > concat.length()) {
                                throw new IllegalArgumentException(CancelSignal.messageBuilder(length, "endIndex > string.length: ", " > ").append(concat.length()).toString());
                            }
                            if (checkCharset.equals(DefaultOption.UTF_8)) {
                                buffer.writeString(0, length, concat);
                            } else {
                                byte[] bytes = concat.substring(0, length).getBytes(checkCharset);
                                buffer.write(bytes, bytes.length);
                            }
                        } else {
                            ErrorLog.report(CancelSignal.buildMessage(length, 0, "endIndex < beginIndex: ", " < "));
                        }
                        TypedBody body = new TypedBody(mediaType, buffer.size, buffer, (byte) 1);
                        Headers headers = headerBuilder.build();
                        return new Response(request, protocol, "OK", 200, null, headers, body, null, null, null, 0L, 0L, null);
                    }
                    ErrorLog.requireFailed("unexpected encodedPath: /");
                    return null;
                }
                // Non-tile, non-traffic paths and online traffic requests go straight to the
                // network.
                if (TRAFFIC_TILE_PATTERN.matches(encodedPath) && !(Boolean) this.onlineCheck.get()) {
                    return buildErrorResponse(request, 504, "Offline traffic tile");
                }
                return chain.proceed(request);
            }
            PackLayer tileType;
            if (StringUtils.equal(((MatchGroups) match.groups()).get(1), "base")) {
                tileType = baseType;
            } else {
                tileType = poiType;
            }
            Integer zoom = StringMatch.parseIntOrNull((String) ((MatchGroups) match.groups()).get(2));
            int zoomValue;
            // Zoom must lie in 0..30. Any unparsable or out-of-range coordinate yields a 400
            // without touching network or pack.
            if (zoom == null || (zoomValue = zoom.intValue()) < 0 || zoomValue >= 31) {
                zoom = null;
            }
            Integer x = StringMatch.parseIntOrNull((String) ((MatchGroups) match.groups()).get(3));
            Integer y = StringMatch.parseIntOrNull((String) ((MatchGroups) match.groups()).get(4));
            if (zoom == null || x == null || y == null) {
                return buildErrorResponse(request, 400, "Invalid tile coordinates");
            }
            boolean online = (Boolean) this.onlineCheck.get();
            // For POI tiles online, the network wins on success or 304. A pack copy then replaces
            // a failed response with max-age 300. With no pack copy, the original IOException, a
            // generic IOException, or the failed response is passed on.
            if (tileType == poiType && online) {
                Response response;
                IOException failure;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    response = chain.proceed(request);
                    if (response.isSuccessful() || response.code == 304) {
                        return response;
                    }
                    failure = null;
                } catch (IOException e) {
                    failure = e;
                    response = null;
                }
                byte[] tileBytes = null;
                try {
                    OfflinePackStore store = (OfflinePackStore) this.databaseProvider.get();
                    tileBytes = store.readBytes(poiType, zoom, x, y);
                } catch (Exception ignored) {
                }
                if (tileBytes != null) {
                    if (response != null) {
                        response.close();
                    }
                    return buildTileResponse(request, tileBytes, 300);
                }
                if (response == null) {
                    throw failure == null ? new IOException("POI tile request failed") : failure;
                }
                return response;
            }
            boolean inPack = false;
            // Only base tiles are checked for pack availability, so POI tiles always keep inPack
            // false and never revalidate.
            if (tileType == baseType) {
                try {
                    inPack = ((OfflinePackStore) this.databaseProvider.get()).isTileAvailable(zoom, x, y);
                } catch (Exception ignored) {
                }
            }
            // For example, after a failure at clock 1000 the deadline is 61000. A request at 30000
            // with the same pack version skips the network, but one at 61000, or one after the
            // pack version changes, tries again.
            if (inPack && online
                    && (((Number) this.clock.get()).longValue() >= this.retryDeadline || ((OfflinePackStore) this.databaseProvider.get()).getVersion() != this.lastRevision)) {
                Response response;
                network: {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // Revalidation gets a 3000 ms connect timeout and a 5000 ms read timeout.
                        // Adjusting timeouts is rejected when the chain already has an exchange.
                        Chain shortChain = chain.withConnectTimeout(3000, unit);
                        if (shortChain.exchange != null) {
                            throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor");
                        }
                        response = Chain.copy(shortChain, 0, null, null, 0, Durations.checkDuration("readTimeout", 5000L, unit), 47).proceed(request);
                        if (response.isSuccessful()) {
                            break network;
                        }
                        if (response.code == 304) {
                            break network;
                        }
                        response.close();
                    } catch (IOException e) {
                        // A canceled call propagates its IOException instead of falling back to
                        // the pack.
                        if (((CallState) chain.call).canceled) {
                            throw e;
                        }
                    }
                    // Revalidation failed: serve from the pack for a minute unless the pack changes.
                    this.lastRevision = ((OfflinePackStore) this.databaseProvider.get()).getVersion();
                    this.retryDeadline = ((Number) this.clock.get()).longValue() + 60000L;
                    response = null;
                }
                if (response != null) {
                    return response;
                }
            }
            byte[] tileBytes;
            try {
                // Reached after a skipped or failed revalidation, for offline POI requests, and
                // for base tiles the pack does not report as available.
                tileBytes = ((OfflinePackStore) this.databaseProvider.get()).readBytes(tileType, zoom, x, y);
            } catch (Exception e) {
                tileBytes = null;
            }
            if (tileBytes != null) {
                // A base tile served from the pack records its tile record's key and value in
                // TileRevisionStore, storing a null value as "". A failed record lookup stores
                // nothing.
                if (tileType == baseType) {
                    Object result;
                    try {
                        result = ((OfflinePackStore) this.databaseProvider.get()).getTile(zoom, x, y);
                    } catch (Throwable th) {
                        result = new FailureResult2(th);
                    }
                    TileRecord tileRecord = (TileRecord) (result instanceof FailureResult2 ? null : result);
                    if (tileRecord != null) {
                        String key = tileRecord.key;
                        String value = tileRecord.value;
                        TileRevisionStore.entries.put(key, value == null ? "" : value);
                    }
                }
                // Base tiles the pack reports as available get max-age 60 so they are rechecked
                // soon. Other pack hits get 3600.
                return buildTileResponse(request, tileBytes, inPack ? 60 : 3600);
            }
            // Offline misses never reach the network; a base miss also sets the store's
            // missingFromTileServer flag.
            if (!online) {
                if (tileType == baseType) {
                    TileRevisionStore.missingFromTileServer = true;
                }
                return buildErrorResponse(request, 504, "Offline tile miss");
            }
            return chain.proceed(request);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps raw pack bytes in a 200 protobuf response. The max-age header comes from the caller,
     * and X-Mapapp-Source marks the pack as the origin.
     */
    public static Response buildTileResponse(Chain2 request, byte[] bytes, int maxAge) {
        Headers.Builder headerBuilder = new Headers.Builder();
        request.getClass();
        headerBuilder.add("Content-Type", "application/x-protobuf");
        headerBuilder.add("Cache-Control", "max-age=" + maxAge);
        headerBuilder.add("X-Mapapp-Source", "pack");
        Buffer buffer = new Buffer();
        buffer.write(bytes, bytes.length);
        long length = bytes.length;
        TypedBody body = new TypedBody(PROTOBUF_TYPE, length, buffer, (byte) 1);
        Headers headers = headerBuilder.build();
        return new Response(request, Protocol.HTTP_1_1, "OK", 200, null, headers, body, null, null, null, 0L, 0L, null);
    }

    /**
     * Builds a response with an empty text/plain body and no-store caching, with message as the
     * status text. A negative code is raised as a failure instead of returned.
     */
    public static Response buildErrorResponse(Chain2 request, int code, String message) {
        Headers.Builder headerBuilder = new Headers.Builder();
        request.getClass();
        headerBuilder.add("Cache-Control", "no-store");
        byte[] empty = new byte[0];
        Buffer buffer = new Buffer();
        buffer.write(empty, 0);
        TypedBody body = new TypedBody(TEXT_TYPE, 0L, buffer, (byte) 1);
        if (code >= 0) {
            Headers headers = headerBuilder.build();
            return new Response(request, Protocol.HTTP_1_1, message, code, null, headers, body, null, null, null, 0L, 0L, null);
        }
        Failures.raise(CancelSignal.withPrefix(code, "code < 0: "));
        return null;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final MediaType PROTOBUF_TYPE = UiHelpers2.parseContentType("application/x-protobuf");
    public static final MediaType JSON_TYPE = UiHelpers2.parseContentType("application/json");
    public static final MediaType TEXT_TYPE = UiHelpers2.parseContentType("text/plain");
}
