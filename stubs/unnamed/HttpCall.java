package unnamed;

// Stands for OkHttp's Call (okhttp3.Call) under the name Callback's methods take.
public interface HttpCall extends okhttp3.Call {
}
