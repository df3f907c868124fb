package unnamed;

// The compiler-outlined material-icon path start (M x,y l dx,dy) under the name the AR toggle's icon reads; ColorUtils builds it.
public final class Paths {
    private Paths() {
    }

    public static PathBuilder startPath(float x, float y, float dx, float dy) {
        return ColorUtils.startPath(x, y, dx, dy);
    }
}
