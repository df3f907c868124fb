package unnamed;

import okhttp3.OkHttpClient;

// Stands for OkHttp's OkHttpClient (okhttp3) under the name the hosts code gives it; u33 is one, so
// the app's client goes where a RouteOptions is asked for.
public class RouteOptions extends OkHttpClient {

    public RouteOptions(OkHttpClient.Builder builder) {
        super(builder);
    }
}
