package unnamed;

/** A gesture's state as AnimationStepAction kind 0 gates on it: its status ("waiting" before it is accepted) and its orientation. */
public interface GestureInfo {
    String getStatus();

    LayoutOrientation getOrientation();
}
