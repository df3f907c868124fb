/*
 * Shared helpers for the updater. They normalise version codes and compare them with this build's
 * code 17, clean cached takmyn APK downloads, and compute and verify SHA-256 digests. They also
 * decide which hosts and URLs from the server are accepted, read size-capped response bodies,
 * format byte sizes per Language, and decode the apps JSON with invalid entries removed. Apart
 * from the HASH_PATTERN and JSON constants set in the static block, the functions keep no state.
 * Hashing and parsing failures become null or a fallback, while readBodyString and sha256Hex
 * rethrow.
 */
package tm.takmyn.update;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;

import unnamed.ArrayStats;
import unnamed.AssertionsKt;
import unnamed.ByteFormatter;
import unnamed.CancelSignal;
import unnamed.ColorUtils;
import unnamed.DefaultOption;
import unnamed.ErrorHelper;
import unnamed.EventUtils;
import unnamed.FailureResult2;
import unnamed.GeoMatch;
import unnamed.GeoMatchGroups;
import unnamed.GeoParser;
import kotlinx.serialization.json.Json;
import unnamed.JsonFactory;
import unnamed.Language;
import unnamed.PublicSuffix;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.Url;
import unnamed.UrlBuilder;
import unnamed.UrlChecks;
import unnamed.WhenBranches;
import unnamed.cu;
import unnamed.my3;

/**
 * Helper functions for the update subsystem.
 */
public final class UpdateUtils {
    /** Matches a SHA-256 hex digest: exactly 64 hexadecimal characters. */
    public static final GeoParser HASH_PATTERN;
    // A digest byte as two lower-case hex digits; the settings screen reads it under this name.
    public static final ByteFormatter FORMATTER = new ByteFormatter((byte) 16);
    /** Decoder for the apps response. */
    public static final Json JSON;

    static {
        // Builds the set of local development hosts; the result is not kept
        ArrayStats.setOf(new String[]{"localhost", "127.0.0.1", "10.0.2.2"});
        // Anchored at both ends, so surrounding whitespace or a 65th character fails the match;
        // isSha256Hex trims before matching.
        HASH_PATTERN = new GeoParser("^[0-9a-fA-F]{64}$");
        JSON = JsonFactory.create(new ByteFormatter((byte) 15));
    }

    // The same decoder under the name the update check (AppUpdateCheckCoroutine) reads.
    public static final Json json = JSON;

    /**
     * Keeps only the lower eight decimal digits of a positive version code.
     */
    public static final int normalizeVersion(int versionCode) {
        // Example: 123456789 % 100000000 gives 23456789, and 17 stays 17. Zero and negative codes
        // are returned unchanged, so later checks still see them as non-positive.
        return versionCode > 0 ? versionCode % 100_000_000 : versionCode;
    }

    /**
     * Deletes downloaded APKs that are unrecognised, not newer than this build, meant for another
     * target version, or partial downloads for a different hash.
     */
    public static final void deleteStaleDownloads(File cacheDir, Integer effectiveVersionCode, String remoteHash) {
        if (!cacheDir.isDirectory()) {
            return;
        }
        // 17 is this build's version code, the same constant that isNewerUpdate uses.
        int normalizedCurrent = normalizeVersion(17);
        Integer normalizedTarget = effectiveVersionCode != null ? normalizeVersion(effectiveVersionCode) : null;
        // First 12 hex digits of the expected hash, as used in download file names
        String currentShort;
        if (remoteHash != null) {
            String head = Strings.take(12, Strings.trim(remoteHash).toString());
            Locale locale = Locale.ROOT;
            currentShort = CancelSignal.lowerCase(locale, head, locale);
            // Example: a remote hash of "  ABCDEF0123456789..." trims to a head of "ABCDEF012345",
            // which is lowered to "abcdef012345". A hash shorter than 12 characters gives null and
            // disables the partial-hash check.
            if (currentShort.length() != 12) {
                currentShort = null;
            }
        }
        else {
            currentShort = null;
        }
        // Group 1 holds the version digits, group 2 an optional 12-character lower-case hex hash
        // prefix, and group 3 the optional .part suffix of an unfinished download.
        Pattern pattern = Pattern.compile("^takmyn-(\\d+)(?:-([0-9a-f]{12}))?\\.apk(\\.part)?$");
        File[] listFiles = cacheDir.listFiles();
        // File.listFiles returns null on an I/O error; an empty array then makes the loop do
        // nothing.
        if (listFiles == null) {
            listFiles = new File[0];
        }
        for (File file : listFiles) {
            if (file.isFile()) {
                String name = file.getName();
                Matcher matcher = pattern.matcher(name);
                GeoMatch match = matcher.matches() ? new GeoMatch(matcher, name) : null;
                // Every file whose name does not match the pattern is deleted, and delete failures
                // are ignored. Subdirectories are never touched because of the isFile check.
                if (match == null) {
                    try {
                        file.delete();
                    } catch (Throwable ignored) {
                    }
                } else {
                    String versionText = (String) ((GeoMatchGroups) match.getGroupValues()).get(1);
                    Integer parsedVersion = StringUtils.toIntOrNull(versionText);
                    // A null parse becomes 0, which the checks below always treat as stale.
                    int intValue = parsedVersion != null ? parsedVersion.intValue() : 0;
                    String hashPart = (String) ((GeoMatchGroups) match.getGroupValues()).get(2);
                    boolean isPartial = ((CharSequence) ((GeoMatchGroups) match.getGroupValues()).get(3)).length() > 0;
                    int normalizedVersion = normalizeVersion(intValue);
                    boolean partialForOtherHash = isPartial && currentShort != null && normalizedTarget != null && normalizedVersion == normalizedTarget && !AssertionsKt.areEqual(hashPart, currentShort);
                    // Example with target 20 and prefix abcdef012345: takmyn-17.apk is deleted
                    // because it is not newer than 17, and takmyn-21.apk is deleted for the wrong
                    // target. takmyn-20-111111111111.apk.part is deleted as a partial for another
                    // hash. takmyn-20.apk and takmyn-20-abcdef012345.apk.part stay. With a null
                    // target, only versions at or below 17 are removed.
                    if (normalizedVersion <= 0 || normalizedVersion <= normalizedCurrent || (normalizedTarget != null && normalizedVersion != normalizedTarget) || partialForOtherHash) {
                        try {
                            file.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
    }

    // When bit 4 of the mask is set, the target version is ignored
    public static void deleteStaleDownloads(File file, Integer num, int mask) {
        // Always passes a null hash, so this overload never removes partial downloads for another
        // hash.
        deleteStaleDownloads(file, (mask & 4) != 0 ? null : num, (String) null);
    }

    /**
     * Negative sizes become 0. Bytes are divided by 1048576 and formatted with one decimal under
     * Locale.ROOT, so the separator is always '.', and a trailing ".0" is then dropped. Example:
     * 1572864 gives "1.5", and 1048576 gives "1".
     */
    public static final String formatSize(long bytes, Language language) {
        String localized;
        if (bytes < 0) {
            bytes = 0;
        }
        double mb = ((double) bytes) / 1048576.0;
        Locale locale = Locale.ROOT;
        String formatted = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(mb)}, 1));
        String zeroSuffix = ".0";
        formatted = Strings.removeSuffix(formatted, zeroSuffix);
        // Ordinal 0 gives "1,5 MB". Ordinal 1 also switches to a comma and appends its own unit.
        // Ordinal 2 keeps "1.5 MB", and any other ordinal goes to WhenBranches.noMatch.
        int i = language.ordinal();
        if (i != 0) {
            if (i == 1) {
                localized = formatted.replace('.', ',');
                return localized + " \u041c\u0411";
            }
            if (i != 2) {
                WhenBranches.noMatch();
                return null;
            }
            return formatted + " MB";
        } else {
            String withComma = formatted.replace('.', ',');
            return withComma + " MB";
        }
    }

    /**
     * A release qualifies only if it is non-null, passes isValid, has a positive normalised
     * version above this build's, and has a minSdk no higher than currentSdkInt. Example:
     * versionCode 100000018 normalises to 18 and qualifies, while 100000017 normalises to 17 and
     * does not.
     */
    public static final boolean isNewerUpdate(ApkReleaseInfo info, int currentSdkInt) {
        if (info == null || !info.isValid()) {
            return false;
        }
        int infoVersion = normalizeVersion(info.versionCode);
        // 17 is the version code of this build
        int currentVersion = normalizeVersion(17);
        return infoVersion > 0 && infoVersion > currentVersion && info.minSdk <= currentSdkInt;
    }

    public static final boolean isPlayStoreUrl(String url) {
        if (url == null) {
            return false;
        }
        String trimmed = Strings.trim(url).toString();
        return trimmed != null && (StringUtils.startsWith(trimmed, "https://play.google.com/", true) || StringUtils.startsWith(trimmed, "http://play.google.com/", true));
    }

    public static final boolean isSha256Hex(String sha256) {
        if (sha256 == null) {
            return false;
        } else {
            if (Strings.isBlank(sha256)) {
                return false;
            }
            String trimmed = Strings.trim(sha256).toString();
            return HASH_PATTERN.matches(trimmed);
        }
    }

    /**
     * Hosts are compared lower-cased under Locale.ROOT. The two fixed domains and their subdomains
     * are accepted whatever the base URL is; any other host needs an https base.
     */
    public static final boolean isTrustedHost(Url baseUrl, String rawHost) {
        String trimmed = Strings.trim(rawHost).toString();

        Locale locale = Locale.ROOT;
        String host = CancelSignal.lowerCase(locale, trimmed, locale);
        if (host.equals("primary.example") || StringUtils.endsWith(host, ".primary.example", false) || host.equals("secondary.example") || StringUtils.endsWith(host, ".secondary.example", false)) {
            return true;
        } else {
            if (baseUrl.isHttps) {
                String baseHost = Strings.trim(baseUrl.host).toString().toLowerCase(locale);
                // A base host that contains ':' or consists only of digits and dots matches only
                // an identical host. An empty base host also ends in that exact comparison.
                if (!Strings.contains(baseHost, ':')) {
                    int length = baseHost.length();
                    for (int i = 0; i < length; i++) {
                        char ch = baseHost.charAt(i);
                        if (!Character.isDigit(ch) && ch != '.') {
                            // Named base host: trust its base domain and subdomains
                            String domain = PublicSuffix.baseDomain(baseHost);
                            // If PublicSuffix.baseDomain returns d, then d and any host ending in
                            // ".d" are accepted; a null result accepts nothing.
                            return domain != null && (host.equals(domain) || StringUtils.endsWith(host, ".".concat(domain), false));
                        }
                    }
                }
                return host.equals(baseHost);
            }
        }
        return false;
    }

    /**
     * Returns the body as text decoded with DefaultOption.CHARSET, capped at 65536 bytes. The
     * length from body.h() is checked first, and a larger value fails through ErrorHelper.fail
     * before anything is read. Every throwable, checked or not, leaves through sneakyThrow.
     */
    public static final String readBodyString(my3 body) {
        try {
            Throwable th;
            long contentLength = body.h();
            if (contentLength <= 65536) {
                cu source = body.f0();
                String text;
                try {
                    // Requesting one byte past the limit lets the check below catch a body that is
                    // longer than its declared length.
                    source.request(65536 + 1L);
                    if (source.p().g > 65536) {
                        throw new IOException("Response body exceeds 65536 bytes");
                    }
                    text = new String(source.Y(source.p().g), DefaultOption.CHARSET);
                } catch (Throwable readFailure) {
                    th = readFailure;
                    // On failure the source is closed through EventUtils.closeFinally with the
                    // original throwable, which is then rethrown; on success it is closed
                    // normally.
                    try {
                        throw th;
                    } catch (Throwable ex) {
                        EventUtils.closeFinally(source, th);
                        throw ex;
                    }
                }
                source.close();
                return text;
            }
            ErrorHelper.fail(ColorUtils.concat(contentLength, "Response Content-Length (", ") exceeds 65536 bytes"));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Url resolveUrl(Url baseUrl, String raw) {
        String trimmed = Strings.trim(raw).toString();

        if (trimmed.length() == 0 ||
                StringUtils.startsWith(trimmed, "//", false) ||
                StringUtils.startsWith(trimmed, "/\\", false)) {
            return null;
        } else {
            String baseHost = baseUrl.host;
            Locale locale = Locale.ROOT;
            baseHost.toLowerCase(locale);
            UrlChecks.check(baseUrl);

            if (StringUtils.startsWith(trimmed, "/", false)) {
                Url resolved = baseUrl.resolve(trimmed);
                if (resolved != null && resolved.username.length() <= 0 && resolved.password.length() <= 0) {
                    String host = resolved.host.toLowerCase(locale);
                    if (resolved.isHttps && isTrustedHost(baseUrl, host)) {
                        return resolved;
                    }
                }
            } else {
                Url resolved = null;
                try {
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.parse(null, trimmed);
                    resolved = urlBuilder.build();
                } catch (IllegalArgumentException e) {
                    // Not a valid absolute URL
                }
                if (resolved != null && resolved.username.length() <= 0 && resolved.password.length() <= 0) {
                    String host = CancelSignal.lowerCase(locale, resolved.host, locale);
                    if (resolved.isHttps && isTrustedHost(baseUrl, host)) {
                        return resolved;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Computes the SHA-256 digest of a file's contents as a hex string.
     * Returns null if the path is not a file or reading fails.
     */
    public static final String sha256OfFile(File file) {
        if (!file.isFile()) {
            return null;
        }
        Object result;
        try {
            FileInputStream input = new FileInputStream(file);
            String hex;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // The file is read in 16384-byte chunks, so memory use does not grow with file
                // size. A read of 0 bytes is skipped, and -1 ends the loop.
                byte[] bytes = new byte[16384];
                while (true) {
                    int read = input.read(bytes);
                    if (read < 0) {
                        break;
                    }
                    if (read > 0) {
                        messageDigest.update(bytes, 0, read);
                    }
                }
                byte[] digest = messageDigest.digest();

                // The hex string comes from ArrayStats.joinToString with an empty separator.
                hex = ArrayStats.joinToString(digest, "", new ByteFormatter((byte) 16), 30);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable ex) {
                    EventUtils.closeFinally(input, th);
                    throw ex;
                }
            }
            input.close();
            result = hex;
        } catch (Throwable ex) {
            // Failures while opening, hashing, reading or closing all end up in FailureResult2 and
            // are returned as null.
            result = new FailureResult2(ex);
        }
        return (String) (result instanceof FailureResult2 ? null : result);
    }

    /**
     * Parses an {@link AppsResponse} from raw JSON, dropping invalid APK releases and
     * non-Play-Store links. Returns the fallback if the input is blank or cannot be parsed.
     */
    public static final AppsResponse parseAppsResponse(String json, AppsResponse fallback) {
        // Null or blank input skips decoding and returns the fallback.
        if (json != null && !Strings.isBlank(json)) {
            Object decoded;
            try {
                decoded = (AppsResponse) JSON.decodeFromString((KSerializer) AppsResponse.Companion.serializer(), json);
            } catch (Throwable parseEx) {
                decoded = new FailureResult2(parseEx);
            }
            // A decode failure is caught as FailureResult2 and also leaves the fallback in place.
            AppsResponse parsed = (AppsResponse) (decoded instanceof FailureResult2 ? null : decoded);

            if (parsed != null) {
                AppsProductsMap appsProductsMap = parsed.products;
                AppProductInfo appProductInfo = appsProductsMap.karta;

                // When the main app entry is missing, the fallback is returned even though
                // decoding succeeded. Otherwise its android field is read directly, so a decoded
                // mainApp needs a non-null android entry.
                if (appProductInfo != null) {
                    AndroidDistInfo androidInfo = appProductInfo.android;
                    ApkReleaseInfo apk = androidInfo.apk;
                    if (apk == null || !apk.isValid()) {
                        apk = null;
                    }

                    String googlePlay = null;
                    if (androidInfo.googlePlay != null) {
                        String playUrl = Strings.trim(androidInfo.googlePlay).toString();
                        // The Play link is kept, trimmed, only when isPlayStoreUrl accepts it;
                        // otherwise it becomes null.
                        if (playUrl != null && isPlayStoreUrl(playUrl)) {
                            googlePlay = playUrl;
                        }
                    }
                    AndroidDistInfo android = new AndroidDistInfo(googlePlay, apk);

                    AppProductInfo mainApp = new AppProductInfo(appProductInfo.name, appProductInfo.installPage, appProductInfo.web, android, appProductInfo.ios);
                    AppsProductsMap products = new AppsProductsMap(mainApp, appsProductsMap.shop);
                    // Only the android entry is rebuilt. Name, install page, web, ios, the shop
                    // entry and updatedAt are carried over from the parsed response.
                    fallback = new AppsResponse(parsed.updatedAt, products);
                }
            }
        }
        return fallback;

    }

    /**
     * Verifies that a file's SHA-256 matches the expected hex string, ignoring case and
     * surrounding whitespace. Returns false if the hash is malformed, the file is missing or
     * empty, or reading fails.
     */
    public static final boolean verifyChecksum(File file, String expectedHex) {
        // The inexpensive checks run before hashing: a malformed expected hash, a path that is not
        // a file, or a zero-length file returns false without reading.
        if (!isSha256Hex(expectedHex) || !file.isFile() || file.length() <= 0) {
            return false;
        }
        String computed = UpdateUtils.sha256OfFile(file);
        boolean matches = false;
        if (computed != null) {
            String trimmed = Strings.trim(expectedHex).toString();
            // The expected value is trimmed and compared ignoring case, so " ABC..." and "abc..."
            // both match the same digest.
            if (computed.equalsIgnoreCase(trimmed)) {
                matches = true;
            }
        }
        return matches;
    }

    public static final String sha256Hex(final byte[] input) {
        try {
            // The whole array is hashed in one call; any exception from MessageDigest is rethrown
            // unchecked.
            byte[] hashBytes = MessageDigest.getInstance("SHA-256").digest(input);

            return ArrayStats.joinToString(hashBytes, "", new ByteFormatter((byte) 17), 30);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and erased at run time, so the cast never fails and
        // checked exceptions get past the compiler. The RuntimeException return type lets callers
        // write "throw sneakyThrow(...)", so the compiler sees that path end.
        throw (T) thrown;
    }

    // The updater's Kotlin side reads these helpers under other names, and its URLs as OkHttp's
    // HttpUrl.
    public static int comparableVersion(int versionCode) {
        return normalizeVersion(versionCode);
    }

    public static boolean fileMatchesSha256(File file, String expectedHex) {
        return verifyChecksum(file, expectedHex);
    }

    public static void cleanupStaleDownloads(File cacheDir, Integer effectiveVersionCode, String remoteHash) {
        deleteStaleDownloads(cacheDir, effectiveVersionCode, remoteHash);
    }

    public static String readBodyText(okhttp3.ResponseBody body) {
        return readBodyString(new my3(body));
    }

    public static okhttp3.HttpUrl resolveUrl(okhttp3.HttpUrl baseUrl, String raw) {
        Url resolved = resolveUrl(new Url(baseUrl), raw);
        return resolved != null ? resolved.real : null;
    }
}
