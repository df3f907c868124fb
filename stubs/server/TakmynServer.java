// Stand-in for the app's backend (the v1/... REST API on the host setting, and the app server's
// v1/apps), for runs and tests on this machine: listens on loopback, keeps its state in memory and
// reads its places, streets, stops and lines from data.json beside it.
// Start: java -cp <classes>:<gson.jar> server.TakmynServer [port]   (no port or 0: a free one)
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

import static server.Geo.*;

public final class TakmynServer {

    /** An error answer: {"error": {"code", "message"}} with the status, as the app's client parses it. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError err(int status, String code, String message) { return new ApiError(status, code, message); }

    interface Handler { Object handle(Req r) throws Exception; }

    record Route(String method, String[] pattern, Handler handler) {}

    /** A binary answer (photos, pack files) instead of JSON. */
    record Blob(byte[] bytes, String type) {}

    /** One request: path segments, query, JSON body with its keys in snake_case (as the app writes them), answer status and headers. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String[] segs;
        final Map<String, String> query;
        final byte[] raw;
        final Map<String, String> headersOut = new LinkedHashMap<>();
        int status = 200;
        Accounts.User user;
        private JsonObject body;

        Req(HttpExchange ex, String[] segs, Map<String, String> query, byte[] raw) {
            this.ex = ex; this.method = ex.getRequestMethod(); this.segs = segs; this.query = query; this.raw = raw;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        long id(int i) {
            if (!segs[i].matches("\\d{1,18}")) throw err(404, "not_found", "unknown id " + segs[i]);
            return Long.parseLong(segs[i]);
        }

        String q(String k) { return query.get(k) == null || query.get(k).isBlank() ? null : query.get(k); }

        Double dq(String k) { return q(k) == null ? null : Double.valueOf(q(k)); }

        double needQ(String k) {
            if (dq(k) == null) throw err(400, "missing_field", k + " is required");
            return dq(k);
        }

        int iq(String k, int def, int max) { return dq(k) == null ? def : Math.max(0, Math.min(max, dq(k).intValue())); }

        JsonObject body() {
            if (body != null) return body;
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            try {
                JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                if (!e.isJsonObject()) throw err(400, "invalid_json", "body must be a JSON object");
                return body = snake(e).getAsJsonObject();
            } catch (JsonParseException e) {
                throw err(400, "invalid_json", e.getMessage());
            }
        }

        boolean has(String k) { return body().has(k) && !body().get(k).isJsonNull(); }
        String opt(String k) { return !has(k) || body().get(k).getAsString().isBlank() ? null : body().get(k).getAsString().trim(); }

        String need(String k) {
            if (opt(k) == null) throw err(400, "missing_field", k + " is required");
            return opt(k);
        }

        double needNum(String k) {
            if (!has(k)) throw err(400, "missing_field", k + " is required");
            return body().get(k).getAsDouble();
        }

        Double optNum(String k) { return has(k) ? needNum(k) : null; }
        Boolean optBool(String k) { return has(k) ? body().get(k).getAsBoolean() : null; }

        JsonArray needArray(String k) {
            if (!has(k) || !body().get(k).isJsonArray()) throw err(400, "missing_field", k + " is required");
            return body().getAsJsonArray(k);
        }
    }

    /** fooBar becomes foo_bar, as the app's JSON naming does; snake_case keys stay as they are. */
    static JsonElement snake(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(snake(x)));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            out.add(x.getKey().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT), snake(x.getValue()));
        }
        return out;
    }

    static final class Review {
        long id, orgId, userId;
        int rating;
        String text, createdAt, replyText, replyAt;
        final List<Long> photoIds = new ArrayList<>();
        final Set<Long> likers = new HashSet<>();
    }

    static final class Photo {
        long id, userId;
        Long orgId;
        int w, h;
        byte[] bytes;
        String createdAt;
    }

    static final class RoadEvent {
        long id;
        String kind, comment, createdAt = now();
        double lat, lon;
        int confirmations, denials;
        Instant expires;
    }

    final Geo geo;
    final Accounts accounts;
    final HttpServer http;
    final String base;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final List<Route> routes = new ArrayList<>();
    final String startedAt = now();
    long nextId = 1;
    final Map<Long, Review> reviews = new LinkedHashMap<>();
    final Map<Long, Photo> photos = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> edits = new LinkedHashMap<>(), claims = new LinkedHashMap<>();
    final Map<Long, Long> editUser = new HashMap<>();
    final Map<Long, RoadEvent> roadEvents = new LinkedHashMap<>();
    final List<double[]> probes = new ArrayList<>();
    final Map<String, Integer> eventCounts = new HashMap<>(), partnerEvents = new HashMap<>();
    final List<Long> recentRequests = new ArrayList<>();
    // Each version of a pack file the catalog listed (pack/file -> version -> bytes), and the patches made from them.
    final Map<String, Map<String, byte[]>> packVersions = new HashMap<>();
    final Map<String, byte[]> packPatches = new HashMap<>();

    private TakmynServer(int port) throws Exception {
        geo = Geo.load();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
        accounts = new Accounts(this);
        routes();
        accounts.routes();
        http.createContext("/", this::dispatch);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static TakmynServer start(int port) throws Exception { return new TakmynServer(port); }
    public String baseUrl() { return base; }
    public void stop() { http.stop(0); if (https != null) https.stop(0); }

    // The app server is reached over https only (the updater takes no other download link), so the stand-in also
    // listens with TLS on request: a self-signed certificate for the loopback address, made by the JDK's keytool.
    com.sun.net.httpserver.HttpsServer https;
    String tlsBase;
    public java.io.File trustStore;

    public synchronized String startTls() throws Exception {
        if (https != null) return tlsBase;
        trustStore = java.io.File.createTempFile("takmyn-tls", ".p12");
        trustStore.delete();
        String host = http.getAddress().getAddress().getHostAddress();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "takmyn", "-keyalg", "EC", "-dname", "CN=" + host, "-ext", "SAN=ip:" + host,
                "-validity", "2", "-storetype", "PKCS12", "-keystore", trustStore.getPath(), "-storepass", "takmyn")
                .redirectErrorStream(true).start();
        String out = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) throw new IllegalStateException("keytool: " + out);
        java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
        try (var in = Files.newInputStream(trustStore.toPath())) { keys.load(in, "takmyn".toCharArray()); }
        javax.net.ssl.KeyManagerFactory managers = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, "takmyn".toCharArray());
        javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        // The JDK's TLS tables are set up now, with the JDK's own providers (a test host may add others later).
        tls.createSSLEngine();
        https = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress(http.getAddress().getAddress(), 0), 0);
        https.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(tls));
        https.createContext("/", this::dispatch);
        https.setExecutor(Executors.newFixedThreadPool(2));
        https.start();
        tlsBase = "https://" + host + ":" + https.getAddress().getPort() + "/";
        return tlsBase;
    }

    // Links in answers point back at the listener the request came in on.
    String base(Req r) { return r.ex instanceof com.sun.net.httpserver.HttpsExchange ? tlsBase : base; }

    // The Range headers of the file requests, newest last (a resumed download asks for the rest).
    public final List<String> ranges = Collections.synchronizedList(new ArrayList<>());
    // The headers of the newest request on each path, as they came in.
    public final Map<String, com.sun.net.httpserver.Headers> headers = new java.util.concurrent.ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        TakmynServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("takmyn.server.port", 0));
        System.out.println("Takmyn backend stand-in listening on " + server.baseUrl());
    }

    long newId() { return nextId++; }
    void on(String method, String pattern, Handler h) { routes.add(new Route(method, pattern.split("/"), h)); }

    private void dispatch(HttpExchange ex) {
        try (ex) {
            headers.put(ex.getRequestURI().getPath(), ex.getRequestHeaders());
            String[] segs = Arrays.stream(ex.getRequestURI().getRawPath().split("/")).filter(s -> !s.isEmpty())
                    .map(s -> URLDecoder.decode(s, StandardCharsets.UTF_8)).toArray(String[]::new);
            Map<String, String> query = new HashMap<>();
            String rawQuery = ex.getRequestURI().getRawQuery();
            for (String kv : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            Req r = new Req(ex, segs, query, ex.getRequestBody().readAllBytes());
            Object out;
            try {
                List<Route> onPath = routes.stream().filter(c -> matches(c.pattern(), segs)).toList();
                Route route = onPath.stream().filter(c -> c.method().equals(r.method)).findFirst().orElse(null);
                if (route == null) throw onPath.isEmpty() ? err(404, "not_found", "no endpoint " + ex.getRequestURI().getPath()) : err(405, "method_not_allowed", r.method + " not allowed");
                synchronized (this) {
                    recentRequests.add(System.currentTimeMillis());
                    out = route.handler().handle(r);
                }
            } catch (ApiError e) {
                r.status = e.status;
                out = m("error", m("code", e.code, "message", e.getMessage()));
            } catch (DateTimeException | NumberFormatException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
                // A field of the wrong type or form: the body or query doesn't say what the endpoint needs.
                r.status = 400;
                out = m("error", m("code", "invalid_field", "message", String.valueOf(e.getMessage())));
            } catch (RuntimeException e) {
                e.printStackTrace();
                r.status = 500;
                out = m("error", m("code", "internal", "message", String.valueOf(e)));
            }
            System.out.println(r.method + " " + ex.getRequestURI() + " -> " + r.status);
            r.headersOut.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            byte[] bytes = out == null ? new byte[0] : out instanceof Blob b ? b.bytes() : gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            // Files answer an open range ("bytes=N-", a resumed download) with the rest of the file.
            String range = out instanceof Blob && r.status == 200 ? r.header("Range") : null;
            if (out instanceof Blob) ranges.add(String.valueOf(range));
            if (range != null && range.matches("bytes=\\d+-") && Long.parseLong(range.substring(6, range.length() - 1)) < bytes.length) {
                int from = Integer.parseInt(range.substring(6, range.length() - 1));
                r.status = 206;
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
                bytes = Arrays.copyOfRange(bytes, from, bytes.length);
            }
            ex.getResponseHeaders().set("Content-Type", out instanceof Blob b ? b.type() : "application/json; charset=utf-8");
            ex.sendResponseHeaders(r.status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean matches(String[] pattern, String[] segs) {
        if (pattern.length != segs.length) return false;
        for (int i = 0; i < pattern.length; i++) if (!pattern[i].equals("*") && !pattern[i].equals(segs[i])) return false;
        return true;
    }

    /** Language of the answer: lang query, the signed-in user's language, Accept-Language, else Turkmen. */
    String lang(Req r) {
        String l = r.q("lang");
        Accounts.User u = l == null ? accounts.userOrNull(r) : null;
        l = l != null ? l : u != null && u.lang != null ? u.lang : r.header("Accept-Language");
        l = l == null ? "tk" : l.trim().toLowerCase(Locale.ROOT);
        return l.startsWith("ru") ? "ru" : l.startsWith("en") ? "en" : "tk";
    }

    /** The stand-in's clock (timetables, opening hours); a test may fix it to a time of day. */
    public static java.time.Clock clock = java.time.Clock.systemUTC();

    static ZonedDateTime localNow() { return ZonedDateTime.now(clock).withZoneSameInstant(ZONE); }
    static long id(JsonObject o) { return o.get("id").getAsLong(); }

    static Map<String, Object> page(List<?> all, int offset, int limit) {
        return m("total", all.size(), "items", all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit)));
    }

    static Map<String, Object> page(Req r, List<?> all, int limit) { return page(all, r.iq("offset", 0, 1_000_000), r.iq("limit", limit, 100)); }

    static double[] bboxParam(String s) {
        double[] b = Arrays.stream(s.split(",")).mapToDouble(Double::parseDouble).toArray();
        if (b.length != 4) throw err(400, "invalid_field", "bbox is minLon,minLat,maxLon,maxLat");
        return new double[]{Math.min(b[0], b[2]), Math.min(b[1], b[3]), Math.max(b[0], b[2]), Math.max(b[1], b[3])};
    }

    // ---- places ----

    JsonObject org(Req r, int seg) {
        JsonObject o = geo.orgById.get(r.id(seg));
        if (o == null) throw err(404, "not_found", "unknown org " + r.segs[seg]);
        return o;
    }

    List<Review> orgReviews(long orgId) { return reviews.values().stream().filter(v -> v.orgId == orgId).toList(); }

    /** Average of the reviews written here, else the rating the data ships. */
    Double rating(JsonObject o) {
        List<Review> rs = orgReviews(id(o));
        return rs.isEmpty() ? dbl(o, "rating") : (Double) round(rs.stream().mapToInt(v -> v.rating).average().orElse(0), 1);
    }

    List<Photo> orgPhotos(long orgId) {
        List<Photo> out = new ArrayList<>(photos.values().stream().filter(p -> p.orgId != null && p.orgId == orgId).toList());
        Collections.reverse(out);
        return out;
    }

    JsonObject primaryRubric(JsonObject o) { return geo.rubricById.get(o.getAsJsonArray("rubrics").get(0).getAsLong()); }

    JsonObject rubricBySlug(String slug) {
        return geo.rubrics.stream().filter(x -> str(x, "slug").equals(slug)).findFirst().orElseThrow(() -> err(404, "not_found", "unknown rubric " + slug));
    }

    Set<Long> rubricAndChildren(JsonObject rubric) {
        Set<Long> ids = new HashSet<>(Set.of(id(rubric)));
        for (JsonObject x : geo.rubrics) if (ids.contains(lng(x, "parent"))) ids.add(id(x));
        return ids;
    }

    boolean inRubric(JsonObject o, Set<Long> ids) {
        for (JsonElement e : o.getAsJsonArray("rubrics")) if (ids.contains(e.getAsLong())) return true;
        return false;
    }

    int rubricCount(JsonObject rubric) { return (int) geo.orgs.stream().filter(o -> inRubric(o, rubricAndChildren(rubric))).count(); }

    String orgAddress(JsonObject o, String lang) {
        Long b = lng(o, "building");
        return b != null ? geo.address(geo.buildingById.get(b), lang) : geo.streetName((int) geo.nearestStreet(o.get("lat").getAsDouble(), o.get("lon").getAsDouble())[0], lang);
    }

    boolean verified(JsonObject o) {
        return claims.values().stream().anyMatch(c -> c.get("org_id").equals(id(o)) && "approved".equals(c.get("status"))) || o.has("verified") && o.get("verified").getAsBoolean();
    }

    JsonObject partnerOf(JsonObject o) {
        for (JsonElement e : geo.root.getAsJsonArray("partners")) if (e.getAsJsonObject().get("org").getAsLong() == id(o)) return e.getAsJsonObject();
        return null;
    }

    Map<String, Object> orgShort(JsonObject o, String lang, Double lat, Double lon) {
        JsonObject rubric = primaryRubric(o);
        List<Photo> ps = orgPhotos(id(o));
        String extra = !o.has("extra") ? null : String.join(", ", o.getAsJsonObject("extra").entrySet().stream().map(x -> {
            boolean floor = x.getKey().equals("floor");
            String v = x.getValue().getAsString();
            return pick(lang, v + (floor ? " gat" : " ofis"), (floor ? "этаж " : "офис ") + v, (floor ? "floor " : "office ") + v);
        }).toList());
        double olat = o.get("lat").getAsDouble(), olon = o.get("lon").getAsDouble();
        return m("kind", "org", "id", id(o), "name", loc(o.get("name"), lang), "rubric", loc(rubric.get("name"), lang), "rubric_slug", str(rubric, "slug"),
                "icon", str(rubric, "icon"), "color", str(rubric, "color"), "address", orgAddress(o, lang), "address_extra", extra, "lat", olat, "lon", olon,
                "distance_m", lat == null || lon == null ? null : (double) Math.round(dist(lat, lon, olat, olon)), "rating", rating(o), "reviews_count", orgReviews(id(o)).size(),
                "open_status", openStatus(o.get("hours"), lang, localNow()), "photo", ps.isEmpty() ? null : photoUrl(ps.get(0), true),
                "phone", o.has("phones") ? o.getAsJsonArray("phones").get(0).getAsString() : null, "has_promo", partnerOf(o) != null,
                "building_id", lng(o, "building"), "is_verified", verified(o));
    }

    Map<String, Object> review(Review v, String lang, Accounts.User me) {
        List<Map<String, Object>> ps = v.photoIds.stream().filter(photos::containsKey).map(id -> photo(photos.get(id))).toList();
        return m("id", v.id, "user", accounts.userShort(v.userId), "rating", v.rating, "text", v.text, "photos", ps, "likes", v.likers.size(),
                "liked_by_me", me != null && v.likers.contains(me.id), "created_at", v.createdAt, "status", "published", "org_id", v.orgId,
                "org", m("id", v.orgId, "name", loc(geo.orgById.get(v.orgId).get("name"), lang)),
                "reply", v.replyText == null ? null : m("text", v.replyText, "at", v.replyAt));
    }

    String photoUrl(Photo p, boolean thumb) { return base + "media/photos/" + p.id + (thumb ? "_thumb" : "") + ".jpg"; }

    Map<String, Object> photo(Photo p) {
        return m("id", p.id, "url", photoUrl(p, false), "thumb", photoUrl(p, true), "w", p.w, "h", p.h, "status", "published", "org_id", p.orgId, "created_at", p.createdAt);
    }

    List<JsonObject> buildingOrgs(long id) { return geo.orgs.stream().filter(o -> Objects.equals(lng(o, "building"), id)).toList(); }

    /** A building's entrances in the data (number, kind, point), as the app's Entrance reads them. */
    List<Map<String, Object>> entrances(JsonObject b) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (b.has("entrances")) for (JsonElement e : b.getAsJsonArray("entrances")) {
            JsonObject x = e.getAsJsonObject();
            out.add(m("id", id(x), "ref", str(x, "ref"), "kind", str(x, "kind"), "lat", dbl(x, "lat"), "lon", dbl(x, "lon")));
        }
        return out;
    }

    /** The building as the org card's building reference, or (what's here) as GeoAtBuilding. */
    Map<String, Object> buildingRef(JsonObject b, String lang, boolean here) {
        Map<String, Object> out = m("id", id(b), "name", loc(b.get("name"), lang), "levels", b.get("levels").getAsInt(), "height", dbl(b, "height"),
                "orgs_count", buildingOrgs(id(b)).size());
        if (!here) out.put("geometry", geo.footprint(b));
        else out.putAll(m("housenumber", str(b, "house"), "address_approx", b.has("approx") && b.get("approx").getAsBoolean()));
        return out;
    }

    static final Map<String, String[]> ATTRIBUTES = Map.of("wifi", new String[]{"Wi-Fi", "Wi-Fi", "Wi-Fi"},
            "card", new String[]{"Kart bilen töleg", "Оплата картой", "Card payment"}, "parking", new String[]{"Awtoduralga", "Парковка", "Parking"});

    private void routes() {
        on("GET", "v1/health", r -> {
            recentRequests.removeIf(t -> t < System.currentTimeMillis() - 60_000);
            // busy is the share of the last minute's request budget in use, as the app's HealthDto reads it.
            return m("status", "ok", "db", true, "read_only", false, "busy", round(recentRequests.size() / 600.0, 3), "replica_lag_s", 0);
        });
        on("GET", "v1/hosts", this::hosts);
        on("GET", "v1/config", this::config);
        on("GET", "v1/rubrics", this::rubrics);
        on("GET", "v1/search", this::search);
        on("GET", "v1/suggest", this::suggest);
        on("GET", "v1/orgs/*", this::orgDetails);
        on("GET", "v1/orgs/*/branches", r -> {
            JsonObject o = org(r, 2);
            List<Map<String, Object>> items = new ArrayList<>(geo.orgs.stream().filter(x -> x != o && lng(o, "brand") != null && lng(o, "brand").equals(lng(x, "brand")))
                    .map(x -> orgShort(x, lang(r), r.dq("lat"), r.dq("lon"))).toList());
            items.sort(Comparator.comparingDouble(x -> (Double) x.getOrDefault("distance_m", 0.0)));
            return page(r, items, 20);
        });
        on("GET", "v1/orgs/*/photos", r -> page(r, orgPhotos(id(org(r, 2))).stream().map(this::photo).toList(), 30));
        on("GET", "v1/orgs/*/reviews", this::orgReviewsPage);
        on("POST", "v1/orgs/*/reviews", this::writeReview);
        on("POST", "v1/orgs/*/claim", r -> {
            Accounts.User u = accounts.auth(r);
            long orgId = id(org(r, 2));
            if (r.opt("phone") == null && r.opt("email") == null) throw err(400, "missing_field", "phone or email is required");
            Map<String, Object> c = m("id", newId(), "org_id", orgId, "user_id", u.id, "applicant_name", r.need("applicant_name"), "role_title", r.opt("role_title"),
                    "phone", r.opt("phone"), "email", r.opt("email"), "note", r.opt("note"), "status", "pending", "created_at", now());
            claims.put((Long) c.get("id"), c);
            return c;
        });
        on("POST", "v1/reviews/*/like", r -> {
            Accounts.User u = accounts.auth(r);
            Review v = review(r);
            if (!v.likers.remove(u.id)) v.likers.add(u.id);
            return m("likes", v.likers.size(), "liked_by_me", v.likers.contains(u.id));
        });
        // The org's reply to a review, by one whose claim of the org was approved; a blank text takes the reply away.
        on("POST", "v1/reviews/*/reply", r -> {
            Accounts.User u = accounts.auth(r);
            Review v = review(r);
            if (claims.values().stream().noneMatch(c -> c.get("org_id").equals(v.orgId) && c.get("user_id").equals(u.id) && "approved".equals(c.get("status"))))
                throw err(403, "forbidden", "not a manager of this org");
            if (!r.has("text")) throw err(400, "missing_field", "text is required");
            v.replyText = r.opt("text");
            v.replyAt = v.replyText == null ? null : now();
            return m();
        });
        on("DELETE", "v1/reviews/*", r -> {
            Accounts.User u = accounts.auth(r);
            if (review(r).userId != u.id) throw err(403, "forbidden", "not your review");
            reviews.remove(r.id(2));
            return m();
        });
        on("POST", "v1/photos", this::uploadPhoto);
        on("GET", "media/photos/*", r -> {
            Photo p = photos.get(r.segs[2].matches("\\d+(_thumb)?\\.jpg") ? Long.parseLong(r.segs[2].replaceAll("\\D.*", "")) : -1);
            if (p == null) throw err(404, "not_found", "unknown photo " + r.segs[2]);
            return new Blob(p.bytes, "image/jpeg");
        });
        on("GET", "v1/buildings/*", this::buildingDetails);
        on("GET", "v1/buildings/*/orgs", r -> {
            JsonObject rubric = r.q("rubric") == null ? null : rubricBySlug(r.q("rubric"));
            String q = r.q("q") == null ? null : r.q("q").toLowerCase();
            return page(r, buildingOrgs(id(building(r))).stream().filter(o -> (rubric == null || inRubric(o, rubricAndChildren(rubric))) && (q == null || allNames(o.get("name")).contains(q)))
                    .map(o -> orgShort(o, lang(r), null, null)).toList(), 100);
        });
        on("GET", "v1/geo/at", this::geoAt);
        on("GET", "v1/geo/reverse", this::reverse);
        on("POST", "v1/route", this::route);
        on("GET", "v1/transit/stops/*", this::stopDetails);
        on("GET", "v1/transit/routes", r -> {
            String q = r.q("q") == null ? null : r.q("q").toLowerCase();
            int now = localNow().getHour() * 60 + localNow().getMinute();
            return m("items", geo.lines.stream().filter(l -> (r.q("kind") == null || r.q("kind").equals(str(l, "kind")))
                    && (q == null || str(l, "ref").equalsIgnoreCase(q) || allNames(l.get("name")).contains(q))).map(l -> {
                        Map<String, Object> out = geo.lineRef(l, lang(r));
                        out.putAll(m("fare", dbl(l, "fare"), "headway_now_min", running(l, now) ? l.get("headway").getAsDouble() : null, "is_running", running(l, now)));
                        return out;
                    }).toList());
        });
        // One line (the lines screen's pick): its two directions, variant 1 along its stops and 2 back, each stop at its
        // distance and riding time from the direction's first stop, and its timetable as one window.
        on("GET", "v1/transit/routes/*", r -> {
            String lang = lang(r);
            JsonObject line = geo.lineById.get(r.id(3));
            if (line == null) throw err(404, "not_found", "unknown route " + r.segs[3]);
            List<Long> ids = geo.lineStops(line);
            List<Map<String, Object>> variants = new ArrayList<>();
            for (int dir = 1; dir <= 2; dir++) {
                int first = dir == 1 ? 0 : ids.size() - 1, last = dir == 1 ? ids.size() - 1 : 0;
                List<Map<String, Object>> stops = new ArrayList<>();
                for (int at = first; at != last + Integer.signum(last - first); at += Integer.signum(last - first)) {
                    double[] p = geo.stopPoint(ids.get(at));
                    stops.add(m("id", ids.get(at), "name", loc(geo.stopById.get(ids.get(at)).get("name"), lang), "lat", p[0], "lon", p[1],
                            "offset_m", (double) Math.round(geo.ride(line, first, at).stream().mapToDouble(g -> g.len).sum()), "time_s", (double) Math.round(lead(line, first, at) * 60)));
                }
                variants.add(m("id", (long) dir, "direction", dir - 1, "name", loc(geo.stopById.get(ids.get(last)).get("name"), lang),
                        "geometry", polyline(points(geo.ride(line, first, last), geo.stopPoint(ids.get(first)))), "stops", stops));
            }
            Map<String, Object> out = geo.lineRef(line, lang);
            out.putAll(m("operator", str(line, "operator"), "fare", dbl(line, "fare"), "variants", variants,
                    // The app decodes the schedule element on its own, with the default Json (ScheduleWindow's names as they are).
                    "schedule", List.of(m("from", str(line, "first"), "to", str(line, "last"), "headwayMin", line.get("headway").getAsDouble())),
                    // The window as the line screen's schedule row shows it (worded as the app's offline line details word it).
                    "schedule_text", pick(lang, "Her gün ", "Ежедневно ", "Daily ") + str(line, "first") + "\u2013" + str(line, "last") + ", "
                            + pick(lang, "aralyk ", "интервал ", "every ") + line.get("headway").getAsString() + pick(lang, " min", " мин", " min")));
            return out;
        });
        on("GET", "v1/road-events", r -> {
            if (r.q("bbox") == null) throw err(400, "missing_field", "bbox is required");
            double[] b = bboxParam(r.q("bbox"));
            roadEvents.values().removeIf(e -> e.expires.isBefore(Instant.now()));
            return m("items", roadEvents.values().stream().filter(e -> e.lon >= b[0] && e.lat >= b[1] && e.lon <= b[2] && e.lat <= b[3]).map(this::roadEvent).toList());
        });
        on("POST", "v1/road-events", r -> {
            RoadEvent e = new RoadEvent();
            e.kind = r.need("kind");
            e.lat = r.needNum("lat");
            e.lon = r.needNum("lon");
            e.comment = r.opt("comment");
            e.id = newId();
            e.createdAt = now();
            // Jams and police move on sooner than works and closures.
            e.expires = Instant.now().plusSeconds(Set.of("jam", "police").contains(e.kind) ? 3600 : 4 * 3600);
            roadEvents.put(e.id, e);
            return roadEvent(e);
        });
        on("POST", "v1/road-events/*/confirm", r -> {
            RoadEvent e = roadEvents.get(r.id(2));
            if (e == null) throw err(404, "not_found", "unknown road event " + r.segs[2]);
            if (!r.has("still_there")) throw err(400, "missing_field", "still_there is required");
            if (r.optBool("still_there")) {
                e.confirmations++;
                if (e.expires.isBefore(Instant.now().plusSeconds(1800))) e.expires = Instant.now().plusSeconds(1800);
            } else if (++e.denials >= 2) {
                roadEvents.remove(e.id);
            }
            return m();
        });
        on("GET", "v1/weather", this::weather);
        on("GET", "v1/traffic/score", this::trafficScore);
        on("POST", "v1/traffic/probes", r -> {
            for (JsonElement e : r.needArray("points")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.has("t") || !p.has("lat") || !p.has("lon")) throw err(400, "missing_field", "points need t, lat and lon");
                probes.add(new double[]{p.get("t").getAsDouble(), p.get("lat").getAsDouble(), p.get("lon").getAsDouble(), p.has("spd") ? p.get("spd").getAsDouble() : -1});
            }
            // Probes older than six hours no longer say anything about the traffic.
            probes.removeIf(p -> p[0] < Instant.now().getEpochSecond() - 21600);
            return m();
        });
        on("POST", "v1/events", r -> {
            for (JsonElement e : r.has("events") ? r.needArray("events") : r.needArray("items")) {
                if (!e.getAsJsonObject().has("name")) throw err(400, "missing_field", "events need a name");
                eventCounts.merge(e.getAsJsonObject().get("name").getAsString(), 1, Integer::sum);
            }
            return m();
        });
        on("POST", "v1/edits", r -> {
            Accounts.User u = accounts.userOrNull(r);
            Map<String, Object> e = m("id", newId(), "kind", r.need("kind"), "target_type", r.opt("target_type"), "target_id", r.has("target_id") ? (long) r.needNum("target_id") : null,
                    "comment", r.opt("comment"), "status", "pending", "created_at", now(), "payload", r.body().get("payload"), "lat", r.optNum("lat"), "lon", r.optNum("lon"));
            edits.put((Long) e.get("id"), e);
            if (u != null) editUser.put((Long) e.get("id"), u.id);
            return m("id", e.get("id"), "status", "pending");
        });
        on("GET", "v1/partners", this::partners);
        on("POST", "v1/partners/*/event", r -> {
            partnerEvents.merge(id(partner(r)) + ":" + r.need("type"), 1, Integer::sum);
            return m();
        });
        on("GET", "v1/packs", this::packs);
        on("GET", "v1/packs/*/files/*", r -> {
            Path f = packDir().resolve(r.segs[2]).resolve(r.segs[4]);
            if (!r.segs[2].matches("[a-z0-9_-]+") || !r.segs[4].matches("(tiles|poi|directory|graph)\\.[a-z0-9]+") || !Files.isRegularFile(f)) throw err(404, "not_found", "no pack file " + r.segs[4]);
            return new Blob(Files.readAllBytes(f), "application/octet-stream");
        });
        on("GET", "v1/packs/*/patches/*/*/*", r -> {
            byte[] patch = packPatches.get(String.join("/", Arrays.copyOfRange(r.segs, 2, 7)));
            if (patch == null) throw err(404, "not_found", "no patch " + r.segs[5] + " -> " + r.segs[6]);
            return new Blob(patch, "application/gzip");
        });
        on("GET", "v1/packs/voice/*", r -> {
            for (JsonObject v : voices()) if ((str(v, "id") + ".zip").equals(r.segs[3])) return new Blob(voiceZip(v), "application/zip");
            throw err(404, "not_found", "unknown voice pack " + r.segs[3]);
        });
        on("GET", "v1/apps", this::apps);
        on("GET", "v1/apps/takmyn.apk", r -> {
            String apk = System.getProperty("takmyn.server.apk");
            if (apk == null || !Files.isRegularFile(Path.of(apk))) throw err(404, "not_found", "no APK is served");
            return new Blob(Files.readAllBytes(Path.of(apk)), "application/vnd.android.package-archive");
        });
    }

    Review review(Req r) {
        Review v = reviews.get(r.id(2));
        if (v == null) throw err(404, "not_found", "unknown review " + r.segs[2]);
        return v;
    }

    JsonObject building(Req r) {
        JsonObject b = geo.buildingById.get(r.id(2));
        if (b == null) throw err(404, "not_found", "unknown building " + r.segs[2]);
        return b;
    }

    // Hosts a test lists ahead of the stand-in itself (a mirror, or one that is down).
    public final List<String> listedFirst = new java.util.concurrent.CopyOnWriteArrayList<>();

    // The stand-in lists itself on the listener asked (the app takes only https hosts of its base).
    Map<String, Object> hosts(Req r) {
        List<Map<String, Object>> hosts = new ArrayList<>();
        for (String url : listedFirst) hosts.add(m("id", url, "url", url, "role", "mirror", "region", "local", "weight", 1, "read", true, "download", true));
        hosts.add(m("id", "local", "url", base(r), "role", "primary", "region", "local", "weight", 1, "read", true, "download", true));
        return m("primary", base(r), "hosts", hosts, "probe_interval_s", 300);
    }

    /** Taxi services are the orgs of the taxi rubric. */
    List<Map<String, Object>> taxiServices(String lang) {
        return geo.orgs.stream().filter(o -> inRubric(o, Set.of(id(rubricBySlug("taxi")))))
                .map(o -> m("org_id", id(o), "name", loc(o.get("name"), lang), "phone", o.getAsJsonArray("phones").get(0).getAsString())).toList();
    }

    // The announcement v1/config carries (a text or an object with id, text, title, url), as a test sets it; none by default.
    public volatile Object announcement;

    // The POI data version v1/config lists (versions.poi), as a test sets it; 0 by default.
    public volatile long poiVersion;

    Object config(Req r) {
        String lang = lang(r);
        JsonObject c = geo.city;
        return m("server_time", now(), "min_app_version", 1, "versions", m("rubrics", (long) geo.root.get("rubrics").toString().hashCode() & 0xffffffL, "poi", poiVersion),
                "cities", List.of(m("id", c.get("id").getAsInt(), "slug", str(c, "slug"), "name", loc(c.get("name"), lang), "lat", dbl(c, "lat"), "lon", dbl(c, "lon"),
                        "bbox", c.get("bbox"), "zoom", dbl(c, "zoom"), "detail", c.get("detail").getAsInt())),
                "features", m("traffic", true, "weather", true, "taxi", true, "friends", true, "otp", true, "registration", "both", "reviews_premoderation", false,
                        "signin_codes", m("phone", true, "email", true), "national_email_domains", List.of()),
                "taxi_tariff", geo.root.get("tariff"), "taxi_services", taxiServices(lang), "hosts", hosts(r), "live_location_min_interval_s", 10.0, "announcement", announcement,
                "links", m("privacy", "https://maps.example/privacy", "terms", "https://maps.example/terms"));
    }

    Object rubrics(Req r) {
        String lang = lang(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject x : geo.rubrics) {
            Long parent = lng(x, "parent");
            out.add(m("id", id(x), "parent_id", parent, "slug", str(x, "slug"), "name", loc(x.get("name"), lang), "title", loc(x.get("name"), lang),
                    "icon", str(x, "icon"), "color", str(x, "color"), "order", out.size(), "count", rubricCount(x),
                    "searchable", geo.rubrics.stream().noneMatch(y -> Objects.equals(lng(y, "parent"), id(x))),
                    "category", parent == null ? null : str(geo.rubricById.get(parent), "slug")));
        }
        return m("rubrics", out);
    }

    // ---- search and suggestions ----

    static final String LATIN = "qwertyuiop[]asdfghjkl;'zxcvbnm,.", CYRILLIC = "йцукенгшщзхъфывапролджэячсмитьбю";

    /** The query typed in the other keyboard layout (Latin keys for Cyrillic letters or back), or null. */
    static String otherLayout(String q) {
        StringBuilder sb = new StringBuilder();
        for (char c : q.toCharArray()) {
            int i = LATIN.indexOf(c), j = CYRILLIC.indexOf(c);
            sb.append(i >= 0 ? CYRILLIC.charAt(i) : j >= 0 ? LATIN.charAt(j) : c);
        }
        return sb.toString().equals(q) ? null : sb.toString();
    }

    /** How well the text matches every query word: 0 none, 3 a word start, 1 inside a word. */
    static int score(String text, String q) {
        if (q == null) return 1;
        int s = 0;
        for (String w : q.split("\\s+")) {
            int i = text.indexOf(w);
            if (i < 0) return 0;
            s += i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1)) ? 3 : 1;
        }
        return s;
    }

    record Hit(int score, double distance, Map<String, Object> item) {}

    static Map<String, Object> geoItem(String kind, long id, String title, String subtitle, String icon, Double lat, Double lon, Double fromLat, Double fromLon) {
        return m("kind", kind, "id", id, "title", title, "subtitle", subtitle, "icon", icon, "lat", lat, "lon", lon,
                "distance_m", lat == null || fromLat == null || fromLon == null ? null : (double) Math.round(dist(fromLat, fromLon, lat, lon)));
    }

    /** Orgs (in the rubric, bbox and filters), and for a query also rubrics, streets, buildings, stops and lines that match it. */
    List<Hit> find(String q, JsonObject rubric, Set<String> filters, double[] bbox, Double lat, Double lon, String lang) {
        List<Hit> hits = new ArrayList<>();
        Set<Long> rubricIds = rubric == null ? null : rubricAndChildren(rubric);
        for (JsonObject o : geo.orgs) {
            double olat = o.get("lat").getAsDouble(), olon = o.get("lon").getAsDouble();
            if (rubricIds != null && !inRubric(o, rubricIds) || bbox != null && (olon < bbox[0] || olat < bbox[1] || olon > bbox[2] || olat > bbox[3])) continue;
            StringBuilder rubricNames = new StringBuilder();
            for (JsonElement e : o.getAsJsonArray("rubrics")) rubricNames.append(allNames(geo.rubricById.get(e.getAsLong()).get("name")));
            int s = Math.max(score(allNames(o.get("name")), q) * 3, Math.max(score(rubricNames.toString(), q) * 2,
                    score((orgAddress(o, "tk") + " " + orgAddress(o, "ru")).toLowerCase(), q)));
            if (s > 0 && passes(o, filters, lang)) hits.add(new Hit(s, lat == null || lon == null ? 0 : dist(lat, lon, olat, olon), orgShort(o, lang, lat, lon)));
        }
        if (q == null || rubric != null) return hits;
        for (JsonObject x : geo.rubrics) {
            int s = score(allNames(x.get("name")) + " " + str(x, "slug"), q), count = rubricCount(x);
            Map<String, Object> item = geoItem("rubric", id(x), loc(x.get("name"), lang), String.valueOf(count), str(x, "icon"), null, null, null, null);
            item.putAll(m("color", str(x, "color"), "slug", str(x, "slug"), "count", count));
            if (s > 0) hits.add(new Hit(s * 4, 0, item));
        }
        Set<String> streets = new HashSet<>();
        for (int i = 0; i < geo.streets.size(); i++) {
            int s = score(allNames(geo.streets.get(i).get("name")), q);
            double[] mid = geo.streetMid(i);
            if (s > 0 && streets.add(geo.streetName(i, lang))) {
                hits.add(new Hit(s * 2, lat == null || lon == null ? 0 : dist(lat, lon, mid[0], mid[1]), geoItem("street", i, geo.streetName(i, lang), loc(geo.city.get("name"), lang), "street", mid[0], mid[1], lat, lon)));
            }
        }
        for (JsonObject b : geo.buildings) {
            int s = score(allNames(b.get("name")) + " " + (geo.address(b, "tk") + " " + geo.address(b, "ru")).toLowerCase(), q);
            String name = loc(b.get("name"), lang);
            if (s > 0) hits.add(new Hit(s * 2, 0, geoItem("building", id(b), name != null ? name : geo.address(b, lang), name != null ? geo.address(b, lang) : loc(geo.city.get("name"), lang),
                    "building", dbl(b, "lat"), dbl(b, "lon"), lat, lon)));
        }
        for (JsonObject st : geo.stops) {
            double[] p = geo.stopPoint(id(st));
            List<String> refs = geo.lines.stream().filter(l -> geo.lineStops(l).contains(id(st))).map(l -> str(l, "ref")).toList();
            int s = score(allNames(st.get("name")), q);
            if (s > 0) hits.add(new Hit(s * 2, 0, geoItem("stop", id(st), loc(st.get("name"), lang), String.join(", ", refs), "bus-stop", p[0], p[1], lat, lon)));
        }
        for (JsonObject l : geo.lines) {
            int s = str(l, "ref").equalsIgnoreCase(q.trim()) ? 12 : score(allNames(l.get("name")), q);
            Map<String, Object> item = geoItem("route", id(l), str(l, "ref"), loc(l.get("name"), lang), str(l, "kind"), null, null, null, null);
            item.putAll(m("ref", str(l, "ref"), "transit_kind", str(l, "kind"), "color", str(l, "color")));
            if (s > 0) hits.add(new Hit(s, 0, item));
        }
        return hits;
    }

    boolean passes(JsonObject o, Set<String> filters, String lang) {
        Map<String, Object> st = openStatus(o.get("hours"), lang, localNow());
        for (String f : filters) {
            boolean ok = switch (f) {
                case "open", "open_now" -> st != null && Set.of("open", "closing_soon").contains(st.get("state"));
                case "24x7", "24_7", "round_the_clock", "always_open" -> st != null && st.containsKey("is24x7");
                case "rating", "top_rated", "high_rating" -> rating(o) != null && rating(o) >= 4.0;
                case "photo", "photos", "with_photo", "has_photo" -> !orgPhotos(id(o)).isEmpty();
                case "promo", "has_promo" -> partnerOf(o) != null;
                case "verified" -> verified(o);
                // The app's attribute chips; the data names card payment "card".
                case "wifi", "parking", "delivery" -> strings(o.get("attributes")).contains(f);
                case "cards" -> strings(o.get("attributes")).contains("card");
                default -> true;
            };
            if (!ok) return false;
        }
        return true;
    }

    /** Hits for the query; with nothing found, for the query in the other keyboard layout (hits, layout_fixed). */
    Object[] findFixed(String q, JsonObject rubric, Set<String> filters, double[] bbox, Double lat, Double lon, String lang) {
        List<Hit> hits = find(q, rubric, filters, bbox, lat, lon, lang);
        String fixed = hits.isEmpty() && q != null ? otherLayout(q) : null;
        return new Object[]{fixed == null ? hits : find(fixed, rubric, filters, bbox, lat, lon, lang), fixed};
    }

    @SuppressWarnings("unchecked")
    Object search(Req r) {
        String lang = lang(r), q = r.q("q") == null ? null : r.q("q").trim().toLowerCase();
        JsonObject rubric = r.q("rubric") == null ? null : rubricBySlug(r.q("rubric"));
        // With neither text nor rubric, a search around the given point (the home panel's places nearby).
        if (q == null && rubric == null && r.dq("lat") == null) throw err(400, "missing_field", "q, rubric or lat/lon is required");
        Set<String> filters = r.q("filters") == null ? Set.of() : Set.of(r.q("filters").split(","));
        Object[] found = findFixed(q, rubric, filters, r.q("bbox") == null ? null : bboxParam(r.q("bbox")), r.dq("lat"), r.dq("lon"), lang);
        List<Hit> hits = new ArrayList<>((List<Hit>) found[0]);
        hits.sort(switch (r.q("sort") == null ? "relevance" : r.q("sort")) {
            case "distance" -> Comparator.comparingDouble(Hit::distance);
            case "rating" -> Comparator.comparingDouble((Hit h) -> h.item().get("rating") instanceof Double d ? -d : 0.0).thenComparingDouble(Hit::distance);
            default -> Comparator.comparingInt((Hit h) -> -h.score()).thenComparingDouble(Hit::distance);
        });
        Map<String, Object> p = page(r, hits.stream().map(Hit::item).toList(), 20);
        List<double[]> pts = new ArrayList<>();
        for (Map<String, Object> it : (List<Map<String, Object>>) p.get("items")) if (it.get("lat") != null) pts.add(new double[]{(Double) it.get("lat"), (Double) it.get("lon")});
        return m("query", m("q", r.q("q"), "normalized", q, "layout_fixed", found[1],
                        "rubric", rubric == null ? null : m("id", id(rubric), "slug", str(rubric, "slug"), "name", loc(rubric.get("name"), lang))),
                "total", p.get("total"), "items", p.get("items"), "bbox", bbox(pts));
    }

    @SuppressWarnings("unchecked")
    Object suggest(Req r) {
        if (r.q("q") == null) throw err(400, "missing_field", "q is required");
        Object[] found = findFixed(r.q("q").trim().toLowerCase(), null, Set.of(), null, r.dq("lat"), r.dq("lon"), lang(r));
        List<Hit> hits = new ArrayList<>((List<Hit>) found[0]);
        hits.sort(Comparator.comparingInt((Hit h) -> -h.score()).thenComparingDouble(Hit::distance));
        return m("items", hits.stream().limit(r.iq("limit", 10, 50)).map(Hit::item).toList(), "layout_fixed", found[1]);
    }

    // ---- org, building and what's-here details ----

    Object orgDetails(Req r) {
        String lang = lang(r);
        JsonObject o = org(r, 2), rubric = primaryRubric(o), partner = partnerOf(o);
        long id = id(o);
        Accounts.User me = accounts.userOrNull(r);
        List<Map<String, Object>> rubrics = new ArrayList<>(), phones = new ArrayList<>(), links = new ArrayList<>(), attributes = new ArrayList<>(), fuel = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("rubrics")) {
            JsonObject x = geo.rubricById.get(e.getAsLong());
            rubrics.add(m("id", id(x), "slug", str(x, "slug"), "name", loc(x.get("name"), lang)));
        }
        if (o.has("phones")) o.getAsJsonArray("phones").forEach(e -> phones.add(m("value", e.getAsString(), "kind", "phone")));
        if (o.has("site")) links.add(m("kind", "website", "value", str(o, "site"), "title", str(o, "site").replaceFirst("https?://", "")));
        for (String a : strings(o.get("attributes"))) attributes.add(m("key", a, "name", pick(lang, ATTRIBUTES.get(a)[0], ATTRIBUTES.get(a)[1], ATTRIBUTES.get(a)[2])));
        if (o.has("fuel")) {
            for (JsonElement e : o.getAsJsonArray("fuel")) {
                JsonObject f = e.getAsJsonObject();
                fuel.add(m("fuel", str(f, "fuel"), "name", str(f, "name"), "price", dbl(f, "price"), "currency", "TMT", "updated_at", startedAt));
            }
        }
        List<Review> rs = orgReviews(id);
        int[] stars = new int[5];
        rs.forEach(v -> stars[v.rating - 1]++);
        List<Map<String, Object>> ps = orgPhotos(id).stream().map(this::photo).toList();
        Review mine = me == null ? null : rs.stream().filter(v -> v.userId == me.id).findFirst().orElse(null);
        Long brand = lng(o, "brand"), buildingId = lng(o, "building");
        return m("id", id, "name", loc(o.get("name"), lang), "rubrics", rubrics, "icon", str(rubric, "icon"), "color", str(rubric, "color"),
                "description", loc(o.get("description"), lang), "lat", dbl(o, "lat"), "lon", dbl(o, "lon"), "address", orgAddress(o, lang), "address_extra", o.get("extra"),
                "city", loc(geo.city.get("name"), lang), "building", buildingId == null ? null : buildingRef(geo.buildingById.get(buildingId), lang, false),
                "phones", phones, "links", links, "hours", hours(o.get("hours")), "open_status", openStatus(o.get("hours"), lang, localNow()), "attributes", attributes,
                "rating", rating(o), "reviews_count", rs.size(), "rating_distribution", Arrays.stream(stars).boxed().toList(),
                "photos", ps.subList(0, Math.min(ps.size(), 10)), "photos_count", ps.size(),
                "brand", brand == null ? null : m("id", brand, "name", str(geo.brandById.get(brand), "name"), "branches_count", (int) geo.orgs.stream().filter(x -> brand.equals(lng(x, "brand"))).count()),
                "promos", partner == null ? List.of() : List.of(m("id", id(partner), "title", loc(partner.get("title"), lang), "body", loc(partner.get("body"), lang), "valid_to", str(partner, "valid_to"))),
                "fuel_prices", fuel, "entrances", buildingId == null ? List.of() : entrances(geo.buildingById.get(buildingId)), "status", "active", "is_verified", verified(o), "updated_at", startedAt, "share_url", base + "s/o" + id,
                "my_review", mine == null ? null : review(mine, lang, me),
                "can_manage", me != null && claims.values().stream().anyMatch(c -> c.get("org_id").equals(id) && c.get("user_id").equals(me.id) && "approved".equals(c.get("status"))));
    }

    Object orgReviewsPage(Req r) {
        JsonObject o = org(r, 2);
        Accounts.User me = accounts.userOrNull(r);
        List<Review> rs = new ArrayList<>(orgReviews(id(o)));
        Comparator<Review> newest = Comparator.comparingLong((Review v) -> -v.id);
        rs.sort(switch (r.q("sort") == null ? "new" : r.q("sort")) {
            case "old", "oldest" -> newest.reversed();
            case "best", "useful", "likes", "popular" -> Comparator.comparingInt((Review v) -> -v.likers.size()).thenComparing(newest);
            case "rating_desc", "high", "positive" -> Comparator.comparingInt((Review v) -> -v.rating).thenComparing(newest);
            case "rating_asc", "low", "negative" -> Comparator.comparingInt((Review v) -> v.rating).thenComparing(newest);
            default -> newest;
        });
        Map<String, Object> p = page(r, rs.stream().map(v -> review(v, lang(r), me)).toList(), 20);
        return m("total", p.get("total"), "rating", rating(o), "items", p.get("items"));
    }

    Object writeReview(Req r) {
        Accounts.User u = accounts.auth(r);
        long orgId = id(org(r, 2));
        int rating = (int) r.needNum("rating");
        if (rating < 1 || rating > 5) throw err(400, "invalid_field", "rating is 1 to 5");
        if (!r.has("text")) throw err(400, "missing_field", "text is required");
        List<Photo> attached = new ArrayList<>();
        if (r.has("photo_ids")) {
            for (JsonElement e : r.body().getAsJsonArray("photo_ids")) {
                Photo p = photos.get(e.getAsLong());
                if (p == null || p.userId != u.id) throw err(400, "invalid_photo", "unknown photo " + e.getAsString());
                attached.add(p);
            }
        }
        // One review per user and org: writing again replaces the text, rating and photos.
        Review v = orgReviews(orgId).stream().filter(x -> x.userId == u.id).findFirst().orElseGet(Review::new);
        if (v.id == 0) {
            v.id = newId();
            v.orgId = orgId;
            v.userId = u.id;
            reviews.put(v.id, v);
        }
        v.rating = rating;
        v.text = r.body().get("text").getAsString().trim();
        v.createdAt = now();
        v.photoIds.clear();
        for (Photo p : attached) {
            p.orgId = orgId;
            v.photoIds.add(p.id);
        }
        return review(v, lang(r), u);
    }

    Object uploadPhoto(Req r) throws Exception {
        Accounts.User u = accounts.auth(r);
        Map<String, byte[]> parts = multipart(r);
        if (parts.get("file") == null || parts.get("file").length == 0) throw err(400, "missing_field", "file is required");
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(parts.get("file")));
        if (img == null) throw err(400, "invalid_image", "file is not an image");
        Photo p = new Photo();
        if (parts.containsKey("org_id")) {
            p.orgId = Long.parseLong(new String(parts.get("org_id"), StandardCharsets.UTF_8).trim());
            if (!geo.orgById.containsKey(p.orgId)) throw err(404, "not_found", "unknown org " + p.orgId);
        }
        p.id = newId();
        p.userId = u.id;
        p.bytes = parts.get("file");
        p.w = img.getWidth();
        p.h = img.getHeight();
        p.createdAt = now();
        photos.put(p.id, p);
        return photo(p);
    }

    /** The named parts of a multipart/form-data body. */
    static Map<String, byte[]> multipart(Req r) {
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) throw err(400, "invalid_body", "multipart body expected");
        byte[] delim = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.raw, blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (int pos = indexOf(raw, delim, 0); pos >= 0; ) {
            int start = pos + delim.length + 2, headersEnd = indexOf(raw, blank, start), next = headersEnd < 0 ? -1 : indexOf(raw, delim, headersEnd);
            if (next < 0) break;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(new String(raw, start, headersEnd - start, StandardCharsets.UTF_8));
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(raw, headersEnd + 4, Math.max(headersEnd + 4, next - 2)));
            pos = next;
        }
        return parts;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    Object buildingDetails(Req r) {
        String lang = lang(r);
        JsonObject b = building(r);
        Map<Long, Integer> counts = new LinkedHashMap<>();
        List<JsonObject> orgs = buildingOrgs(id(b));
        for (JsonObject o : orgs) {
            JsonObject top = primaryRubric(o);
            while (lng(top, "parent") != null) top = geo.rubricById.get(lng(top, "parent"));
            counts.merge(id(top), 1, Integer::sum);
        }
        List<Map<String, Object>> rubrics = counts.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).map(e -> {
            JsonObject x = geo.rubricById.get(e.getKey());
            return m("count", e.getValue(), "slug", str(x, "slug"), "name", loc(x.get("name"), lang), "icon", str(x, "icon"));
        }).toList();
        return m("id", id(b), "name", loc(b.get("name"), lang), "address", geo.address(b, lang), "housenumber", str(b, "house"),
                "street", geo.streetName(b.get("street").getAsInt(), lang), "address_approx", b.has("approx") && b.get("approx").getAsBoolean(),
                "lat", dbl(b, "lat"), "lon", dbl(b, "lon"), "levels", b.get("levels").getAsInt(), "height", dbl(b, "height"), "city", loc(geo.city.get("name"), lang),
                "geometry", geo.footprint(b), "entrances", entrances(b), "orgs_count", orgs.size(), "rubrics", rubrics);
    }

    boolean inCity(double lat, double lon) {
        JsonArray b = geo.city.getAsJsonArray("bbox");
        return lon >= b.get(0).getAsDouble() && lat >= b.get(1).getAsDouble() && lon <= b.get(2).getAsDouble() && lat <= b.get(3).getAsDouble();
    }

    String areaName(double lat, double lon, String lang) { return inCity(lat, lon) ? loc(geo.city.get("name"), lang) : String.format(Locale.ROOT, "%.5f, %.5f", lat, lon); }

    Object geoAt(Req r) {
        String lang = lang(r);
        double lat = r.needQ("lat"), lon = r.needQ("lon");
        Double zoom = r.dq("zoom");
        JsonObject b = zoom == null || zoom >= 15 ? geo.buildingAt(lat, lon, 25) : null;
        if (b != null) {
            String name = loc(b.get("name"), lang);
            return m("lat", dbl(b, "lat"), "lon", dbl(b, "lon"), "title", name != null ? name : geo.address(b, lang), "subtitle", name != null ? geo.address(b, lang) : areaName(lat, lon, lang),
                    "building", buildingRef(b, lang, true), "geometry", geo.footprint(b), "orgs", buildingOrgs(id(b)).stream().map(o -> orgShort(o, lang, lat, lon)).toList());
        }
        double[] street = geo.nearestStreet(lat, lon);
        if (street[1] <= 150 && (zoom == null || zoom >= 13)) return m("lat", lat, "lon", lon, "title", geo.streetName((int) street[0], lang), "subtitle", areaName(lat, lon, lang), "orgs", List.of());
        return m("lat", lat, "lon", lon, "title", areaName(lat, lon, lang), "orgs", List.of());
    }

    Object reverse(Req r) {
        String lang = lang(r);
        double lat = r.needQ("lat"), lon = r.needQ("lon");
        JsonObject b = geo.buildingAt(lat, lon, 60);
        if (b != null) return m("title", geo.address(b, lang), "subtitle", areaName(lat, lon, lang), "lat", dbl(b, "lat"), "lon", dbl(b, "lon"), "building_id", id(b));
        double[] street = geo.nearestStreet(lat, lon);
        if (street[1] <= 300) return m("title", geo.streetName((int) street[0], lang), "subtitle", areaName(lat, lon, lang), "lat", lat, "lon", lon);
        return m("title", areaName(lat, lon, lang), "lat", lat, "lon", lon);
    }

    // ---- routes ----

    /** Car speed on the edge: the mean of recent traffic probes on it when there are two or more, else its limit. */
    double carKmh(Geo.Edge e) {
        double[] sum = new double[2];
        for (double[] p : probes) {
            if (p[0] >= Instant.now().getEpochSecond() - 900 && p[3] >= 0 && distToSeg(p[1], p[2], geo.nodeLat[e.from], geo.nodeLon[e.from], geo.nodeLat[e.to], geo.nodeLon[e.to]) <= 25) {
                sum[0] += p[3] * 3.6;
                sum[1]++;
            }
        }
        return sum[1] < 2 ? e.kmh : Math.max(5, Math.min(e.kmh, sum[0] / sum[1]));
    }

    record Built(Map<String, Object> json, Set<Geo.Edge> edges, double duration, double distance) {}

    Built buildRoute(List<double[]> pts, String mode, Set<String> avoid, boolean traffic, ToDoubleFunction<Geo.Edge> factor, String id, String lang) {
        boolean car = mode.equals("car") || mode.equals("taxi");
        List<double[]> all = new ArrayList<>();
        List<Map<String, Object>> legs = new ArrayList<>(), spans = new ArrayList<>(), limits = new ArrayList<>(), cams = new ArrayList<>();
        Set<Geo.Edge> used = new HashSet<>();
        double distance = 0, duration = 0, typical = 0;
        for (int k = 0; k + 1 < pts.size(); k++) {
            List<Geo.Seg> segs = geo.path(pts.get(k), pts.get(k + 1), mode, avoid, e -> traffic ? carKmh(e) : e.kmh, factor);
            if (segs == null) return null;
            // The app places a camera at the geometry point its index names: a camera on the way is made a point of it.
            for (JsonObject c : car ? geo.cameras : List.<JsonObject>of()) {
                for (int i = 0; i < segs.size(); i++) {
                    Geo.Seg s = segs.get(i);
                    double lat = dbl(c, "lat"), lon = dbl(c, "lon");
                    if (distToSeg(lat, lon, s.lat1, s.lon1, s.lat2, s.lon2) <= 30 && dist(lat, lon, s.lat1, s.lon1) > 1 && dist(lat, lon, s.lat2, s.lon2) > 1) {
                        segs.set(i, new Geo.Seg(s.lat1, s.lon1, lat, lon, s.speed, s.edge));
                        segs.add(i + 1, new Geo.Seg(lat, lon, s.lat2, s.lon2, s.speed, s.edge));
                        break;
                    }
                }
            }
            int offset = all.isEmpty() ? 0 : all.size() - 1;
            List<double[]> legPts = points(segs, pts.get(k));
            all.addAll(all.isEmpty() ? legPts : legPts.subList(1, legPts.size()));
            double d = 0, t = 0;
            for (int i = 0; i < segs.size(); i++) {
                Geo.Seg s = segs.get(i);
                d += s.len;
                t += s.time();
                typical += s.edge == null || !car ? s.time() : s.len / (s.edge.kmh / 3.6);
                if (s.edge == null) continue;
                used.add(s.edge);
                if (!car) continue;
                double ratio = s.speed * 3.6 / s.edge.kmh;
                if (ratio < 0.8) spans.add(m("from", offset + i, "to", offset + i + 1, "level", ratio >= 0.5 ? 1 : ratio >= 0.3 ? 2 : 3));
                Map<String, Object> last = limits.isEmpty() ? null : limits.get(limits.size() - 1);
                if (last != null && last.get("kmh").equals(s.edge.kmh) && (Integer) last.get("to") == offset + i) last.put("to", offset + i + 1);
                else limits.add(m("from", offset + i, "to", offset + i + 1, "kmh", s.edge.kmh));
            }
            distance += d;
            duration += t;
            legs.add(m("distance_m", (double) Math.round(d), "duration_s", (double) Math.round(t), "maneuvers", segs.isEmpty() ? List.of() : geo.maneuvers(segs, offset, lang)));
        }
        for (JsonObject c : car ? geo.cameras : List.<JsonObject>of()) {
            for (int i = 0; i < all.size(); i++) {
                if (dist(dbl(c, "lat"), dbl(c, "lon"), all.get(i)[0], all.get(i)[1]) <= 30) {
                    cams.add(m("index", i, "lat", dbl(c, "lat"), "lon", dbl(c, "lon"), "kind", str(c, "kind"), "maxspeed", c.get("maxspeed").getAsInt(), "direction", dbl(c, "direction"), "id", id(c)));
                    break;
                }
            }
        }
        Map<String, Object> taxi = null;
        if (mode.equals("taxi")) {
            JsonObject t = geo.root.getAsJsonObject("tariff");
            double price = Math.max(dbl(t, "min_fare"), dbl(t, "base") + dbl(t, "per_km") * distance / 1000 + dbl(t, "per_min") * duration / 60);
            taxi = m("price_min", round(Math.max(dbl(t, "min_fare"), price * 0.9), 0), "price_max", round(price * 1.2, 0), "currency", str(t, "currency"), "services", taxiServices(lang));
        }
        Map<String, Object> json = m("id", id, "mode", mode, "distance_m", (double) Math.round(distance), "duration_s", (double) Math.round(duration),
                "duration_typical_s", car ? (double) Math.round(typical) : null, "geometry", polyline(all), "bbox", bbox(all), "legs", legs, "traffic", spans,
                "speed_limits", limits, "cameras", cams, "toll", used.stream().anyMatch(e -> e.flags.contains("toll")),
                "unpaved", used.stream().anyMatch(e -> e.flags.contains("unpaved")), "ferry", false, "labels", new ArrayList<String>(), "taxi", taxi);
        return new Built(json, used, duration, distance);
    }

    @SuppressWarnings("unchecked")
    Object route(Req r) {
        String lang = lang(r), mode = r.need("mode");
        JsonArray raw = r.needArray("points");
        if (raw.size() < 2) throw err(400, "missing_field", "points needs a start and an end");
        List<double[]> pts = new ArrayList<>();
        for (JsonElement e : raw) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("lat") || !p.has("lon")) throw err(400, "missing_field", "points need lat and lon");
            pts.add(new double[]{p.get("lat").getAsDouble(), p.get("lon").getAsDouble()});
        }
        if (mode.equals("transit")) return m("routes", transit(pts.get(0), pts.get(pts.size() - 1), r.opt("depart_at"), lang));
        // The app's names (TravelModeMapper) for the graph's walk and bike.
        mode = Map.of("pedestrian", "walk", "bicycle", "bike").getOrDefault(mode, mode);
        if (!Set.of("car", "taxi", "walk", "bike", "scooter").contains(mode)) throw err(400, "invalid_field", "unknown mode " + mode);
        Set<String> avoid = strings(r.body().get("avoid"));
        // The app avoids "tolls" (RouteBuilder's key); the graph flags a toll road "toll".
        if (avoid.contains("tolls")) avoid.add("toll");
        boolean traffic = !Boolean.FALSE.equals(r.optBool("traffic"));
        Built best = buildRoute(pts, mode, avoid, traffic, e -> 1, "r0", lang);
        if (best == null) throw err(404, "route_not_found", "no way between the points for " + mode);
        List<Built> all = new ArrayList<>(List.of(best));
        if (r.optNum("alternatives") != null && r.optNum("alternatives") > 0) {
            // An alternative keeps off the first route's streets where it can: they cost 1.6 times as much.
            Built alt = buildRoute(pts, mode, avoid, traffic, e -> best.edges().contains(e) ? 1.6 : 1, "r1", lang);
            if (alt != null && !alt.json().get("geometry").equals(best.json().get("geometry"))) all.add(alt);
        }
        all.sort(Comparator.comparingDouble(Built::duration));
        ((List<String>) all.get(0).json().get("labels")).add("fastest");
        Built shortest = all.stream().min(Comparator.comparingDouble(Built::distance)).get();
        if (shortest != all.get(0)) ((List<String>) shortest.json().get("labels")).add("shortest");
        return m("routes", all.stream().map(Built::json).toList());
    }

    // ---- transit ----

    static String hhmm(double minuteOfDay) {
        int m = (int) Math.round(minuteOfDay) % 1440;
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    Map<String, Object> walkSection(double[] a, double[] b, Map<String, Object> from, Map<String, Object> to, List<double[]> all) {
        List<Geo.Seg> segs = geo.path(a, b, "walk", Set.of(), e -> e.kmh, e -> 1);
        all.addAll(points(segs, a));
        return m("type", "walk", "distance_m", (double) Math.round(segs.stream().mapToDouble(s -> s.len).sum()),
                "duration_s", (double) Math.round(segs.stream().mapToDouble(Geo.Seg::time).sum()), "geometry", polyline(points(segs, a)), "from", from, "to", to);
    }

    /** Minutes from a line's first stop (first) to the stop at position at, dwell included. */
    double lead(JsonObject line, int first, int at) { return geo.ride(line, first, at).stream().mapToDouble(Geo.Seg::time).sum() / 60 + Math.abs(at - first) / 3.0; }

    /** Transit plans from a to b: walk to a stop, ride one line or two with a change, walk on; and walking all the way. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> transit(double[] a, double[] b, String departAt, String lang) {
        ZonedDateTime t0 = departAt == null ? localNow() : time(departAt);
        double start = t0.getHour() * 60 + t0.getMinute() + t0.getSecond() / 60.0;
        Map<String, Object> origin = m("name", pick(lang, "Başlangyç", "Старт", "Start"), "lat", a[0], "lon", a[1]);
        Map<String, Object> dest = m("name", pick(lang, "Barmaly ýer", "Финиш", "Destination"), "lat", b[0], "lon", b[1]);
        // Each plan is a list of rides {line, board at, alight at}; the empty plan walks all the way.
        List<List<int[]>> plans = new ArrayList<>(List.of(List.of()));
        for (int l1 = 0; l1 < geo.lines.size(); l1++) {
            List<Long> s1 = geo.lineStops(geo.lines.get(l1));
            for (int i = 0; i < s1.size(); i++) {
                for (int j = 0; j < s1.size(); j++) {
                    if (i != j) plans.add(List.of(new int[]{l1, i, j}));
                    for (int l2 = 0; l2 < geo.lines.size() && i != j; l2++) {
                        List<Long> s2 = geo.lineStops(geo.lines.get(l2));
                        int k = s2.indexOf(s1.get(j));
                        for (int n = 0; l2 != l1 && k >= 0 && n < s2.size(); n++) if (n != k) plans.add(List.of(new int[]{l1, i, j}, new int[]{l2, k, n}));
                    }
                }
            }
        }
        List<Map<String, Object>> options = new ArrayList<>();
        for (List<int[]> plan : plans) {
            List<Map<String, Object>> sections = new ArrayList<>();
            List<double[]> all = new ArrayList<>();
            double clock = start, walkM = 0, walkS = 0, waitS = 0, fare = 0, distance = 0, departure = -1, firstRide = -1;
            double[] here = a;
            Map<String, Object> herePlace = origin;
            for (int k = 0; k <= plan.size(); k++) {
                int[] leg = k < plan.size() ? plan.get(k) : null;
                JsonObject line = leg == null ? null : geo.lines.get(leg[0]);
                List<Long> ids = leg == null ? List.of() : geo.lineStops(line);
                Map<String, Object> board = leg == null ? dest : geo.place(ids.get(leg[1]), lang);
                double[] boardPt = leg == null ? b : geo.stopPoint(ids.get(leg[1]));
                Map<String, Object> walk = walkSection(here, boardPt, herePlace, board, all);
                if (leg == null || (Double) walk.get("distance_m") > 0) {
                    sections.add(walk);
                    walkM += (Double) walk.get("distance_m");
                    walkS += (Double) walk.get("duration_s");
                    clock += (Double) walk.get("duration_s") / 60;
                }
                if (leg == null) break;
                // The vehicle reaches the boarding stop this long after leaving its first stop in that direction.
                double lead = lead(line, leg[2] > leg[1] ? 0 : ids.size() - 1, leg[1]), dep = nextDeparture(line, (int) Math.ceil(clock - lead)) + lead;
                // Setting off so as to reach the first stop as the vehicle comes: no wait there, only at a change.
                double wait = departure < 0 ? 0 : dep - clock;
                if (departure < 0) {
                    departure = dep - walkS / 60;
                    firstRide = dep;
                }
                List<Geo.Seg> ride = geo.ride(line, leg[1], leg[2]);
                double rideS = ride.stream().mapToDouble(Geo.Seg::time).sum() + 20 * (Math.abs(leg[2] - leg[1]) - 1), rideM = ride.stream().mapToDouble(s -> s.len).sum();
                List<double[]> pts = points(ride, boardPt);
                all.addAll(pts);
                int step = Integer.signum(leg[2] - leg[1]);
                List<Map<String, Object>> between = new ArrayList<>();
                for (int s = leg[1] + step; s != leg[2]; s += step) between.add(geo.place(ids.get(s), lang));
                herePlace = geo.place(ids.get(leg[2]), lang);
                sections.add(m("type", "ride", "distance_m", (double) Math.round(rideM), "duration_s", (double) Math.round(rideS), "geometry", polyline(pts),
                        "from", board, "to", herePlace, "route", geo.lineRef(line, lang), "variant_id", step > 0 ? 1L : 2L, "headway_min", line.get("headway").getAsDouble(),
                        "wait_s", (double) Math.round(wait * 60), "stops", between, "alternatives", geo.lines.stream()
                                .filter(o -> o != line && geo.lineStops(o).containsAll(List.of(ids.get(leg[1]), ids.get(leg[2])))).map(o -> geo.lineRef(o, lang)).toList()));
                waitS += wait * 60;
                clock = dep + rideS / 60;
                fare += line.get("fare").getAsDouble();
                distance += rideM;
                here = geo.stopPoint(ids.get(leg[2]));
            }
            if (departure < 0) departure = start;
            boolean notRunning = !plan.isEmpty() && !running(geo.lines.get(plan.get(0)[0]), (int) start);
            options.add(m("mode", "transit", "duration_s", (double) Math.round((clock - departure) * 60), "distance_m", (double) Math.round(distance + walkM),
                    "walk_m", walkM, "walk_s", walkS, "wait_s", (double) Math.round(waitS), "transfers", Math.max(0, plan.size() - 1),
                    "fare", plan.isEmpty() ? null : m("amount", fare, "currency", "TMT"), "departure", hhmm(departure), "arrival", hhmm(clock), "bbox", bbox(all),
                    "labels", new ArrayList<String>(), "sections", sections, "_arrive", clock,
                    // The first line not running at the start: the notice code, with the vehicle's first departure (as TransitRouteUi reads it).
                    "notice", notRunning ? "first_departure" : null, "first_departure", notRunning ? hhmm(firstRide) : null,
                    "first_departure_at", notRunning ? iso(t0.toLocalDate().atStartOfDay(ZONE).toInstant().plusSeconds(Math.round(firstRide * 60))) : null));
        }
        // Plans that walk as far as walking all the way are dropped; of those on the same lines the earliest arrival stays.
        double walkAll = (Double) options.get(0).get("walk_m");
        options.removeIf(o -> o != options.get(0) && (Double) o.get("walk_m") >= walkAll);
        options.sort(Comparator.comparingDouble(o -> (Double) o.get("_arrive")));
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Map<String, Object> o : options) {
            String key = ((List<Map<String, Object>>) o.get("sections")).stream().filter(s -> s.get("route") != null).map(s -> ((Map<?, ?>) s.get("route")).get("id").toString()).toList().toString();
            if (out.size() < 4 && seen.add(key)) out.add(o);
        }
        for (int i = 0; i < out.size(); i++) {
            out.get(i).remove("_arrive");
            out.get(i).put("id", "t" + i);
        }
        ((List<String>) out.get(0).get("labels")).add("fastest");
        return out;
    }

    Object stopDetails(Req r) {
        String lang = lang(r);
        long id = r.id(3);
        JsonObject stop = geo.stopById.get(id);
        if (stop == null) throw err(404, "not_found", "unknown stop " + r.segs[3]);
        ZonedDateTime now = localNow();
        double minute = now.getHour() * 60 + now.getMinute() + now.getSecond() / 60.0;
        List<Map<String, Object>> routes = new ArrayList<>();
        Set<String> kinds = new LinkedHashSet<>();
        for (JsonObject line : geo.lines) {
            List<Long> ids = geo.lineStops(line);
            int at = ids.indexOf(id);
            if (at < 0) continue;
            kinds.add(str(line, "kind"));
            for (int dir = 1; dir <= 2; dir++) {
                int first = dir == 1 ? 0 : ids.size() - 1, last = dir == 1 ? ids.size() - 1 : 0;
                if (at == last) continue;
                double lead = lead(line, first, at), t = minute;
                List<Integer> next = new ArrayList<>();
                for (int k = 0; k < 3; k++) {
                    double dep = nextDeparture(line, (int) Math.ceil(t - lead)) + lead;
                    next.add((int) Math.round(dep - minute));
                    t = dep + 1;
                }
                Map<String, Object> ref = geo.lineRef(line, lang);
                ref.putAll(m("direction_name", loc(geo.stopById.get(ids.get(last)).get("name"), lang), "variant_id", (long) dir, "headway_min", line.get("headway").getAsDouble(),
                        "next_min", next, "is_running", running(line, (int) minute)));
                routes.add(ref);
            }
        }
        double[] p = geo.stopPoint(id);
        return m("id", id, "name", loc(stop.get("name"), lang), "lat", p[0], "lon", p[1], "kinds", kinds, "routes", routes);
    }

    Map<String, Object> roadEvent(RoadEvent e) {
        return m("id", e.id, "kind", e.kind, "comment", e.comment, "lat", e.lat, "lon", e.lon, "confirmations", e.confirmations, "created_at", e.createdAt, "expires_at", iso(e.expires));
    }

    // ---- weather and traffic ----

    Object weather(Req r) {
        String lang = lang(r);
        r.needQ("lat");
        r.needQ("lon");
        ZonedDateTime now = localNow();
        // The month's mean temperature, warmest at 15:00 and coldest at 03:00.
        double temp = geo.root.getAsJsonArray("climate").get(now.getMonthValue() - 1).getAsDouble() + 6 * Math.cos(2 * Math.PI * (now.getHour() + now.getMinute() / 60.0 - 15) / 24);
        boolean day = now.getHour() >= 6 && now.getHour() < 19, cloudy = now.getMonthValue() >= 11 || now.getMonthValue() <= 3;
        return m("temp_c", round(temp, 1), "icon", (cloudy ? "partly-cloudy-" : "clear-") + (day ? "day" : "night"),
                "text", cloudy ? pick(lang, "Az bulutly", "Переменная облачность", "Partly cloudy") : pick(lang, "Açyk", "Ясно", "Clear"), "updated_at", now());
    }

    /** 0 (free) to 10 (standing) from how far below their limits the probed streets are. */
    Object trafficScore(Req r) {
        String lang = lang(r);
        if (r.q("city") != null && !r.q("city").equals(str(geo.city, "slug"))) throw err(404, "not_found", "unknown city " + r.q("city"));
        double sum = 0;
        int n = 0;
        for (List<Geo.Edge> es : geo.adj) {
            for (Geo.Edge e : es) {
                double kmh = e.from < e.to ? carKmh(e) : e.kmh;
                if (kmh != e.kmh) { sum += kmh / e.kmh; n++; }
            }
        }
        if (n == 0) return m("score", 0, "level", 0, "text", pick(lang, "Maglumat ýok", "Нет данных", "No data"), "updated_at", now(), "has_data", false);
        int score = (int) Math.max(0, Math.min(10, Math.round((1 - sum / n) * 12)));
        return m("score", score, "level", score <= 3 ? 0 : score <= 6 ? 1 : 2, "text", score + " " + pick(lang, "bal", "балл", "points"), "updated_at", now(), "has_data", true);
    }

    // ---- partners ----

    JsonObject partner(Req r) {
        for (JsonElement e : geo.root.getAsJsonArray("partners")) if (e.getAsJsonObject().get("id").getAsString().equals(r.segs[2])) return e.getAsJsonObject();
        throw err(404, "not_found", "unknown partner " + r.segs[2]);
    }

    /** Partner cards near the point; the ETag is the hash of the answer, so an unchanged list is a 304. */
    Object partners(Req r) throws Exception {
        String lang = lang(r), today = localNow().toLocalDate().toString();
        double lat = r.needQ("lat"), lon = r.needQ("lon");
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : geo.root.getAsJsonArray("partners")) {
            JsonObject p = e.getAsJsonObject(), o = geo.orgById.get(p.get("org").getAsLong());
            if (str(p, "valid_to").compareTo(today) < 0 || dist(lat, lon, dbl(o, "lat"), dbl(o, "lon")) > 30000 || items.size() >= r.iq("limit", 10, 50)) continue;
            items.add(m("id", id(p), "kind", str(p, "kind"), "title", loc(p.get("title"), lang), "body", loc(p.get("body"), lang), "slide_urls", List.of(),
                    "icon", str(primaryRubric(o), "icon"), "position", str(p, "position"), "url", base + "s/o" + id(o),
                    "org", m("id", id(o), "name", loc(o.get("name"), lang), "lat", dbl(o, "lat"), "lon", dbl(o, "lon"), "rubric_icon", str(primaryRubric(o), "icon")),
                    "label", str(p, "label"), "updated_at", startedAt, "valid_to", str(p, "valid_to")));
        }
        Map<String, Object> body = m("items", items);
        String etag = "\"" + sha256(gson.toJson(body).getBytes(StandardCharsets.UTF_8)).substring(0, 16) + "\"";
        r.headersOut.put("ETag", etag);
        if (!etag.equals(r.header("If-None-Match"))) return body;
        r.status = 304;
        return null;
    }

    // ---- offline packs, voices and the app updater ----

    /** Where pack files are found: -Dtakmyn.server.packs, else stubs/server/packs; files are <pack id>/<type>.<ext>. */
    static Path packDir() { return Path.of(System.getProperty("takmyn.server.packs", "stubs/server/packs")); }
    static String sha256(byte[] b) throws Exception { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(b)); }

    /** The voices of the data, each with a street-name pack for the city spoken by the same voice. */
    List<JsonObject> voices() throws Exception {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : geo.root.getAsJsonArray("voices")) {
            JsonObject v = e.getAsJsonObject(), s = v.deepCopy();
            s.addProperty("id", str(v, "id") + "-streets-" + str(geo.city, "slug"));
            s.addProperty("kind", "streets");
            s.addProperty("voice", str(v, "id"));
            s.addProperty("region", str(geo.city, "slug"));
            JsonArray clips = new JsonArray();
            // One clip a street name (a street's parts share it).
            for (int i = 0; i < geo.streets.size(); i++) {
                JsonPrimitive clip = new JsonPrimitive(streetClip(geo.streetName(i, str(v, "lang"))));
                if (!clips.contains(clip)) clips.add(clip);
            }
            s.add("clips", clips);
            out.addAll(List.of(v, s));
        }
        return out;
    }

    /** The clip name the app looks a street up by: "st_" and the first 8 bytes of the SHA-1 of its name without parts in
     *  brackets, in NFC, lower case, with whitespace runs as one space. */
    static String streetClip(String name) throws Exception {
        String key = java.text.Normalizer.normalize(name.replaceAll("\\s*\\([^)]*\\)", ""), java.text.Normalizer.Form.NFC).toLowerCase(Locale.ROOT);
        return "st_" + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(key.replaceAll("\\s+", " ").trim().getBytes(StandardCharsets.UTF_8)), 0, 8);
    }

    /** A voice pack zip: manifest.json and one short WAV tone per clip, pitched by clip. Fixed entry times keep its sha256 the listed one. */
    byte[] voiceZip(JsonObject v) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Map<String, Object> clips = new LinkedHashMap<>();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            JsonArray names = v.getAsJsonArray("clips");
            for (int c = 0; c <= names.size(); c++) {
                String name = c < names.size() ? "clips/" + names.get(c).getAsString() + ".wav" : "manifest.json";
                if (c < names.size()) clips.put(names.get(c).getAsString(), name);
                ZipEntry entry = new ZipEntry(name);
                entry.setTime(946684800000L);
                zip.putNextEntry(entry);
                zip.write(c < names.size() ? tone(440 + 40 * c, 0.25) : gson.toJson(m("format", 1, "id", str(v, "id"), "language", str(v, "lang"), "name", str(v, "name"),
                        "speaker", str(v, "speaker"), "version", str(v, "version"), "license", str(v, "license"), "test", false,
                        "kind", v.has("kind") ? str(v, "kind") : "voice", "voice", str(v, "voice"), "region", str(v, "region"), "clips", clips)).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A mono 16 kHz 16-bit PCM WAV of a sine tone. */
    static byte[] tone(double hz, double seconds) {
        int n = (int) (16000 * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / 16000) * 8000 * Math.min(1, Math.min(i, n - i) / 400.0)));
        return b.array();
    }

    Object packs(Req r) throws Exception {
        String lang = lang(r);
        List<Map<String, Object>> items = new ArrayList<>(), voices = new ArrayList<>(), streets = new ArrayList<>();
        for (JsonElement e : geo.root.getAsJsonArray("packs")) {
            JsonObject p = e.getAsJsonObject();
            Path dir = packDir().resolve(str(p, "id"));
            List<Map<String, Object>> files = new ArrayList<>();
            long total = 0;
            Instant newest = null;
            for (Path f : Files.isDirectory(dir) ? Files.list(dir).sorted().toList() : List.<Path>of()) {
                String name = f.getFileName().toString(), type = name.split("\\.")[0];
                if (!Set.of("tiles", "poi", "directory", "graph").contains(type)) continue;
                byte[] data = Files.readAllBytes(f);
                total += data.length;
                // A tiles file is at the version its metadata names (the one a patch checks); other files at their date.
                String version = name.endsWith(".mbtiles") ? mbtilesVersion(data) : null;
                List<Map<String, Object>> patches = new ArrayList<>();
                if (version != null) {
                    // Patches lead to this version from each earlier one listed.
                    Map<String, byte[]> earlier = packVersions.computeIfAbsent(str(p, "id") + "/" + type, k -> new LinkedHashMap<>());
                    for (Map.Entry<String, byte[]> from : earlier.entrySet()) {
                        if (from.getKey().equals(version)) continue;
                        String key = str(p, "id") + "/patches/" + type + "/" + from.getKey() + "/" + version;
                        if (!packPatches.containsKey(key)) packPatches.put(key, tilesPatch(type, from.getValue(), from.getKey(), data, version));
                        byte[] patch = packPatches.get(key);
                        patches.add(m("from", from.getKey(), "url", base + "v1/packs/" + key, "size", (long) patch.length, "sha256", sha256(patch)));
                    }
                    earlier.put(version, data);
                }
                files.add(m("type", type, "url", base + "v1/packs/" + str(p, "id") + "/files/" + name, "size", (long) data.length, "sha256", sha256(data),
                        "version", version != null ? version : String.valueOf(Files.getLastModifiedTime(f).toInstant().getEpochSecond()), "patches", patches));
                // A pack is as new as its newest file, so a changed file is an update.
                Instant changed = Files.getLastModifiedTime(f).toInstant();
                if (newest == null || changed.isAfter(newest)) newest = changed;
            }
            items.add(m("id", str(p, "id"), "name", loc(p.get("name"), lang), "kind", str(p, "kind"), "detail", p.get("detail").getAsInt(), "bbox", p.get("bbox"),
                    "updated_at", newest == null ? startedAt : iso(newest), "total_size", total, "files", files));
        }
        for (JsonObject v : voices()) {
            byte[] zip = voiceZip(v);
            (v.has("region") ? streets : voices).add(m("id", str(v, "id"), "lang", str(v, "lang"), "name", str(v, "name"), "speaker", str(v, "speaker"),
                    "license", str(v, "license"), "test", false, "clips", v.getAsJsonArray("clips").size(), "version", str(v, "version"),
                    "url", base + "v1/packs/voice/" + str(v, "id") + ".zip", "size", (long) zip.length, "sha256", sha256(zip), "updated_at", startedAt,
                    "kind", v.has("kind") ? str(v, "kind") : "voice", "voice", str(v, "voice"), "region", str(v, "region")));
        }
        return m("version", (long) (items.hashCode() & 0x7fffffff), "items", items, "voices", voices, "voice_streets", streets);
    }

    /** The version in an mbtiles file's metadata; null when it names none (or, run alone, without Android's SQLite). */
    static String mbtilesVersion(byte[] data) throws Exception {
        Path file = Files.createTempFile("pack", ".mbtiles");
        try {
            Files.write(file, data);
            try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(file.toString(), null,
                    android.database.sqlite.SQLiteDatabase.OPEN_READONLY); android.database.Cursor c = db.rawQuery("SELECT value FROM metadata WHERE name = 'version'", null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        } catch (LinkageError | RuntimeException e) {
            return null;
        } finally {
            Files.deleteIfExists(file);
        }
    }

    /**
     * A binary patch from one tiles (or poi) file to the next, as the app's PatchApplier reads it: a gzipped SQLite file
     * with _patch (format 1, type, from_version, to_version, counts), _del_tiles (tiles gone or changed), tiles (tiles
     * new or changed) and the new metadata.
     */
    static byte[] tilesPatch(String type, byte[] from, String fromVersion, byte[] to, String toVersion) throws Exception {
        Path dir = Files.createTempDirectory("patch"), old = dir.resolve("from.mbtiles"), now = dir.resolve("to.mbtiles"), patch = dir.resolve("patch.db");
        try {
            Files.write(old, from);
            Files.write(now, to);
            try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(patch.toFile(), null)) {
                db.execSQL("ATTACH DATABASE ? AS o", new Object[] {old.toString()});
                db.execSQL("ATTACH DATABASE ? AS n", new Object[] {now.toString()});
                db.execSQL("CREATE TABLE main._patch (key TEXT, value TEXT)");
                db.execSQL("CREATE TABLE main._del_tiles AS SELECT zoom_level, tile_column, tile_row FROM (SELECT * FROM o.tiles EXCEPT SELECT * FROM n.tiles)");
                db.execSQL("CREATE TABLE main.tiles AS SELECT * FROM n.tiles EXCEPT SELECT * FROM o.tiles");
                db.execSQL("CREATE TABLE main.metadata AS SELECT * FROM n.metadata");
                long count = android.database.DatabaseUtils.longForQuery(db, "SELECT count(*) FROM n.tiles", null);
                for (String[] row : new String[][] {{"format", "1"}, {"type", type}, {"from_version", fromVersion}, {"to_version", toVersion},
                        {"counts", "{\"tiles\":" + count + "}"}}) db.execSQL("INSERT INTO main._patch VALUES (?, ?)", row);
                db.execSQL("DETACH DATABASE o");
                db.execSQL("DETACH DATABASE n");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(bytes)) {
                gz.write(Files.readAllBytes(patch));
            }
            return bytes.toByteArray();
        } finally {
            try (var files = Files.list(dir)) { for (Path f : files.toList()) Files.delete(f); }
            Files.delete(dir);
        }
    }

    /** The app server's product list; an APK is listed when -Dtakmyn.server.apk=<file> is given (with -Dtakmyn.server.apk.versionCode),
     *  a Play Store link with -Dtakmyn.server.googlePlay=<url>. */
    Object apps(Req r) throws Exception {
        String apkPath = System.getProperty("takmyn.server.apk");
        Map<String, Object> android = new LinkedHashMap<>();
        if (apkPath != null && Files.isRegularFile(Path.of(apkPath))) {
            byte[] apk = Files.readAllBytes(Path.of(apkPath));
            int code = Integer.getInteger("takmyn.server.apk.versionCode", 1);
            android.put("apk", m("url", base(r) + "v1/apps/takmyn.apk", "version_code", code, "version_name", System.getProperty("takmyn.server.apk.versionName", String.valueOf(code)),
                    "size_bytes", (long) apk.length, "sha256", sha256(apk), "min_sdk", 26, "updated_at", startedAt));
        }
        if (System.getProperty("takmyn.server.googlePlay") != null) android.put("google_play", System.getProperty("takmyn.server.googlePlay"));
        return m("products", m("karta", m("name", "Takmyn", "android", android)));
    }
}
