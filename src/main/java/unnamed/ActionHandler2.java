/*
 * Default handler: init sets state 8 with a null value, and the event step only null-checks its
 * callback.
 */
package unnamed;

public abstract class ActionHandler2 {
    public static final NoOpAction NOOP = new NoOpAction();

    public void onInit(ActionInit actionInit) {
        actionInit.setState(8, null);
    }

    public void onEvent(ActionEvent actionEvent, ActionCallback actionCallback) {
        actionCallback.getClass();
    }
}
