package unnamed;

/** A list's layout as ArgumentTask kind 7 reads it: only its orientation. */
public final class ListLayoutInfo {
    public final Axis orientation;

    public ListLayoutInfo(Axis orientation) {
        this.orientation = orientation;
    }
}
