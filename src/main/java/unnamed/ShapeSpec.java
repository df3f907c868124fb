package unnamed;

// The shape Options starts with (DEFAULT); no member is read.
public final class ShapeSpec {
    public static final ShapeSpec DEFAULT = new ShapeSpec();
}
