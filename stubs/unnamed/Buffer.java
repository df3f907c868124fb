package unnamed;

// Stands for Okio's Buffer (okio, final): holds the real one; size is read as a field, taken when
// the wrapper is made and after each write.
public final class Buffer {
    public final okio.Buffer real;
    public long size;

    public Buffer() {
        this(new okio.Buffer());
    }

    Buffer(okio.Buffer real) {
        this.real = real;
        this.size = real.size();
    }

    public final Buffer write(byte[] source, int byteCount) {
        this.real.write(source, 0, byteCount);
        this.size = this.real.size();
        return this;
    }

    // writeUtf8(string, beginIndex, endIndex), called with the indices first.
    public final Buffer writeString(int beginIndex, int endIndex, String string) {
        this.real.writeUtf8(string, beginIndex, endIndex);
        this.size = this.real.size();
        return this;
    }
}
