package unnamed;

import java.util.Arrays;
import java.util.List;

/** The API paths HostFailoverInterceptor classifies requests by. */
public final class RequestRoutes {
    // POSTs that only compute an answer (a route) and may go to any host.
    public static final List READ_POST_PATTERNS = Arrays.asList(new PathPattern(".*/v1/route"));
    // Large files that mirrors serve too: packs, voice packs, the app itself.
    public static final List DOWNLOAD_PREFIXES = Arrays.asList("/v1/packs/", "/v1/apps/");
    // The user's own data, read from the active host so a write is seen at once.
    public static final List PRIMARY_READ_PATHS = Arrays.asList("/v1/me/", "/v1/friends/", "/v1/auth/");
}
