package unnamed;

import okhttp3.HttpUrl;

// Stands for OkHttp's HttpUrl.Builder (okhttp3) as the shrunk code parses with it: parse(base, text)
// then build(); a text that is no http(s) URL throws IllegalArgumentException, as the real parse does.
public final class UrlBuilder {
    private HttpUrl parsed;

    public final UrlBuilder parse(Url base, String input) {
        HttpUrl url = base != null ? base.real.resolve(input) : HttpUrl.get(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.parsed = url;
        return this;
    }

    public final Url build() {
        return new Url(this.parsed);
    }
}
