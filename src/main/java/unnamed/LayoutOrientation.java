package unnamed;

/** A gesture's orientation (GestureInfo); AnimationStepAction kind 0 tells horizontal from the rest. */
public enum LayoutOrientation {
    Horizontal
}
