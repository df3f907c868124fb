package unnamed;

// Stands for OkHttp's Request.Builder (okhttp3) with the fields the shrunk code writes and reads: url,
// and headers / handlers, which the callers cast back to PathBuilder (or HeadersBuilder) to edit the
// headers, so both name this builder; the header calls go to the real builder.
public final class PathBuilder implements HeadersBuilder {
    private final okhttp3.Request.Builder real;
    public Url url;
    public final Object headers;
    public final Object handlers;

    // new Request.Builder(): GET, no URL until setUrl.
    public PathBuilder() {
        this(new okhttp3.Request.Builder(), null);
    }

    PathBuilder(okhttp3.Request.Builder real, Url url) {
        this.real = real;
        this.url = url;
        this.headers = this;
        this.handlers = this;
    }

    // Headers.Builder.set: replaces every value of the header.
    public PathBuilder set(String name, String value) {
        this.real.header(name, value);
        return this;
    }

    public PathBuilder removeAll(String name) {
        this.real.removeHeader(name);
        return this;
    }

    @Override
    public PathBuilder removeHeader(String name) {
        this.real.removeHeader(name);
        return this;
    }

    // The shrunk name AuthInterceptor calls with one header name to drop it (the auth headers are
    // stripped when a request leaves https or its host).
    public PathBuilder addHeader(String name) {
        this.real.removeHeader(name);
        return this;
    }

    // url(String): an http(s) URL, else IllegalArgumentException as the real builder throws
    public PathBuilder setUrl(String url) {
        this.url = new Url(okhttp3.HttpUrl.get(url));
        return this;
    }

    public PathBuilder header(String name, String value) {
        this.real.header(name, value);
        return this;
    }

    // tag(type, value)
    public PathBuilder setService(Class type, Object tag) {
        this.real.tag(type, tag);
        return this;
    }

    public PathBuilder tag(Class type, Object tag) {
        this.real.tag(type, tag);
        return this;
    }

    public Chain2 build() {
        return new Chain2(this.real.url(this.url.real).build());
    }

    public Chain2 buildRequest() {
        return build();
    }

    // The icon code names Compose's vector PathBuilder the same (new PathBuilder((byte) 1)): the path
    // commands go to the real builder; nodes is its node list, which grows with each command.
    private androidx.compose.ui.graphics.vector.PathBuilder path;
    public java.util.List nodes;
    public java.util.List sourceNodes;

    public PathBuilder(byte kind) {
        this(null, null);
        this.path = new androidx.compose.ui.graphics.vector.PathBuilder();
        this.nodes = this.path.getNodes();
        this.sourceNodes = this.nodes;
    }

    public PathBuilder close() { this.path.close(); return this; }
    public PathBuilder moveTo(float x, float y) { this.path.moveTo(x, y); return this; }
    public PathBuilder moveToRelative(float dx, float dy) { this.path.moveToRelative(dx, dy); return this; }
    public PathBuilder lineTo(float x, float y) { this.path.lineTo(x, y); return this; }
    public PathBuilder lineToRelative(float dx, float dy) { this.path.lineToRelative(dx, dy); return this; }
    public PathBuilder relativeLineTo(float dx, float dy) { return lineToRelative(dx, dy); }
    public PathBuilder horizontalLineTo(float x) { this.path.horizontalLineTo(x); return this; }
    public PathBuilder horizontalTo(float x) { return horizontalLineTo(x); }
    public PathBuilder horizontalLineToRelative(float dx) { this.path.horizontalLineToRelative(dx); return this; }
    public PathBuilder relativeHorizontal(float dx) { return horizontalLineToRelative(dx); }
    public PathBuilder relativeHorizontalLineTo(float dx) { return horizontalLineToRelative(dx); }
    public PathBuilder verticalLineTo(float y) { this.path.verticalLineTo(y); return this; }
    public PathBuilder verticalTo(float y) { return verticalLineTo(y); }
    public PathBuilder verticalLineToRelative(float dy) { this.path.verticalLineToRelative(dy); return this; }
    public PathBuilder relativeVertical(float dy) { return verticalLineToRelative(dy); }
    public PathBuilder relativeVerticalLineTo(float dy) { return verticalLineToRelative(dy); }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.path.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public PathBuilder arcTo(float rx, float ry, float rotation, boolean large, boolean sweep, float x, float y) {
        this.path.arcTo(rx, ry, rotation, large, sweep, x, y);
        return this;
    }

    public PathBuilder arcToRelative(float rx, float ry, float rotation, boolean large, boolean sweep, float dx, float dy) {
        this.path.arcToRelative(rx, ry, rotation, large, sweep, dx, dy);
        return this;
    }
}
