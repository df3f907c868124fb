package unnamed;

// Okio's Buffer under its shrunk name: g = size, read when the wrapper is made. Holds the real one.
public final class pt {
    public final okio.Buffer real;
    public final long g;

    public pt(okio.Buffer real) {
        this.real = real;
        this.g = real.size();
    }
}
