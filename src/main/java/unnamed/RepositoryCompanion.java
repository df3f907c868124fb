package unnamed;

import java.util.Locale;

import okhttp3.HttpUrl;
import tm.takmyn.core.net.hosts.HostsRepository;

/** HostsRepository's helpers: the base it starts from, URL normalizing and the base domain. */
public final class RepositoryCompanion {
    /**
     * The base the host list hangs from. Set by the system property takmyn.api.base (for example a
     * server on this machine) or here before the app starts; otherwise the placeholder host.
     */
    public static volatile String DEFAULT_BASE = System.getProperty("takmyn.api.base", "https://api.service.example/");

    /**
     * An http(s) URL without user info, query, fragment or trailing '/', so that two spellings of
     * one base compare equal and "/v1/..." can be appended; null when it does not parse.
     */
    public static String normalizeUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url.trim());
        if (parsed == null) {
            return null;
        }
        String text = parsed.newBuilder().username("").password("").query(null).fragment(null).build().toString();
        while (text.endsWith("/")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * The registrable part of a host name: the last two labels, or three when the second-to-last
     * is a known suffix such as "com" ("maps.example.com.tm" gives "example.com.tm"); null for a
     * single label.
     */
    public static String baseDomain(String host) {
        String[] labels = host.toLowerCase(Locale.ROOT).split("\\.");
        int count = labels.length;
        if (count < 2) {
            return null;
        }
        int keep = count >= 3 && HostsRepository.knownSuffixes.contains(labels[count - 2]) ? 3 : 2;
        StringBuilder domain = new StringBuilder();
        for (int i = count - keep; i < count; i++) {
            if (domain.length() > 0) {
                domain.append('.');
            }
            domain.append(labels[i]);
        }
        return domain.toString();
    }
}
