package unnamed;

// Stands for OkHttp's HttpUrl (okhttp3) as a request's url, where the shrunk code also reads the URL
// text as raw.
public final class RequestUrl extends Url {
    public final String raw;

    public RequestUrl(okhttp3.HttpUrl real) {
        super(real);
        this.raw = this.url;
    }
}
