package unnamed;

// OkHttp's ResponseBody under its shrunk name: h() = contentLength(), f0() = source(). Holds the real one.
public final class my3 {
    public final okhttp3.ResponseBody real;

    public my3(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public final long h() {
        return this.real.contentLength();
    }

    public final cu f0() {
        return new cu(this.real.source());
    }
}
