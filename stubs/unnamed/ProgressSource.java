package unnamed;

// Stands for Okio's RealBufferedSource (okio buffer(source)): the buffered source a body reads from.
public final class ProgressSource {
    public final okio.BufferedSource real;

    public ProgressSource(okio.Source source) {
        this.real = okio.Okio.buffer(source);
    }
}
