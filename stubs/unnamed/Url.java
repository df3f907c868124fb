package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

// Stands for OkHttp's HttpUrl (okhttp3, final) with the members the shrunk code reads as fields:
// scheme, username, password, host, fragment, queryNamesAndValues (null without a query), url (the
// whole URL as text), isHttps. Holds the real URL.
public class Url {
    public final HttpUrl real;
    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final String fragment;
    public final List queryNamesAndValues;
    public final String url;
    public final boolean isHttps;

    public Url(HttpUrl real) {
        this.real = real;
        this.scheme = real.scheme();
        this.username = real.username();
        this.password = real.password();
        this.host = real.host();
        this.fragment = real.fragment();
        if (real.query() == null) {
            this.queryNamesAndValues = null;
        } else {
            ArrayList namesAndValues = new ArrayList();
            for (int i = 0; i < real.querySize(); i++) {
                namesAndValues.add(real.queryParameterName(i));
                namesAndValues.add(real.queryParameterValue(i));
            }
            this.queryNamesAndValues = namesAndValues;
        }
        this.url = real.toString();
        this.isHttps = real.isHttps();
    }

    public final String encodedPath() {
        return this.real.encodedPath();
    }

    // The link resolved against this URL, or null when it is not a well-formed http(s) URL.
    public final Url resolve(String link) {
        HttpUrl resolved = this.real.resolve(link);
        return resolved != null ? new Url(resolved) : null;
    }

    public final HttpUrlBuilder newBuilder() {
        return new HttpUrlBuilder(this.real.newBuilder(), this.real.encodedQuery());
    }

    // The first value of the named query parameter, or null without one (a redirect's "continue" link).
    public final String queryParameter(String name) {
        return this.real.queryParameter(name);
    }

    @Override
    public String toString() {
        return this.url;
    }
}
