// Stand-in for the app's backend (v1/... REST API), for runs and tests on this machine: the data it
// ships (data.json next to this file) and the geometry its handlers need (road graph, shortest paths,
// polylines, opening hours, transit plans).
package server;

import com.google.gson.*;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.ToDoubleFunction;

final class Geo {
    // The app keeps all times at a fixed +05:00 offset.
    static final ZoneOffset ZONE = ZoneOffset.ofHours(5);

    final JsonObject root, city;
    final double[] nodeLat, nodeLon;
    final List<List<Edge>> adj = new ArrayList<>();
    final List<JsonObject> streets, buildings, orgs, rubrics, stops, lines, cameras;
    final Map<Long, JsonObject> orgById = new HashMap<>(), buildingById = new HashMap<>(), rubricById = new HashMap<>(),
            stopById = new HashMap<>(), lineById = new HashMap<>(), brandById = new HashMap<>();

    /** One direction of a street segment between two graph nodes. */
    static final class Edge {
        final int from, to, street, kmh;
        final double len;
        final Set<String> flags, modes;

        Edge(int from, int to, int street, int kmh, double len, Set<String> flags, Set<String> modes) {
            this.from = from; this.to = to; this.street = street; this.kmh = kmh; this.len = len; this.flags = flags; this.modes = modes;
        }
    }

    /** A straight piece of a computed path, with the speed it is travelled at (m/s). */
    static final class Seg {
        final double lat1, lon1, lat2, lon2, len, speed;
        final Edge edge;

        Seg(double lat1, double lon1, double lat2, double lon2, double speed, Edge edge) {
            this.lat1 = lat1; this.lon1 = lon1; this.lat2 = lat2; this.lon2 = lon2; this.speed = speed; this.edge = edge;
            this.len = dist(lat1, lon1, lat2, lon2);
        }

        double time() { return len / speed; }
    }

    Geo(JsonObject root) {
        this.root = root;
        this.city = root.getAsJsonObject("city");
        JsonObject grid = root.getAsJsonObject("grid");
        int rows = grid.get("rows").getAsInt(), cols = grid.get("cols").getAsInt();
        JsonArray extra = root.getAsJsonArray("extra_nodes");
        int n = rows * cols + extra.size();
        nodeLat = new double[n];
        nodeLon = new double[n];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                nodeLat[r * cols + c] = grid.get("lat0").getAsDouble() + r * grid.get("dlat").getAsDouble();
                nodeLon[r * cols + c] = grid.get("lon0").getAsDouble() + c * grid.get("dlon").getAsDouble();
            }
        }
        for (int i = 0; i < extra.size(); i++) {
            nodeLat[rows * cols + i] = extra.get(i).getAsJsonArray().get(0).getAsDouble();
            nodeLon[rows * cols + i] = extra.get(i).getAsJsonArray().get(1).getAsDouble();
        }
        for (int i = 0; i < n; i++) adj.add(new ArrayList<>());
        streets = list("streets");
        for (int s = 0; s < streets.size(); s++) {
            JsonObject st = streets.get(s);
            JsonArray ids = st.getAsJsonArray("nodes");
            Set<String> flags = strings(st.get("flags")), modes = strings(st.get("modes"));
            for (int i = 1; i < ids.size(); i++) {
                int a = ids.get(i - 1).getAsInt(), b = ids.get(i).getAsInt();
                double len = dist(nodeLat[a], nodeLon[a], nodeLat[b], nodeLon[b]);
                adj.get(a).add(new Edge(a, b, s, st.get("kmh").getAsInt(), len, flags, modes));
                adj.get(b).add(new Edge(b, a, s, st.get("kmh").getAsInt(), len, flags, modes));
            }
        }
        buildings = index("buildings", buildingById);
        orgs = index("orgs", orgById);
        rubrics = index("rubrics", rubricById);
        stops = index("stops", stopById);
        lines = index("lines", lineById);
        index("brands", brandById);
        cameras = list("cameras");
    }

    /** Reads data.json: the takmyn.server.data property, server/data.json on the class path, or stubs/server/ in or above the working directory. */
    static Geo load() throws Exception {
        String prop = System.getProperty("takmyn.server.data");
        if (prop != null) return new Geo(JsonParser.parseString(Files.readString(Path.of(prop))).getAsJsonObject());
        try (InputStream in = Geo.class.getResourceAsStream("/server/data.json")) {
            if (in != null) return new Geo(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        for (Path p = Path.of("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path f = p.resolve("stubs/server/data.json");
            if (Files.isRegularFile(f)) return new Geo(JsonParser.parseString(Files.readString(f)).getAsJsonObject());
        }
        throw new IllegalStateException("stubs/server/data.json not found; set -Dtakmyn.server.data=<file>");
    }

    private List<JsonObject> list(String key) { return root.getAsJsonArray(key).asList().stream().map(JsonElement::getAsJsonObject).toList(); }

    private List<JsonObject> index(String key, Map<Long, JsonObject> byId) {
        List<JsonObject> out = list(key);
        for (JsonObject o : out) byId.put(o.get("id").getAsLong(), o);
        return out;
    }

    // ---- small JSON and text helpers ----

    /** An ordered map for a response object; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static Set<String> strings(JsonElement e) {
        Set<String> out = new HashSet<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    /** A name in the wanted language: plain strings as they are, objects by language, then tk, ru, any. */
    static String loc(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonObject()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        for (String k : new String[]{lang, "tk", "ru", "en"}) if (o.has(k)) return o.get(k).getAsString();
        return o.entrySet().isEmpty() ? null : o.entrySet().iterator().next().getValue().getAsString();
    }

    /** Every spelling of a name, lower case, for matching a query in any language. */
    static String allNames(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonObject()) return e.getAsString().toLowerCase();
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) sb.append(x.getValue().getAsString().toLowerCase()).append(' ');
        return sb.toString();
    }

    static Double dbl(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : null; }
    static Long lng(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : null; }
    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    static String iso(Instant t) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.ofInstant(t.truncatedTo(ChronoUnit.SECONDS), ZONE));
    }

    static String now() { return iso(Instant.now()); }

    /** A time as the app writes it: with an offset, or a local time at the fixed offset. */
    static ZonedDateTime time(String s) {
        try {
            return OffsetDateTime.parse(s).atZoneSameInstant(ZONE);
        } catch (DateTimeException e) {
            return LocalDateTime.parse(s).atZone(ZONE);
        }
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    // ---- geometry ----

    static double dist(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371008.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double y = Math.sin(Math.toRadians(lon2 - lon1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lon2 - lon1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** Encoded polyline with coordinates scaled by 1e6, latitude first, as the app decodes it. */
    static String polyline(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLon = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e6), lon = Math.round(p[1] * 1e6);
            encode(lat - lastLat, sb);
            encode(lon - lastLon, sb);
            lastLat = lat;
            lastLon = lon;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        long s = v < 0 ? ~(v << 1) : v << 1;
        while (s >= 0x20) {
            sb.append((char) ((0x20 | (s & 0x1f)) + 63));
            s >>= 5;
        }
        sb.append((char) (s + 63));
    }

    /** [minLon, minLat, maxLon, maxLat] of the points, or null for none. */
    static List<Double> bbox(List<double[]> pts) {
        if (pts.isEmpty()) return null;
        double a = 180, b = 90, c = -180, d = -90;
        for (double[] p : pts) {
            a = Math.min(a, p[1]); b = Math.min(b, p[0]); c = Math.max(c, p[1]); d = Math.max(d, p[0]);
        }
        return List.of(round(a, 6), round(b, 6), round(c, 6), round(d, 6));
    }

    /** Distance from a point to the segment a-b, on a local flat frame. */
    static double distToSeg(double lat, double lon, double lat1, double lon1, double lat2, double lon2) {
        double k = Math.cos(Math.toRadians(lat));
        double x = (lon - lon1) * k, y = lat - lat1, dx = (lon2 - lon1) * k, dy = lat2 - lat1;
        double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, (x * dx + y * dy) / (dx * dx + dy * dy)));
        return dist(lat, lon, lat1 + t * dy, lon1 + t * (lon2 - lon1));
    }

    // ---- streets and buildings ----

    String streetName(int s, String lang) { return loc(streets.get(s).get("name"), lang); }

    double[] streetMid(int s) {
        JsonArray ids = streets.get(s).getAsJsonArray("nodes");
        int a = ids.get(0).getAsInt(), b = ids.get(ids.size() - 1).getAsInt();
        return new double[]{round((nodeLat[a] + nodeLat[b]) / 2, 6), round((nodeLon[a] + nodeLon[b]) / 2, 6)};
    }

    /** Index of the street nearest to the point and its distance. */
    double[] nearestStreet(double lat, double lon) {
        double best = Double.MAX_VALUE;
        int bestS = 0;
        for (List<Edge> es : adj) {
            for (Edge e : es) {
                double d = distToSeg(lat, lon, nodeLat[e.from], nodeLon[e.from], nodeLat[e.to], nodeLon[e.to]);
                if (d < best) { best = d; bestS = e.street; }
            }
        }
        return new double[]{bestS, best};
    }

    String address(JsonObject b, String lang) { return streetName(b.get("street").getAsInt(), lang) + ", " + b.get("house").getAsString(); }

    /** Half sizes in degrees of a building's footprint (data w x h in metres, 40 x 30 by default). */
    private double[] half(JsonObject b) {
        double w = b.has("w") ? b.get("w").getAsDouble() : 40, h = b.has("h") ? b.get("h").getAsDouble() : 30;
        double lat = b.get("lat").getAsDouble();
        return new double[]{h / 2 / 111320.0, w / 2 / (111320.0 * Math.cos(Math.toRadians(lat)))};
    }

    boolean inside(JsonObject b, double lat, double lon) {
        double[] h = half(b);
        return Math.abs(lat - b.get("lat").getAsDouble()) <= h[0] && Math.abs(lon - b.get("lon").getAsDouble()) <= h[1];
    }

    /** GeoJSON polygon of the building footprint. */
    Map<String, Object> footprint(JsonObject b) {
        double[] h = half(b);
        double lat = b.get("lat").getAsDouble(), lon = b.get("lon").getAsDouble();
        List<List<Double>> ring = new ArrayList<>();
        double[][] k = {{-1, -1}, {-1, 1}, {1, 1}, {1, -1}, {-1, -1}};
        for (double[] c : k) ring.add(List.of(round(lon + c[1] * h[1], 7), round(lat + c[0] * h[0], 7)));
        return m("type", "Polygon", "coordinates", List.of(ring));
    }

    /** The building the point is in, else the nearest one within maxM metres. */
    JsonObject buildingAt(double lat, double lon, double maxM) {
        JsonObject best = null;
        double bestD = maxM;
        for (JsonObject b : buildings) {
            if (inside(b, lat, lon)) return b;
            double d = dist(lat, lon, b.get("lat").getAsDouble(), b.get("lon").getAsDouble());
            if (d < bestD) { bestD = d; best = b; }
        }
        return best;
    }

    // ---- opening hours ----

    /** Hours as the app's Hours model: "24/7", "HH:MM-HH:MM" for every day, or {"1-5": "HH:MM-HH:MM", ...}. */
    static Map<String, Object> hours(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        Map<String, Object> days = new LinkedHashMap<>();
        if (e.isJsonPrimitive()) {
            if (e.getAsString().equals("24/7")) return m("is24x7", true, "days", days);
            for (int d = 1; d <= 7; d++) days.put(String.valueOf(d), List.of(Arrays.asList(e.getAsString().split("-"))));
        } else {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                String[] r = x.getKey().split("-");
                int from = Integer.parseInt(r[0]), to = Integer.parseInt(r[r.length - 1]);
                for (int d = from; d <= to; d++) days.put(String.valueOf(d), List.of(Arrays.asList(x.getValue().getAsString().split("-"))));
            }
        }
        return m("days", days);
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** OpenStatus of the hours at the given time: state, is24x7, text and until, in the given language. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> openStatus(JsonElement e, String lang, ZonedDateTime t) {
        Map<String, Object> h = hours(e);
        if (h == null) return null;
        if (h.containsKey("is24x7")) return m("state", "open", "is24x7", true, "text", pick(lang, "Gije-gündiz açyk", "Круглосуточно", "Open 24 hours"));
        int now = (t.getDayOfWeek().getValue() - 1) * 1440 + t.getHour() * 60 + t.getMinute();
        List<int[]> spans = new ArrayList<>();
        for (Map.Entry<String, Object> d : ((Map<String, Object>) h.get("days")).entrySet()) {
            int base = (Integer.parseInt(d.getKey()) - 1) * 1440;
            for (List<String> r : (List<List<String>>) d.getValue()) {
                int a = minutes(r.get(0)), b = minutes(r.get(1));
                if (b <= a) b += 1440;
                // Each span is also placed one week earlier and later, so spans over Sunday night are found.
                for (int w = -1; w <= 1; w++) spans.add(new int[]{base + a + w * 10080, base + b + w * 10080});
            }
        }
        spans.sort((x, y) -> Integer.compare(x[0], y[0]));
        for (int[] s : spans) {
            if (now >= s[0] && now < s[1]) {
                String until = String.format("%02d:%02d", (s[1] % 1440) / 60, s[1] % 60);
                String state = s[1] - now < 60 ? "closing_soon" : "open";
                return m("state", state, "text", pick(lang, until + " çenli açyk", "Открыто до " + until, "Open until " + until), "until", until);
            }
        }
        for (int[] s : spans) {
            if (s[0] > now) {
                String at = String.format("%02d:%02d", (s[0] % 1440) / 60, s[0] % 60);
                String state = s[0] - now < 60 ? "opening_soon" : "closed";
                return m("state", state, "text", pick(lang, "Ýapyk, " + at + "-da açylýar", "Закрыто до " + at, "Closed until " + at), "until", at);
            }
        }
        return m("state", "closed", "text", pick(lang, "Ýapyk", "Закрыто", "Closed"));
    }

    static String pick(String lang, String tk, String ru, String en) { return "ru".equals(lang) ? ru : "en".equals(lang) ? en : tk; }

    // ---- road graph ----

    static boolean usable(Edge e, String mode, Set<String> avoid) {
        String m = mode.equals("taxi") ? "car" : mode;
        if (!e.modes.isEmpty() && !e.modes.contains(m)) return false;
        for (String f : e.flags) if (avoid.contains(f)) return false;
        return true;
    }

    /** Metres per second of the mode on the edge; cars go at the given speed (km/h) of the edge. */
    static double speed(Edge e, String mode, ToDoubleFunction<Edge> carKmh) {
        switch (mode) {
            case "walk": return 5 / 3.6;
            case "bike": return Math.min(15, e.kmh) / 3.6;
            case "scooter": return Math.min(12, e.kmh) / 3.6;
            default: return carKmh.applyAsDouble(e) / 3.6;
        }
    }

    int nearestNode(double lat, double lon, String mode) {
        int best = -1;
        double bestD = Double.MAX_VALUE;
        for (int i = 0; i < nodeLat.length; i++) {
            boolean ok = false;
            for (Edge e : adj.get(i)) ok |= usable(e, mode, Set.of());
            double d = dist(lat, lon, nodeLat[i], nodeLon[i]);
            if (ok && d < bestD) { bestD = d; best = i; }
        }
        return best;
    }

    /** Dijkstra over the graph by the given edge cost; the edges of the cheapest path, or null. */
    List<Edge> shortest(int from, int to, String mode, Set<String> avoid, ToDoubleFunction<Edge> cost) {
        double[] best = new double[nodeLat.length];
        Edge[] via = new Edge[nodeLat.length];
        Arrays.fill(best, Double.MAX_VALUE);
        best[from] = 0;
        PriorityQueue<double[]> queue = new PriorityQueue<>((a, b) -> Double.compare(a[0], b[0]));
        queue.add(new double[]{0, from});
        while (!queue.isEmpty()) {
            double[] top = queue.poll();
            int n = (int) top[1];
            if (top[0] > best[n]) continue;
            if (n == to) break;
            for (Edge e : adj.get(n)) {
                if (!usable(e, mode, avoid)) continue;
                double c = top[0] + cost.applyAsDouble(e);
                if (c < best[e.to]) {
                    best[e.to] = c;
                    via[e.to] = e;
                    queue.add(new double[]{c, e.to});
                }
            }
        }
        if (best[to] == Double.MAX_VALUE) return null;
        List<Edge> path = new ArrayList<>();
        for (int n = to; n != from; n = via[n].from) path.add(via[n]);
        Collections.reverse(path);
        return path;
    }

    /**
     * The pieces of the way from a to b: a connector to the nearest usable node, the cheapest path by
     * travel time (times the cost factor of each edge), and a connector to b. Null when b can't be reached.
     */
    List<Seg> path(double[] a, double[] b, String mode, Set<String> avoid, ToDoubleFunction<Edge> carKmh, ToDoubleFunction<Edge> factor) {
        int na = nearestNode(a[0], a[1], mode), nb = nearestNode(b[0], b[1], mode);
        List<Edge> edges = shortest(na, nb, mode, avoid, e -> e.len / speed(e, mode, carKmh) * factor.applyAsDouble(e));
        if (edges == null) return null;
        double connector = mode.equals("car") || mode.equals("taxi") ? 20 / 3.6 : mode.equals("walk") ? 5 / 3.6 : 10 / 3.6;
        List<Seg> segs = new ArrayList<>();
        segs.add(new Seg(a[0], a[1], nodeLat[na], nodeLon[na], connector, null));
        for (Edge e : edges) segs.add(new Seg(nodeLat[e.from], nodeLon[e.from], nodeLat[e.to], nodeLon[e.to], speed(e, mode, carKmh), e));
        segs.add(new Seg(nodeLat[nb], nodeLon[nb], b[0], b[1], connector, null));
        // Zero-length connectors (a point right on a node) would give turns without direction.
        segs.removeIf(s -> s.len < 0.5);
        return segs;
    }

    static List<double[]> points(List<Seg> segs, double[] start) {
        List<double[]> pts = new ArrayList<>();
        pts.add(segs.isEmpty() ? start : new double[]{segs.get(0).lat1, segs.get(0).lon1});
        for (Seg s : segs) pts.add(new double[]{s.lat2, s.lon2});
        return pts;
    }

    /** The turn type for a change of bearing (degrees, negative to the left), or null for none. */
    static String turn(double angle, boolean streetChanged) {
        double a = Math.abs(angle);
        String side = angle < 0 ? "left" : "right";
        if (a <= 20) return streetChanged ? "continue" : null;
        if (a <= 50) return "slight_" + side;
        if (a <= 135) return side;
        if (a <= 165) return "sharp_" + side;
        return "uturn_" + side;
    }

    /** The maneuvers of one leg; begin and end index the route geometry, starting at offset. */
    List<Map<String, Object>> maneuvers(List<Seg> segs, int offset, String lang) {
        List<Map<String, Object>> out = new ArrayList<>();
        int start = 0;
        String type = "start";
        for (int i = 1; i <= segs.size(); i++) {
            String next = null;
            if (i < segs.size()) {
                Seg p = segs.get(i - 1), s = segs.get(i);
                // Getting on and off the street network is part of the start and the arrival, not a turn.
                if (p.edge == null || s.edge == null) continue;
                double angle = (bearing(s.lat1, s.lon1, s.lat2, s.lon2) - bearing(p.lat1, p.lon1, p.lat2, p.lon2) + 540) % 360 - 180;
                next = turn(angle, p.edge != null && s.edge != null && p.edge.street != s.edge.street);
                if (next == null) continue;
            }
            double d = 0, t = 0;
            for (int k = start; k < i; k++) { d += segs.get(k).len; t += segs.get(k).time(); }
            Seg first = segs.get(start);
            String street = null;
            for (int k = start; k < i && street == null; k++) if (segs.get(k).edge != null) street = streetName(segs.get(k).edge.street, lang);
            Double before = start == 0 ? null : round(bearing(segs.get(start - 1).lat1, segs.get(start - 1).lon1, segs.get(start - 1).lat2, segs.get(start - 1).lon2), 0);
            out.add(m("type", type, "street", street, "streets", street == null ? List.of() : List.of(street),
                    "distance_m", (double) Math.round(d), "duration_s", (double) Math.round(t), "begin", offset + start, "end", offset + i,
                    "bearing_before", before, "bearing_after", round(bearing(first.lat1, first.lon1, first.lat2, first.lon2), 0),
                    "lat", first.lat1, "lon", first.lon1));
            start = i;
            type = next;
        }
        Seg last = segs.get(segs.size() - 1);
        out.add(m("type", "destination", "distance_m", 0.0, "duration_s", 0.0, "begin", offset + segs.size(), "end", offset + segs.size(),
                "bearing_before", round(bearing(last.lat1, last.lon1, last.lat2, last.lon2), 0), "lat", last.lat2, "lon", last.lon2));
        return out;
    }

    // ---- transit ----

    double[] stopPoint(long stopId) {
        int n = stopById.get(stopId).get("node").getAsInt();
        return new double[]{nodeLat[n], nodeLon[n]};
    }

    Map<String, Object> place(long stopId, String lang) {
        double[] p = stopPoint(stopId);
        return m("stop_id", stopId, "name", loc(stopById.get(stopId).get("name"), lang), "lat", p[0], "lon", p[1]);
    }

    Map<String, Object> lineRef(JsonObject line, String lang) {
        return m("id", line.get("id").getAsLong(), "ref", str(line, "ref"), "kind", str(line, "kind"), "color", str(line, "color"), "name", loc(line.get("name"), lang));
    }

    List<Long> lineStops(JsonObject line) {
        List<Long> out = new ArrayList<>();
        for (JsonElement e : line.getAsJsonArray("stops")) out.add(e.getAsLong());
        return out;
    }

    /** The road pieces a line drives between its stops at positions i and j (either direction). */
    List<Seg> ride(JsonObject line, int i, int j) {
        List<Long> ids = lineStops(line);
        List<Seg> segs = new ArrayList<>();
        int step = j > i ? 1 : -1;
        for (int k = i; k != j; k += step) {
            List<Seg> part = path(stopPoint(ids.get(k)), stopPoint(ids.get(k + step)), "car", Set.of(), e -> line.get("kmh").getAsDouble(), e -> 1);
            if (part != null) segs.addAll(part);
        }
        return segs;
    }

    /** Minute of the line's next departure at or after minute t (minutes may run past midnight into the next days). */
    static int nextDeparture(JsonObject line, int t) {
        int first = minutes(line.get("first").getAsString()), last = minutes(line.get("last").getAsString()), hw = line.get("headway").getAsInt();
        int day = Math.floorDiv(t, 1440) * 1440, m = t - day;
        if (m <= first) return day + first;
        if (m > last) return day + 1440 + first;
        return day + first + (int) Math.ceil((m - first) / (double) hw) * hw;
    }

    static boolean running(JsonObject line, int t) {
        return t >= minutes(line.get("first").getAsString()) && t <= minutes(line.get("last").getAsString());
    }
}
