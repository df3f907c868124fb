/*
 * Decides whether each outgoing request goes on unchanged or rebuilt. A rebuild is considered when
 * the request's Tag recorded https but its current URL is not https, or when tokenProvider returns
 * false for the URL. It happens only if at least one header from NetworkConstants.AUTH_HEADERS is
 * present, and then addHeader is called on the builder for every listed name.
 */
package unnamed;

import java.util.List;

public final class AuthInterceptor implements RequestInterceptor {
    public final Callback3 tokenProvider;
    public final AppHeaderInterceptor helper;

    public AuthInterceptor(Callback3 tokenProvider) {
        this.tokenProvider = tokenProvider;
        this.helper = new AppHeaderInterceptor((byte) 1);
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        Class tagClass = Tag.class;
        Chain2 r = (Chain2) chain.request;
        // Class.cast lets null through, so a request with no Tag gives a null tag and a null
        // scheme.
        Object tagObject = tagClass.cast(r.tags.get(Tag.class));
        Url url = r.url;
        Tag tag = (Tag) tagObject;
        String scheme = tag != null ? tag.scheme : null;
        // the listed headers are rebuilt when the request left https or the provider rejects its URL
        if (StringUtils.equal(scheme, "https") && !StringUtils.equal(url.scheme, "https") || !(Boolean) this.tokenProvider.invoke(url)) {
            List headerNames = NetworkConstants.AUTH_HEADERS;
            if ((headerNames == null) || !headerNames.isEmpty()) {
                for (Object headerName : headerNames) {
                    String header = (String) headerName;
                    // Finding the first listed header is enough; the rebuilt request then covers
                    // every listed name, not only that one.
                    if (r.resolver.lookup(header) != null) {
                        PathBuilder t = r.newBuilder();
                        for (Object metaObj : NetworkConstants.AUTH_HEADERS) {
                            String meta = (String) metaObj;
                            ((PathBuilder) t.handlers).addHeader(meta);
                        }
                        Chain2 modifiedRequest = t.buildRequest();
                        return chain.proceed(modifiedRequest);
                    }
                }
            }
            return chain.proceed(r);
        } else
            return chain.proceed(r);
    }
}
