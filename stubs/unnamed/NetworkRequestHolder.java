package unnamed;

// Stands for androidx.work's NetworkRequestCompat: holds an optional android.net.NetworkRequest.
public class NetworkRequestHolder {
    public final Object request;

    public NetworkRequestHolder(Object request) {
        this.request = request;
    }
}
