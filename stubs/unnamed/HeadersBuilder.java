package unnamed;

// Stands for the header editing of OkHttp's Request.Builder (okhttp3) as HostFailoverInterceptor casts
// the builder's headers to it; PathBuilder is the one implementation.
public interface HeadersBuilder {
    HeadersBuilder removeHeader(String name);
}
