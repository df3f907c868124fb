package unnamed;

/** The drag progress CombinedFunction2 case 15 stores. */
public final class DragProgress {
    public float f;
}
