package unnamed

// Stands for OkHttp's OkHttpClient (okhttp3) built from a builder, under the name ApiService uses.
typealias HttpClient = RouteOptions
