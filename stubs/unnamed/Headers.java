package unnamed;

// Stands for OkHttp's Headers (okhttp3, final): holds the real headers; get is also read as lookup.
public final class Headers {
    public final okhttp3.Headers real;

    Headers(okhttp3.Headers real) {
        this.real = real;
    }

    public String get(String name) {
        return this.real.get(name);
    }

    public String lookup(String name) {
        return this.real.get(name);
    }

    // Headers.Builder
    public static final class Builder {
        private final okhttp3.Headers.Builder real = new okhttp3.Headers.Builder();

        public Builder add(String name, String value) {
            this.real.add(name, value);
            return this;
        }

        public Headers build() {
            return new Headers(this.real.build());
        }
    }
}
