package unnamed;

/**
 * The tag AppHeaderInterceptor puts on a request as it leaves the app: the URL and scheme it was
 * first sent to, so AuthInterceptor can tell a request that was redirected off https.
 */
public final class Tag {
    public final String url;
    public final String scheme;

    public Tag(String url, String scheme) {
        this.url = url;
        this.scheme = scheme;
    }
}
