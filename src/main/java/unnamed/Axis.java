package unnamed;

/** A layout's main axis: PackedOffset's single-axis check and ArgumentTask kind 7's size sums read it. */
public enum Axis {
    Vertical,
    Horizontal
}
