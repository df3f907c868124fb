package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * R8-merged class (shrunk name); kind 1 is androidx.compose.ui.graphics.vector.PathBuilder, whose calls
 * hand on to the library's builder: a = nodes, o moveTo, m lineTo, n lineToRelative, k/l horizontal lines
 * (absolute/relative), t/u vertical lines, h/i curves, p/q reflective curves, g close.
 */
public final class gq1 {
    private final PathBuilder path = new PathBuilder();
    public final List<PathNode> a = path.getNodes();
    public final byte kind;

    public gq1(byte kind) {
        this.kind = kind;
    }

    public final void g() {
        path.close();
    }

    public final void h(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final void i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void k(float x) {
        path.horizontalLineTo(x);
    }

    public final void l(float dx) {
        path.horizontalLineToRelative(dx);
    }

    public final void m(float x, float y) {
        path.lineTo(x, y);
    }

    public final void n(float dx, float dy) {
        path.lineToRelative(dx, dy);
    }

    public final void o(float x, float y) {
        path.moveTo(x, y);
    }

    public final void p(float x1, float y1, float x2, float y2) {
        path.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public final void q(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public final void t(float y) {
        path.verticalLineTo(y);
    }

    public final void u(float dy) {
        path.verticalLineToRelative(dy);
    }

    // kind 0 = okhttp3.Headers.Builder: f() builds the headers.
    public final okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();

    public final okhttp3.Headers f() {
        return this.headers.build();
    }
}
