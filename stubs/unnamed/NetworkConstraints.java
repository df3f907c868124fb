package unnamed;

// Stands for androidx.work's NetworkRequestCompat (another name of NetworkRequestHolder).
public final class NetworkConstraints extends NetworkRequestHolder {
    public NetworkConstraints(Object request) {
        super(request);
    }
}
