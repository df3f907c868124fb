/*
 * Static helpers for offline pack updates. They build the delayed, network-constrained work
 * request that runs PackUpdateWorker, decide whether a binary patch may replace a full download,
 * create the packs notification channel, check which URLs may be fetched, and test a version-range
 * string against base and target versions. The methods share no state; each reads only its
 * arguments and the OfflineStore patterns and type set it uses.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.work.OneTimeWorkRequest;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import tm.takmyn.TakmynApp;
import tm.takmyn.core.model.PackFileGz;
import tm.takmyn.core.model.PackFileInfo;
import tm.takmyn.core.model.PackFilePatch;
import tm.takmyn.offline.OfflineStore;
import tm.takmyn.offline.PackUpdateWorker;

public final class PackUpdateSupport {

    public static OneTimeWorkRequest buildPackUpdateRequest(boolean unmeteredOnly) {
        ClassToken tokenHolder = new ClassCastTokenHolder(PackUpdateWorker.class);
        LinkedHashSet contentTriggers = new LinkedHashSet();
        // Requires an unmetered network when unmeteredOnly is set, and any connection otherwise.
        // The request starts no sooner than 30 seconds after enqueueing, and the content-trigger
        // set stays empty.
        NetworkRequirement networkType = unmeteredOnly ? NetworkRequirement.UNMETERED : NetworkRequirement.CONNECTED;
        NetworkConstraints networkConstraints = new NetworkConstraints(null);
        Set triggers = CollectionCopies.toSet(contentTriggers);
        WorkConstraints constraints =
                new WorkConstraints(networkConstraints, networkType, false, false, false, true, -1L, -1L, triggers);
        tokenHolder = tokenHolder.withConstraints(constraints);
        tokenHolder = tokenHolder.withDelay(30L, TimeUnit.SECONDS);
        tokenHolder.builder.addTag("pack-reconnect-update");
        return (OneTimeWorkRequest) tokenHolder.build();
    }

    public static PackFilePatch findPatchFor(PackFileInfo file, String currentVersion, boolean patchesEnabled, int effectiveAttemptCount, Long lastFailureAt, long now) {
        // Returns null on the first failed check, so a non-null result means every check passed.
        // Attempt counts of 30 or more are rejected.
        if (file == null) return null;
        if (currentVersion == null) return null;
        if (!patchesEnabled) return null;
        if (!OfflineStore.supportedTypes.contains(file.type)) return null;
        String targetVersion = file.version;
        if (targetVersion == null) return null;
        if (targetVersion.equals(currentVersion)) return null;
        if (effectiveAttemptCount >= 30) return null;
        // 90 days in milliseconds
        if (lastFailureAt != null && now - lastFailureAt > 7_776_000_000L) return null;
        PackFilePatch patch = null;
        // Only the first patch whose source equals the installed version is considered.
        for (PackFilePatch next : (java.util.List<PackFilePatch>) file.patches) {
            if (Equality.areEqual(next.source, currentVersion)) {
                patch = next;
                break;
            }
        }
        if (patch == null) return null;
        long patchSize = patch.size;
        String patchHash = patch.sha256;
        String normalizedHash = null;
        if (patchHash == null) {
            normalizedHash = null;
        } else {
            // The hash is trimmed and lowercased with Locale.ROOT before the sha256 pattern check,
            // so the check sees the normalized form.
            String trimmed = StringTrim.trim(patchHash).toString();
            if (trimmed == null) {
                normalizedHash = null;
            } else {
                normalizedHash = CancelSignal.lowercase(Locale.ROOT, trimmed, Locale.ROOT);
            }
        }
        if (normalizedHash == null) return null;
        if (!OfflineStore.sha256Check.matches(normalizedHash)) return null;
        if (patchSize <= 0L) return null;
        PackFileGz gzip = file.gzip;
        // Base size is the gzip size when that is positive, and the plain file size otherwise.
        long baseSize = file.size;
        if (gzip != null) {
            long gzipSize = gzip.size;
            Long gzipSizeBox = gzipSize > 0L ? gzipSize : null;
            if (gzipSizeBox != null) baseSize = gzipSizeBox;
        }
        // a patch is only used when it is smaller than 40% of the full download
        if (baseSize > 0L && patchSize >= baseSize * 0.4) return null;
        return patch;
    }

    public static void ensureNotificationChannel(TakmynApp app) {
        // Channels need API 26. The method returns early on older devices, or when a channel with
        // id "packs" already exists, so repeat calls create nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        Object serviceObj = app.getSystemService("notification");
        serviceObj.getClass();
        NotificationManager manager = (NotificationManager) serviceObj;
        if (manager.getNotificationChannel("packs") != null) return;
        AppContainer container = ContextHolder2.from(app);
        SessionSettings settings = container.repository;
        NotificationSettings uiState = settings.current();
        String langCode = uiState.getLanguageCode();
        FriendsStrings strings = ConverterRegistry.forKind(uiState.language);
        Hooks2.onStop();
        String channelName = strings.packsChannelName();
        // The channel name is localized from the saved language setting, and its importance is
        // low.
        NotificationChannel channel = new NotificationChannel("packs", channelName, NotificationManager.IMPORTANCE_LOW);
        manager.createNotificationChannel(channel);
    }

    public static boolean isHttpsAllowed(Url url, boolean allowAnyHost) {
        String hostVal = url.host;
        Locale rootLocale = Locale.ROOT;
        // Hosts are lowercased with Locale.ROOT first, so host matching ignores case.
        String lowerHost = CancelSignal.lowercase(rootLocale, hostVal, rootLocale);
        boolean isEmulator = lowerHost.equals("10.0.2.2") || lowerHost.equals("localhost") || lowerHost.equals("127.0.0.1");
        boolean isOfficial = lowerHost.equals("appserver.example") || StringMatch.endsWith(lowerHost, ".appserver.example", false);
        String scheme = url.scheme;
        boolean isHttps = Equality.areEqual(scheme, "https");
        // Plain http is allowed only for the loopback and emulator hosts; any other non-https
        // scheme is refused.
        if (!isHttps) {
            boolean isHttp = Equality.areEqual(scheme, "http");
            return isHttp && isEmulator;
        }
        // Over https, any host passes when allowAnyHost is set; otherwise only the official host
        // or its subdomains pass. Https to a loopback host without allowAnyHost is refused.
        if (allowAnyHost || isOfficial) return true;
        return false;
    }

    public static boolean matchesVersionRange(String versionRange, long baseVersion, long targetVersion) {
        if (versionRange == null) return false;
        if (baseVersion < 0L) return false;
        String trimmed = StringTrim.trim(versionRange).toString();
        // The pattern must match the whole trimmed string and supply a start, an end and a max
        // that is either a number or "*".
        GeoMatch match = OfflineStore.versionPattern.matchEntire(trimmed);
        if (match == null) return false;
        String startStr = (String) ((GroupValues) match.groupValues()).get(1);
        Long startVal = StringMatch.toLongOrNull(startStr);
        if (startVal == null) return false;
        long start = startVal.longValue();
        String endStr = (String) ((GroupValues) match.groupValues()).get(2);
        Long endVal = StringMatch.toLongOrNull(endStr);
        if (endVal == null) return false;
        long end = endVal.longValue();
        String maxStr = (String) ((GroupValues) match.groupValues()).get(3);
        // Example: start 5, end 7 and max 9 with base 5 match for target 9 or target 0, but not
        // for target 8. A "*" max matches only when the target is 0 or less.
        if (start != baseVersion) return false;
        if (end < baseVersion) return false;
        if (!Equality.areEqual(maxStr, "*")) {
            Long maxVal = StringMatch.toLongOrNull(maxStr);
            if (maxVal == null) return false;
            long maxVersion = maxVal.longValue();
            if (end >= maxVersion) return false;
            if (targetVersion > 0L) {
                if (maxVersion != targetVersion) return false;
            }
        } else {
            if (targetVersion > 0L) return false;
        }
        return true;
    }
}
