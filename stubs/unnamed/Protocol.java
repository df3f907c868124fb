package unnamed;

// Stands for OkHttp's Protocol (okhttp3) under the shrunk name; real gives the library's constant.
public enum Protocol {
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1);

    public final okhttp3.Protocol real;

    Protocol(okhttp3.Protocol real) {
        this.real = real;
    }
}
