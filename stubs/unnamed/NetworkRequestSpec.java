package unnamed;

// Stands for androidx.work's NetworkRequestCompat (another name of NetworkRequestHolder).
public final class NetworkRequestSpec extends NetworkRequestHolder {
    public NetworkRequestSpec(Object request) {
        super(request);
    }
}
