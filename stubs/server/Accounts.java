// Stand-in for the app's backend (v1/auth, v1/me, v1/friends, v1/blocks, v1/reports), for runs and tests
// on this machine: accounts, sessions and one-time codes (each code is printed to stdout, its log),
// favorites and collections, friends with their shared locations, and blocks, all in memory.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.*;

import static server.Geo.*;
import static server.TakmynServer.err;

/**
 * Holds every account, session, pending code, friendship and report in memory, and routes()
 * registers the handlers that read and change them; handlers reach shared state only through these
 * fields and the server passed in.
 */
final class Accounts {

    static final class Email {
        /**
         * addedAt is fixed once, when the entry is made, and is reported as added_at.
         */
        final String email, addedAt = now();
        boolean primary;

        Email(String email, boolean primary) { this.email = email; this.primary = primary; }
    }

    static final class User {
        long id;
        /**
         * email mirrors whichever entry in emails is primary, or is null when none is. A null
         * passwordHash means the account signs in by code only, which user() reports as
         * has_password false.
         */
        String name, phone, email, avatar, lang, passwordHash, createdAt = now();
        boolean phoneVerified;
        final List<Email> emails = new ArrayList<>();
        // Friends: presence, the last shared location, its trail (epoch s, lat, lon, speed, accuracy) and the current trip.
        boolean invisible, refreshRequested;
        String statusText, statusEmoji, locationState = "off";
        JsonObject location, trip;
        Instant locationAt, sharingSince, sharingUntil, watchingAt;
        /**
         * watchedBy maps a watcher's id to the last time that watcher polled friend locations.
         * blocked maps a blocked user's id to when the block was made, in blocking order.
         */
        final Map<Long, Instant> watchedBy = new HashMap<>(), blocked = new LinkedHashMap<>();
        /**
         * A missing speed or accuracy is stored as -1 in its slot of the five-value entry.
         */
        final List<double[]> trail = new ArrayList<>();
        // Favorites by client id with the server time of their last change; collections by id.
        final Map<String, JsonObject> favorites = new LinkedHashMap<>();
        /**
         * Holds the server time of the last accepted change for each key in favorites. The two
         * maps are written together, and the since filter reads this one for every favorite.
         */
        final Map<String, Instant> favoriteChanged = new HashMap<>();
        /**
         * Each collection is a map with id, name, icon, color and sort, keyed by its id.
         */
        final Map<Long, Map<String, Object>> collections = new LinkedHashMap<>();
    }

    static final class Session {
        long id, userId;
        String token, device, createdAt, lastUsedAt;
    }

    static final class Otp {
        final String code;
        final Instant sentAt = Instant.now();
        /**
         * Counts checkCode calls for this code, right or wrong; a fresh Otp starts again at zero.
         */
        int attempts;

        Otp(String code) { this.code = code; }
    }

    /** What one side of a friendship shares with the other. */
    static final class Access {
        /**
         * A new side of a friendship shares location, trail and trip at exact precision, but not
         * the phone.
         */
        boolean location = true, phone, trail = true, trip = true;
        String precision = "exact";
    }

    static final class Friendship {
        long from, to;
        /**
         * accepted is the friend request; familyAccepted is the separate family link, which only
         * an accepted friendship can start.
         */
        boolean accepted, familyAccepted;
        /**
         * Keyed by user id: grant.get(x) is what user x shares with the other side.
         */
        final Map<Long, Access> grant = new HashMap<>();
        /**
         * Id of the user who sent the family invitation, or null when there is no family link.
         */
        Long familyFrom;
        /**
         * Last refresh request on this pair, from either side; it drives the 60 s cooldown.
         */
        Instant lastRefresh;

        /**
         * Gives the side that is not me, e.g. from 5 and to 9: other(5) is 9 and other(9) is 5. An
         * id on neither side gets from.
         */
        long other(long me) { return me == from ? to : from; }
    }

    final TakmynServer server;
    final SecureRandom random = new SecureRandom();
    /**
     * Creation order matters: byTarget returns the first match in it.
     */
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    /**
     * Keyed by normalized target, so a target has at most one pending code and a new one replaces
     * the old.
     */
    final Map<String, Otp> codes = new HashMap<>();
    /**
     * Keyed by key(a, b), so a pair has one entry whoever asked first.
     */
    final Map<String, Friendship> friendships = new LinkedHashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();

    Accounts(TakmynServer server) { this.server = server; }

    // ---- sessions and users ----

    User userOrNull(TakmynServer.Req r) {
        // The result is cached on the request: once r.user is set, the header is not read again.
        // "Bearer " is seven characters, so substring(7) leaves the token. A session whose user
        // was deleted is ignored.
        String h = r.header("Authorization");
        Session s = r.user != null || h == null || !h.startsWith("Bearer ") ? null : sessions.get(h.substring(7).trim());
        if (s != null && users.containsKey(s.userId)) {
            // Every authenticated request moves lastUsedAt, which the sessions list shows.
            s.lastUsedAt = now();
            r.user = users.get(s.userId);
        }
        return r.user;
    }

    User auth(TakmynServer.Req r) {
        if (userOrNull(r) == null) throw err(401, "unauthorized", "sign in first");
        return r.user;
    }

    Session session(TakmynServer.Req r) {
        auth(r);
        // Runs after auth succeeded, so the header is present and starts with "Bearer ".
        return sessions.get(r.header("Authorization").substring(7).trim());
    }

    /**
     * Each sign-in adds a new session and leaves the user's other sessions in place. The 32 random
     * bytes become a 64-character hex token.
     */
    Map<String, Object> authResponse(TakmynServer.Req r, User u, boolean created) {
        Session s = new Session();
        byte[] token = new byte[32];
        random.nextBytes(token);
        s.id = server.newId();
        s.userId = u.id;
        s.token = HexFormat.of().formatHex(token);
        // The device label prefers X-Device-Model and falls back to User-Agent.
        s.device = r.header("X-Device-Model") != null ? r.header("X-Device-Model") : r.header("User-Agent");
        s.createdAt = s.lastUsedAt = now();
        sessions.put(s.token, s);
        return m("token", s.token, "user", user(u), "created", created);
    }

    /**
     * Hashes "id:password" with SHA-256 as hex, e.g. user 42 with "secret" hashes "42:secret". The
     * id must be set first, and the same password gives different hashes for different users.
     */
    static String hash(User u, String password) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((u.id + ":" + password).getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Only the length is checked: "abcde" gets 400 weak_password, "abcdef" is returned unchanged.
     */
    static String password(String p) {
        if (p.length() < 6) throw err(400, "weak_password", "the password is too weak: it needs at least 6 characters");
        return p;
    }

    /**
     * Stats are counted by scanning all reviews, photos and edit authors on every call. Role is
     * always "user", and each e-mail is reported verified and not national.
     */
    Map<String, Object> user(User u) {
        return m("id", u.id, "name", u.name, "phone", u.phone, "email", u.email, "avatar", u.avatar, "role", "user", "lang", u.lang, "created_at", u.createdAt,
                "stats", m("reviews", server.reviews.values().stream().filter(v -> v.userId == u.id).count(), "photos", server.photos.values().stream().filter(p -> p.userId == u.id).count(),
                        "edits", server.editUser.values().stream().filter(id -> id == u.id).count()),
                "phone_verified", u.phoneVerified, "has_password", u.passwordHash != null,
                "emails", u.emails.stream().map(e -> m("email", e.email, "primary", e.primary, "verified", true, "national", false, "added_at", e.addedAt)).toList());
    }

    Map<String, Object> userShort(long id) {
        User u = users.get(id);
        // A missing user still gives an id, with an empty name and no avatar key.
        return u == null ? m("id", id, "name", "") : m("id", u.id, "name", u.name, "avatar", u.avatar);
    }

    // ---- one-time codes ----

    /** An e-mail in lower case, or a phone as +993 and eight digits (other + numbers as given). */
    static String target(String raw) {
        String t = raw.trim(), digits = t.replaceAll("[^0-9]", "");
        if (t.contains("@")) {
            if (!t.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, "invalid_email", "not an e-mail address");
            return t.toLowerCase(Locale.ROOT);
        }
        if (digits.length() == 8) return "+993" + digits;
        if (digits.length() == 9 && (digits.startsWith("8") || digits.startsWith("0"))) return "+993" + digits.substring(1);
        if (digits.length() == 11 && digits.startsWith("993") || t.startsWith("+") && digits.length() >= 8 && digits.length() <= 15) return "+" + digits;
        throw err(400, "invalid_phone", "not a phone number");
    }

    /**
     * Expects an already normalized target. It matches the phone exactly or any entry of emails,
     * not only the primary one.
     */
    User byTarget(String target) {
        return users.values().stream().filter(u -> target.equals(u.phone) || u.emails.stream().anyMatch(e -> e.email.equals(target))).findFirst().orElse(null);
    }

    /**
     * A request within 30 s of the last send for the same target gets 429. Otherwise a fresh code
     * replaces the old one, which also resets attempts.
     */
    Map<String, Object> sendCode(String target, String purpose) {
        Otp old = codes.get(target);
        if (old != null && old.sentAt.isAfter(Instant.now().minusSeconds(30))) throw err(429, "rate_limited", "wait before asking for another code");
        // nextInt gives 0 to 999999, and the format pads it to six digits, e.g. 4217 becomes
        // "004217".
        Otp otp = new Otp(String.format("%06d", random.nextInt(1_000_000)));
        codes.put(target, otp);
        System.out.println("[otp] code for " + target + " (" + purpose + "): " + otp.code);
        boolean email = target.contains("@");
        return m("sent", true, "ttl_s", 300, "channel", email ? "email" : "sms", "sms_fallback", false,
                "sent_to", email ? target.charAt(0) + "***" + target.substring(target.indexOf('@')) : target.substring(0, 5) + "*****" + target.substring(target.length() - 2));
    }

    /**
     * Checks run in order: no code, then expiry after 300 s, then attempts, then the comparison.
     * attempts rises before the comparison, so after five tries even the right code gets 429. A
     * match removes the code, so it works once.
     */
    void checkCode(String target, String code) {
        Otp otp = codes.get(target);
        if (otp == null) throw err(400, "invalid_code", "no code was sent to " + target);
        if (otp.sentAt.isBefore(Instant.now().minusSeconds(300))) throw err(400, "otp_expired", "the code has expired");
        if (++otp.attempts > 5) throw err(429, "otp_max_attempts", "too many attempts");
        if (!otp.code.equals(code)) throw err(400, "invalid_code", "wrong code");
        codes.remove(target);
    }

    /** A new account for the target the code was sent to, so that target counts as verified. */
    User create(String target, String name) {
        // The id is assigned first, so hash() can use it right after. A null name becomes "". The
        // account has no password.
        User u = new User();
        u.id = server.newId();
        u.name = name == null ? "" : name;
        // An e-mail target becomes the only, primary entry and also u.email; a phone target sets
        // phone, which counts as verified.
        if (target.contains("@")) u.emails.add(new Email(u.email = target, true));
        else u.phone = target;
        u.phoneVerified = u.phone != null;
        users.put(u.id, u);
        return u;
    }

    User existing(String target) {
        User u = byTarget(target);
        if (u == null) throw err(404, "account_not_found", "no account for " + target);
        return u;
    }

    // ---- routes ----

    void routes() {
        TakmynServer s = server;
        // Any purpose other than register or reset passes with no account check. The Turkmen-only
        // SMS rule is applied before any lookup.
        s.on("POST", "v1/auth/otp", r -> {
            String target = target(r.need("target")), purpose = r.need("purpose");
            // Codes go to a phone by SMS, which reaches Turkmen numbers only.
            if (!target.contains("@") && !target.startsWith("+993")) throw err(400, "sms_only_tm", "SMS codes go only to +993 numbers");
            if (purpose.equals("register") && byTarget(target) != null) throw err(409, "account_exists", "an account already uses " + target);
            if (purpose.equals("reset")) existing(target);
            return sendCode(target, purpose);
        });
        // Code sign-in doubles as sign-up: with no account for the target, one is made with the
        // optional name and created is true.
        s.on("POST", "v1/auth/signin", r -> {
            String target = target(r.need("target"));
            checkCode(target, r.need("code"));
            return byTarget(target) != null ? authResponse(r, byTarget(target), false) : authResponse(r, create(target, r.opt("name")), true);
        });
        // With a code, the code is checked and consumed, and then the account must exist (else
        // 404). Without a code, an unknown target, a code-only account and a wrong password all
        // give the same 401.
        s.on("POST", "v1/auth/login", r -> {
            String target = target(r.need("target"));
            if (r.opt("code") != null) checkCode(target, r.opt("code"));
            else if (byTarget(target) == null || byTarget(target).passwordHash == null || !byTarget(target).passwordHash.equals(hash(byTarget(target), r.need("password")))) {
                // When the condition short-circuits before hashing, this still makes a missing
                // password fail the way need reports it, rather than with 401.
                r.need("password");
                throw err(401, "invalid_credentials", "wrong login or password");
            }
            // existing throws 404 here when a correct code was given for a target with no account.
            return authResponse(r, existing(target), false);
        });
        // Password length is checked before the account lookup, and the code is checked only when
        // sent.
        s.on("POST", "v1/auth/register", r -> {
            String target = target(r.need("target")), password = password(r.need("password")), name = r.need("name");
            if (byTarget(target) != null) throw err(409, "account_exists", "an account already uses " + target);
            if (r.opt("code") != null) checkCode(target, r.opt("code"));
            User u = create(target, name);
            // Overrides create(): a phone counts as verified only when a code was given, e.g.
            // register by phone with no code gives phone_verified false.
            u.phoneVerified = u.phone != null && r.opt("code") != null;
            u.passwordHash = hash(u, password);
            return authResponse(r, u, true);
        });
        // The account must exist before the code is checked, so an unknown target gets 404 without
        // using up an attempt.
        s.on("POST", "v1/auth/reset", r -> {
            String target = target(r.need("target")), password = password(r.need("password"));
            User u = existing(target);
            checkCode(target, r.need("code"));
            u.passwordHash = hash(u, password);
            // A reset signs out every device, then issues one new session for this request.
            sessions.values().removeIf(x -> x.userId == u.id);
            return authResponse(r, u, false);
        });
        // Refresh returns the current token unchanged and creates no session.
        s.on("POST", "v1/auth/refresh", r -> m("token", session(r).token, "user", user(auth(r)), "created", false));
        // Logout ends only the session of this request.
        s.on("POST", "v1/auth/logout", r -> {
            sessions.remove(session(r).token);
            return m();
        });
        s.on("GET", "v1/me", r -> user(auth(r)));
        // Every field is validated before anything is written, so one bad field leaves the profile
        // unchanged. A name key with a null value or more than 80 characters is rejected.
        s.on("PATCH", "v1/me", r -> {
            User u = auth(r);
            if (r.has("name") && (r.opt("name") == null || r.opt("name").length() > 80)) throw err(400, "invalid_name", "name must be 1 to 80 characters");
            if (r.has("lang") && !Set.of("tk", "ru", "en").contains(r.opt("lang"))) throw err(400, "invalid_lang", "lang is tk, ru or en");
            // The avatar must be one of the caller's own photos. It is stored as the URL photoUrl
            // gives with true.
            TakmynServer.Photo p = r.has("avatar_photo_id") ? server.photos.get((long) r.needNum("avatar_photo_id")) : null;
            if (r.has("avatar_photo_id") && (p == null || p.userId != u.id)) throw err(404, "not_found", "unknown photo");
            if (r.has("name")) u.name = r.opt("name");
            if (r.has("lang")) u.lang = r.opt("lang");
            if (p != null) u.avatar = server.photoUrl(p, true);
            return user(u);
        });
        // Removes the user, every session and every friendship on either side; reviews and photos
        // held by the server are not touched here.
        s.on("DELETE", "v1/me", r -> {
            User u = auth(r);
            users.remove(u.id);
            sessions.values().removeIf(x -> x.userId == u.id);
            friendships.values().removeIf(f -> f.from == u.id || f.to == u.id);
            return m();
        });
        s.on("POST", "v1/me/password", r -> {
            User u = auth(r);
            String password = password(r.need("password"));
            // current_password is demanded only when a password already exists; a code-only
            // account sets its first password without one.
            if (u.passwordHash != null && !u.passwordHash.equals(hash(u, r.need("current_password")))) throw err(401, "invalid_credentials", "wrong current password");
            u.passwordHash = hash(u, password);
            return user(u);
        });
        s.on("POST", "v1/me/emails", r -> {
            auth(r);
            // target() may turn the input into a phone, which the next line rejects. An address
            // already on any account gets 409 before a code is sent.
            String email = target(r.need("email"));
            if (!email.contains("@")) throw err(400, "invalid_email", "not an e-mail address");
            if (byTarget(email) != null) throw err(409, "email_taken", email + " is in use");
            return sendCode(email, "email");
        });
        // The code is looked up under the same normalized e-mail that v1/me/emails sent to.
        s.on("POST", "v1/me/emails/verify", r -> {
            User u = auth(r);
            String email = target(r.need("email"));
            checkCode(email, r.need("code"));
            // The first e-mail of an account is always primary; later ones only with primary true.
            // A new primary clears the flag on the others and becomes u.email.
            Email e = new Email(email, u.emails.isEmpty() || Boolean.TRUE.equals(r.optBool("primary")));
            if (e.primary) u.emails.forEach(x -> x.primary = false);
            if (e.primary) u.email = email;
            u.emails.add(e);
            return user(u);
        });
        s.on("DELETE", "v1/me/emails/*", r -> {
            User u = auth(r);
            // segs[3] is the address in the path, matched without regard to case.
            Email e = u.emails.stream().filter(x -> x.email.equalsIgnoreCase(r.segs[3])).findFirst().orElseThrow(() -> err(404, "not_found", "unknown e-mail " + r.segs[3]));
            // With no phone, the only e-mail is the last way to sign in, so it stays.
            if (u.phone == null && u.emails.size() == 1) throw err(400, "last_login", "the last way to sign in can't be removed");
            u.emails.remove(e);
            // Removing the primary promotes the first remaining entry, and u.email is recomputed,
            // null when none remain.
            if (e.primary && !u.emails.isEmpty()) u.emails.get(0).primary = true;
            u.email = u.emails.stream().filter(x -> x.primary).map(x -> x.email).findFirst().orElse(null);
            return user(u);
        });
        // The current session is marked by identity against the one found for this request.
        s.on("GET", "v1/me/sessions", r -> {
            Session mine = session(r);
            return m("items", sessions.values().stream().filter(x -> x.userId == mine.userId)
                    .map(x -> m("id", x.id, "device", x.device, "created_at", x.createdAt, "last_used_at", x.lastUsedAt, "current", x == mine)).toList());
        });
        s.on("DELETE", "v1/me/sessions/*", r -> {
            Session mine = session(r);
            // The match is limited to the caller's own sessions, so another user's session id gets
            // 404. The current session may be closed here too.
            if (!sessions.values().removeIf(x -> x.userId == mine.userId && x.id == r.id(3))) throw err(404, "not_found", "unknown session " + r.segs[3]);
            return m();
        });
        // Closes every other session of the user and returns how many were removed.
        s.on("DELETE", "v1/me/sessions", r -> {
            Session mine = session(r);
            int before = sessions.size();
            sessions.values().removeIf(x -> x.userId == mine.userId && x != mine);
            return m("closed", before - sessions.size());
        });
        s.on("GET", "v1/me/presence", r -> presence(auth(r)));
        s.on("PATCH", "v1/me/presence", r -> {
            User u = auth(r);
            // A user counts as a child when an accepted family link names the other side as
            // familyFrom. Such a user may turn invisible off but not on.
            if (Boolean.TRUE.equals(r.optBool("invisible")) && isChild(u)) throw err(403, "family_locked", "a family member can't hide");
            if (r.has("invisible")) u.invisible = r.optBool("invisible");
            if (r.has("status_text")) u.statusText = r.opt("status_text");
            if (r.has("status_emoji")) u.statusEmoji = r.opt("status_emoji");
            return presence(u);
        });
        s.on("POST", "v1/me/location", this::postLocation);
        s.on("GET", "v1/me/favorites", r -> {
            User u = auth(r);
            // Without since, the answer is a full list with deleted: true favorites left out. With
            // since, it holds every favorite whose server change time is strictly later, deletions
            // included.
            Instant since = r.q("since") == null ? null : time(r.q("since")).toInstant();
            // A full answer leaves out deleted favorites; a delta sends them too, so the app deletes its copies.
            return m("server_time", now(), "collections", new ArrayList<>(u.collections.values()), "items", u.favorites.entrySet().stream()
                    .filter(e -> since == null ? !(e.getValue().has("deleted") && e.getValue().get("deleted").getAsBoolean()) : u.favoriteChanged.get(e.getKey()).isAfter(since))
                    .map(Map.Entry::getValue).toList());
        });
        // Items are applied one by one, so when a later item lacks a field and gets 400, the
        // earlier ones are already stored.
        s.on("PUT", "v1/me/favorites", r -> {
            User u = auth(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : r.needArray("items")) {
                JsonObject f = e.getAsJsonObject();
                for (String k : new String[]{"client_id", "kind", "lat", "lon", "updated_at"}) if (!f.has(k)) throw err(400, "missing_field", k + " is required");
                String id = f.get("client_id").getAsString();
                JsonObject old = u.favorites.get(id);
                // The later change wins; an older one is answered with what the server keeps.
                if (old == null || !time(old.get("updated_at").getAsString()).isAfter(time(f.get("updated_at").getAsString()))) {
                    // The incoming item wins when nothing is stored or the stored updated_at is
                    // not later; equal times overwrite. A stored 10:00 against an incoming 09:59
                    // is kept and echoed back. A collection_id naming no collection is dropped; a
                    // JSON null one stays.
                    if (f.has("collection_id") && !f.get("collection_id").isJsonNull() && !u.collections.containsKey(f.get("collection_id").getAsLong())) f.remove("collection_id");
                    u.favorites.put(id, f);
                    // Change time is server time, not the client's updated_at, so since should
                    // come from a previous server_time.
                    u.favoriteChanged.put(id, Instant.now());
                }
                // Each input item is answered with what the server now keeps for its client_id.
                out.add(u.favorites.get(id));
            }
            return m("server_time", now(), "collections", new ArrayList<>(u.collections.values()), "items", out);
        });
        s.on("POST", "v1/me/collections", r -> {
            User u = auth(r);
            // sort is the number of collections before this one, so new ones get 0, 1, 2 and so
            // on.
            Map<String, Object> c = m("id", server.newId(), "name", r.need("name"), "icon", r.opt("icon"), "color", r.opt("color"), "sort", u.collections.size());
            u.collections.put((Long) c.get("id"), c);
            return c;
        });
        s.on("PATCH", "v1/me/collections/*", r -> {
            Map<String, Object> c = auth(r).collections.get(r.id(3));
            if (c == null) throw err(404, "not_found", "unknown collection " + r.segs[3]);
            // A key that is present with a null value sets that field to null.
            for (String k : new String[]{"name", "icon", "color"}) if (r.has(k)) c.put(k, r.opt(k));
            return c;
        });
        s.on("DELETE", "v1/me/collections/*", r -> {
            User u = auth(r);
            if (u.collections.remove(r.id(3)) == null) throw err(404, "not_found", "unknown collection " + r.segs[3]);
            // Its favorites stay, outside any collection.
            u.favorites.forEach((id, f) -> {
                // Each affected favorite also gets a new change time, so a delta sync sends it
                // again without its collection.
                if (f.has("collection_id") && !f.get("collection_id").isJsonNull() && f.get("collection_id").getAsLong() == r.id(3)) {
                    f.remove("collection_id");
                    u.favoriteChanged.put(id, Instant.now());
                }
            });
            return m();
        });
        s.on("GET", "v1/me/reviews", r -> {
            User u = auth(r);
            List<Map<String, Object>> items = new ArrayList<>(server.reviews.values().stream().filter(v -> v.userId == u.id).map(v -> server.review(v, server.lang(r), u)).toList());
            // Reverses the order in which the server's review map yields entries, then pages 20 at
            // a time; the photo and edit lists below do the same.
            Collections.reverse(items);
            return TakmynServer.page(r, items, 20);
        });
        s.on("GET", "v1/me/photos", r -> {
            User u = auth(r);
            List<Map<String, Object>> items = new ArrayList<>(server.photos.values().stream().filter(p -> p.userId == u.id).map(server::photo).toList());
            Collections.reverse(items);
            return TakmynServer.page(r, items, 20);
        });
        s.on("GET", "v1/me/edits", r -> {
            User u = auth(r);
            // editUser maps an edit id to its author; an edit with no author entry falls back to
            // -1.
            List<Map<String, Object>> items = new ArrayList<>(server.edits.values().stream().filter(e -> u.id == server.editUser.getOrDefault((Long) e.get("id"), -1L)).toList());
            Collections.reverse(items);
            return TakmynServer.page(r, items, 20);
        });
        friendRoutes();
        s.on("GET", "v1/blocks", r -> m("items", auth(r).blocked.entrySet().stream().map(e -> blocked(e.getKey(), e.getValue())).toList()));
        // Unknown users and oneself get 404. Blocking again only updates the time. The friendship
        // and any family link go at once, whoever asked first, since key() ignores order.
        s.on("POST", "v1/blocks", r -> {
            User u = auth(r);
            long id = (long) r.needNum("user_id");
            if (!users.containsKey(id) || id == u.id) throw err(404, "not_found", "unknown user " + id);
            u.blocked.put(id, Instant.now());
            friendships.remove(key(u.id, id));
            return blocked(id, u.blocked.get(id));
        });
        // Unblocking does not bring back the friendship.
        s.on("DELETE", "v1/blocks/*", r -> {
            if (auth(r).blocked.remove(r.id(2)) == null) throw err(404, "not_found", "user " + r.segs[2] + " is not blocked");
            return m();
        });
        s.on("POST", "v1/reports", r -> {
            User u = auth(r);
            String kind = r.need("kind"), reason = r.need("reason");
            long id = (long) r.needNum("id");
            // user, review, photo and org ids must exist; any other kind is stored without a
            // check.
            boolean known = switch (kind) {
                case "user" -> users.containsKey(id);
                case "review" -> server.reviews.containsKey(id);
                case "photo" -> server.photos.containsKey(id);
                case "org" -> server.geo.orgById.containsKey(id);
                default -> true;
            };
            if (!known) throw err(404, "not_found", "unknown " + kind + " " + id);
            reports.add(m("by", u.id, "kind", kind, "id", id, "reason", reason, "comment", r.opt("comment"), "at", now()));
            return m();
        });
    }

    /**
     * A blocked user that was since deleted shows with an empty name and no avatar.
     */
    Map<String, Object> blocked(long id, Instant at) {
        Map<String, Object> who = userShort(id);
        return m("user_id", id, "name", who.get("name"), "avatar", who.get("avatar"), "blocked_at", iso(at));
    }

    /**
     * status is null when neither text nor emoji is set.
     */
    Map<String, Object> presence(User u) {
        return m("invisible", u.invisible, "status", u.statusText == null && u.statusEmoji == null ? null : m("text", u.statusText, "emoji", u.statusEmoji));
    }

    // ---- friends ----

    static String key(long a, long b) { return Math.min(a, b) + ":" + Math.max(a, b); }

    Friendship friendship(TakmynServer.Req r, User me) {
        // key() puts the smaller id first, so key(9, 5) and key(5, 9) are both "5:9". Pending
        // requests are found as well; callers check accepted.
        Friendship f = friendships.get(key(me.id, r.id(2)));
        if (f == null) throw err(404, "not_found", "no friend " + r.segs[2]);
        return f;
    }

    /** A family member who accepted a parent's invitation: always visible, always sharing with the parent. */
    boolean isChild(User u) { return friendships.values().stream().anyMatch(f -> f.familyAccepted && f.other(f.familyFrom) == u.id); }
    static Map<String, Object> access(Access a) { return m("location", a.location, "precision", a.precision, "phone", a.phone, "trail", a.trail, "trip", a.trip); }

    static String family(Friendship f, long me) {
        if (f.familyFrom == null) return null;
        return !f.familyAccepted ? f.familyFrom == me ? "requested" : "invited" : f.familyFrom == me ? "child" : "parent";
    }

    /**
     * All four must hold: a stored location, not invisible, a state other than "off", and no
     * sharing timer or one still running.
     */
    boolean sharing(User o) {
        return o.location != null && !o.invisible && !"off".equals(o.locationState) && (o.sharingUntil == null || o.sharingUntil.isAfter(Instant.now()));
    }

    /** Approximate sharing rounds to about a kilometre. */
    static double approx(double v, Access a) { return "approx".equals(a.precision) ? Math.round(v * 100) / 100.0 : v; }

    Map<String, Object> friend(Friendship f, User me) {
        User o = users.get(f.other(me.id));
        Access mine = f.grant.get(me.id), theirs = f.grant.get(o.id);
        // approx rounds to two decimals when precision is "approx": 37.95678 becomes
        // Math.round(3795.678) / 100.0 = 37.96. A hundredth of a degree of latitude is about 1.1
        // km.
        return m("user", userShort(o.id), "status", f.accepted ? "accepted" : f.from == me.id ? "outgoing" : "incoming", "share_location", mine.location,
                "my_access", access(mine), "their_access", f.accepted ? access(theirs) : null,
                "presence", f.accepted && (o.statusText != null || o.statusEmoji != null) ? m("text", o.statusText, "emoji", o.statusEmoji) : null,
                "phone", f.accepted && theirs.phone ? o.phone : null, "family", family(f, me.id),
                "location", f.accepted && theirs.location && sharing(o) ? m("lat", approx(dbl(o.location, "lat"), theirs), "lon", approx(dbl(o.location, "lon"), theirs),
                        "precision", theirs.precision, "updated_at", iso(o.locationAt)) : null);
    }

    /**
     * Stores the caller's state, location, trail, sharing timer and trip. The answer says whether
     * a friend asked for a fresh fix and how many friends are watching.
     */
    Object postLocation(TakmynServer.Req r) {
        User u = auth(r);
        JsonObject b = r.body();
        // Any string is stored; only "off" is treated specially, by sharing().
        if (r.opt("location_state") != null) u.locationState = r.opt("location_state");
        if (r.has("lat") && r.has("lon")) {
            // sharingSince restarts when no location was stored yet or the state reads "off".
            if (u.location == null || "off".equals(u.locationState)) u.sharingSince = Instant.now();
            // The whole body is kept, so battery, charging, altitude, bearing and the rest are
            // there for locationItem.
            u.location = b.deepCopy();
            // The fix time is backdated by fix_age_ms, e.g. 5000 gives five seconds before now.
            u.locationAt = Instant.now().minusMillis(r.has("fix_age_ms") ? (long) r.needNum("fix_age_ms") : 0);
            // Entries older than 86400 s before now are pruned right after this append.
            u.trail.add(new double[]{u.locationAt.getEpochSecond(), r.needNum("lat"), r.needNum("lon"), r.has("speed") ? r.needNum("speed") : -1, r.has("accuracy") ? r.needNum("accuracy") : -1});
            // A day of trail is enough for "today" and the last hour.
            u.trail.removeIf(p -> p[0] < Instant.now().getEpochSecond() - 86400);
        }
        // A positive value sets an end time, e.g. 15 gives now plus 900 s; zero or less removes
        // the limit.
        if (r.has("sharing_minutes")) u.sharingUntil = r.needNum("sharing_minutes") > 0 ? Instant.now().plusSeconds((long) (r.needNum("sharing_minutes") * 60)) : null;
        // A JSON null trip clears the stored trip; an absent key leaves it as it was.
        if (b.has("trip")) u.trip = b.get("trip").isJsonNull() ? null : b.getAsJsonObject("trip");
        // The flag is read and cleared together, so one refresh request is answered true exactly
        // once.
        boolean refresh = u.refreshRequested;
        u.refreshRequested = false;
        // Watchers count only friends who polled locations within the last 120 s, and watching
        // means the caller polled within that time.
        Instant recent = Instant.now().minusSeconds(120);
        return m("refresh", refresh, "invisible", u.invisible, "watchers", (int) u.watchedBy.values().stream().filter(t -> t.isAfter(recent)).count(),
                "watching", u.watchingAt != null && u.watchingAt.isAfter(recent));
    }

    void friendRoutes() {
        TakmynServer s = server;
        // Pending requests in both directions are listed as well as accepted friends.
        s.on("GET", "v1/friends", r -> {
            User me = auth(r);
            return m("items", friendships.values().stream().filter(f -> f.from == me.id || f.to == me.id).map(f -> friend(f, me)).toList());
        });
        s.on("POST", "v1/friends/requests", r -> {
            User me = auth(r);
            // phone is used when given, otherwise email; either goes through target() before the
            // lookup.
            String who = r.opt("phone") != null ? r.opt("phone") : r.opt("email");
            if (who == null) throw err(400, "missing_field", "phone or email is required");
            User o = byTarget(target(who));
            if (o == null) throw err(404, "user_not_found", "nobody uses " + who);
            if (o.id == me.id) throw err(400, "self_request", "that is you");
            // A block in either direction stops the request.
            if (o.blocked.containsKey(me.id) || me.blocked.containsKey(o.id)) throw err(403, "blocked", "blocked");
            Friendship f = friendships.get(key(me.id, o.id));
            // Asking someone who is already a friend changes nothing.
            if (f != null && f.accepted) return m("status", "already_friends");
            // Asking someone who already asked you makes you friends.
            if (f != null && f.to == me.id) f.accepted = true;
            // A repeat of my own pending request finds f and only answers "sent" again. A new pair
            // starts with default access on both sides.
            if (f == null) {
                f = new Friendship();
                f.from = me.id;
                f.to = o.id;
                f.grant.put(me.id, new Access());
                f.grant.put(o.id, new Access());
                friendships.put(key(me.id, o.id), f);
            }
            return m("status", f.accepted ? "accepted" : "sent");
        });
        s.on("POST", "v1/friends/*/accept", r -> {
            User me = auth(r);
            Friendship f = friendship(r, me);
            // Only the receiver of a pending request may accept it; any other case gets 404.
            if (f.accepted || f.to != me.id) throw err(404, "not_found", "no request from " + r.segs[2]);
            f.accepted = true;
            return m();
        });
        s.on("DELETE", "v1/friends/*", r -> {
            User me = auth(r);
            // The pair's entry goes whatever its state, so this declines, withdraws or unfriends,
            // and any family link goes with it.
            friendships.remove(key(me.id, friendship(r, me).other(me.id)));
            return m();
        });
        s.on("PATCH", "v1/friends/*", r -> {
            User me = auth(r);
            Friendship f = friendship(r, me);
            Access a = f.grant.get(me.id);
            // The side that accepted a family invitation cannot turn location sharing off. Both
            // checks run before any field is written.
            if (Boolean.FALSE.equals(r.optBool("share_location")) && f.familyAccepted && f.familyFrom != me.id) throw err(403, "family_locked", "family sharing can't be switched off");
            if (r.has("precision") && !Set.of("exact", "approx").contains(r.opt("precision"))) throw err(400, "invalid_field", "precision is exact or approx");
            if (r.has("share_location")) a.location = r.optBool("share_location");
            if (r.has("precision")) a.precision = r.opt("precision");
            if (r.has("share_phone")) a.phone = r.optBool("share_phone");
            if (r.has("share_trail")) a.trail = r.optBool("share_trail");
            if (r.has("share_trip")) a.trip = r.optBool("share_trip");
            return friend(f, me);
        });
        s.on("POST", "v1/friends/*/family", r -> {
            User me = auth(r);
            Friendship f = friendship(r, me);
            if (!f.accepted) throw err(409, "not_friends", "accept the friend request first");
            // Either friend may invite. Inviting again makes me the inviter and returns an
            // accepted link to pending.
            f.familyFrom = me.id;
            f.familyAccepted = false;
            return friend(f, me);
        });
        s.on("POST", "v1/friends/*/family/accept", r -> {
            User me = auth(r);
            Friendship f = friendship(r, me);
            // Only the invited side may accept, and only while the invitation is pending.
            if (f.familyFrom == null || f.familyFrom == me.id || f.familyAccepted) throw err(404, "not_found", "no family request from " + r.segs[2]);
            f.familyAccepted = true;
            // Accepting forces my location share on at exact precision and makes me visible; the
            // trail and trip grants stay as they were.
            f.grant.get(me.id).location = true;
            f.grant.get(me.id).precision = "exact";
            me.invisible = false;
            return friend(f, me);
        });
        // Either side may remove the family link; the friendship itself stays.
        s.on("DELETE", "v1/friends/*/family", r -> {
            Friendship f = friendship(r, auth(r));
            if (f.familyFrom == null) throw err(404, "not_found", "no family link with " + r.segs[2]);
            f.familyFrom = null;
            f.familyAccepted = false;
            return m();
        });
        s.on("GET", "v1/friends/locations", r -> {
            User me = auth(r);
            // These times feed the watchers and watching counts in postLocation.
            me.watchingAt = Instant.now();
            List<Map<String, Object>> items = new ArrayList<>();
            for (Friendship f : friendships.values()) {
                User o = users.get(f.other(me.id));
                // The accepted and involves-me checks short-circuit before the friend's grant is
                // read. A friend appears only when they share location and sharing() holds.
                if (!f.accepted || f.from != me.id && f.to != me.id || !f.grant.get(o.id).location || !sharing(o)) continue;
                o.watchedBy.put(me.id, Instant.now());
                items.add(locationItem(f, me, o, f.grant.get(o.id), server.lang(r)));
            }
            return m("items", items);
        });
        s.on("GET", "v1/friends/*/trail", r -> {
            User me = auth(r);
            Friendship f = friendship(r, me);
            User o = users.get(f.other(me.id));
            Access a = f.grant.get(o.id);
            if (!f.accepted || !a.location || !a.trail) throw err(403, "not_shared", "the trail is not shared");
            // today starts at local midnight in ZONE. Otherwise the window is minutes from iq,
            // given 60 and 1440, e.g. 30 gives now minus 1800 s.
            long from = r.q("today") != null ? TakmynServer.localNow().toLocalDate().atStartOfDay(ZONE).toEpochSecond() : Instant.now().getEpochSecond() - 60L * r.iq("minutes", 60, 1440);
            List<Map<String, Object>> points = new ArrayList<>();
            double distance = 0;
            double[] prev = null;
            for (double[] p : o.trail) {
                if (p[0] < from) continue;
                // Distance sums dist() between consecutive points in the window, on exact
                // coordinates, with nothing added for the first point.
                distance += prev == null ? 0 : dist(prev[1], prev[2], p[1], p[2]);
                prev = p;
                // Points are rounded by the friend's precision, and the -1 markers become null.
                points.add(m("lat", approx(p[1], a), "lon", approx(p[2], a), "at", iso(Instant.ofEpochSecond((long) p[0])), "speed", p[3] < 0 ? null : p[3], "accuracy", p[4] < 0 ? null : p[4]));
            }
            return m("points", points, "distance_m", (double) Math.round(distance));
        });
        s.on("GET", "v1/friends/*/eta", r -> {
            User me = auth(r);
            Friendship f = friendship(r, me);
            double[] to = {r.needQ("lat"), r.needQ("lon")};
            User o = users.get(f.other(me.id));
            if (!f.accepted || !f.grant.get(o.id).location || !sharing(o)) throw err(403, "not_shared", "the location is not shared");
            // The route starts from the friend's exact stored position, even under approx
            // precision.
            double[] from = {dbl(o.location, "lat"), dbl(o.location, "lon")};
            // distance_m is the straight dist() in whole metres; walk and car are routed and may
            // be null.
            return m("distance_m", (double) Math.round(dist(from[0], from[1], to[0], to[1])), "walk", eta(from, to, "walk"), "car", eta(from, to, "car"));
        });
        s.on("POST", "v1/friends/*/refresh", r -> {
            User me = auth(r);
            Friendship f = friendship(r, me);
            User o = users.get(f.other(me.id));
            // The checks return a reason in the answer instead of an error, and do not look at
            // sharing().
            if (!f.accepted || !f.grant.get(o.id).location) return m("requested", false, "reason", "not_shared");
            // The 60 s cooldown is kept on the friendship, so a request from either side blocks
            // the other.
            if (f.lastRefresh != null && f.lastRefresh.isAfter(Instant.now().minusSeconds(60))) return m("requested", false, "reason", "cooldown");
            // The friend's next location post is answered with refresh, and the app sends a fresh fix.
            f.lastRefresh = Instant.now();
            // The friend's next postLocation answers refresh true.
            o.refreshRequested = true;
            return m("requested", true);
        });
    }

    Map<String, Object> eta(double[] from, double[] to, String mode) {
        // Routes with an empty set, the server's car speeds and a weight of 1 per element. A null
        // path gives a null answer, otherwise time and length summed over the segments and
        // rounded.
        List<Geo.Seg> segs = server.geo.path(from, to, mode, Set.of(), server::carKmh, e -> 1);
        return segs == null ? null : m("time_s", (double) Math.round(segs.stream().mapToDouble(Geo.Seg::time).sum()),
                "distance_m", (double) Math.round(segs.stream().mapToDouble(x -> x.len).sum()));
    }

    Map<String, Object> locationItem(Friendship f, User me, User o, Access a, String lang) {
        // The place is a building within 40 of the fix when buildingAt finds one, otherwise the
        // nearest street's name.
        JsonObject l = o.location, b = server.geo.buildingAt(dbl(l, "lat"), dbl(l, "lon"), 40);
        Double speed = dbl(l, "speed");
        // Any precision other than "approx" counts as exact. Approx reports accuracy as 1000 and
        // hides altitude, bearing, speed and the address.
        boolean exact = !"approx".equals(a.precision);
        Map<String, Object> place = b != null ? m("title", server.geo.address(b, lang), "subtitle", loc(server.geo.city.get("name"), lang))
                : m("title", server.geo.streetName((int) server.geo.nearestStreet(dbl(l, "lat"), dbl(l, "lon"))[0], lang));
        // speed_kmh is speed times 3.6, rounded to one decimal, e.g. 10 gives 36.0. activity comes
        // from speed under any precision: 1.2 is walking, below 0.5 still, 2.5 and up driving.
        // online means a fix within 300 s. Battery and charging are sent whenever the body had
        // them.
        return m("user_id", o.id, "name", o.name, "avatar", o.avatar, "lat", approx(dbl(l, "lat"), a), "lon", approx(dbl(l, "lon"), a), "precision", a.precision,
                "accuracy", exact ? dbl(l, "accuracy") : Double.valueOf(1000), "altitude", exact ? dbl(l, "altitude") : null, "bearing", exact ? dbl(l, "bearing") : null,
                "speed", exact ? speed : null, "speed_kmh", exact && speed != null ? round(speed * 3.6, 1) : null,
                "activity", speed == null ? null : speed < 0.5 ? "still" : speed < 2.5 ? "walking" : "driving",
                "battery", l.has("battery") ? l.get("battery").getAsInt() : null, "charging", l.has("charging") ? l.get("charging").getAsBoolean() : null,
                "location_state", o.locationState, "fix_at", iso(o.locationAt), "updated_at", iso(o.locationAt), "online", o.locationAt.isAfter(Instant.now().minusSeconds(300)),
                "since", o.sharingSince == null ? null : iso(o.sharingSince), "address", exact ? place : null, "trail", a.trail,
                "trip", a.trip && o.trip != null ? m("to", o.trip.get("to"), "eta", str(o.trip, "eta"), "mode", str(o.trip, "mode"), "remaining_m", dbl(o.trip, "remaining_m"),
                        "updated_at", iso(o.locationAt)) : null,
                "presence", o.statusText != null || o.statusEmoji != null ? m("text", o.statusText, "emoji", o.statusEmoji) : null,
                "phone", a.phone ? o.phone : null, "family", family(f, me.id));
    }
}
