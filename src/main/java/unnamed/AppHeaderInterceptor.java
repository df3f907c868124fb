/*
 * Adds request metadata inside an interceptor chain, with the behaviour chosen by the kind byte
 * fixed at construction. Kind 0 rebuilds every request with an X-App-Version header of "17" and a
 * fixed User-Agent. Any other kind attaches a Tag built from the URL's raw text and its
 * description, then passes the request on.
 */
package unnamed;

public final class AppHeaderInterceptor implements Interceptor {
   public final byte kind;

   @Override
   public final Response intercept(Chain chain) throws java.io.IOException {
      switch (this.kind) {
         case 0: {
            PathBuilder builder = ((Chain2)chain.request).newBuilder();
            String version = String.valueOf(17);
            version.getClass();
            ((PathBuilder)builder.headers).set("X-App-Version", version);
            ((PathBuilder)builder.headers).set("User-Agent", "ExampleMaps-Android/1.4.3 MapLibre");
            return chain.proceed(builder.build());
         }
         default: {
            Chain2 request = (Chain2)chain.request;
            // A request that already carries a Tag is forwarded as is, so an existing tag is never
            // overwritten.
            if (Tag.class.cast(request.tags.get(Tag.class)) != null) {
               return chain.proceed(request);
            } else {
               PathBuilder builder = request.newBuilder();
               RequestUrl url = request.url;
               String raw = url.raw;
               HostFailoverInterceptor.Companion.getClass();
               String description = RequestCompanion.describe(url);
               builder.tag(Tag.class, new Tag(raw, description));
               return chain.proceed(builder.build());
            }
         }
      }
   }

   public AppHeaderInterceptor(byte kind) {
      this.kind = kind;
   }
}
