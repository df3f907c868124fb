package unnamed;

/**
 * Stands for kotlin.jvm.internal.Ref.DoubleRef (invented name; the car trip updater's captured, mutable
 * distance along the route, which its position feed reads and moves on). Ref.DoubleRef is final, so the
 * shape is kept here: one mutable double.
 */
public final class PositionHolder {
    public double distance;
}
