package unnamed;

/**
 * What ViewClickAction implements: a click performed on something (the view's click sound). The shrunk interface's
 * invented name was ClickAction, which the car preview's first-commit click listener class bears too.
 */
public interface ClickPerformer {
    void performClick();
}
