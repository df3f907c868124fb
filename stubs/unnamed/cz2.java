package unnamed;

// Stands for androidx.work's NetworkRequestCompat (shrunk name of NetworkRequestHolder).
public final class cz2 extends NetworkRequestHolder {
    public cz2(Object request) {
        super(request);
    }
}
