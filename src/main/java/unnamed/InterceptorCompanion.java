package unnamed;

/** The host key of a URL (RequestCompanion.hostOf) under the name HostsRepository uses. */
public final class InterceptorCompanion {
    public static String fromUrl(Url url) {
        return RequestCompanion.hostOf(url);
    }
}
