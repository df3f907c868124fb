/*
 * Pairs an ActionOwner with a Callback3. The constructor throws NullPointerException for a null
 * action, while owner may be null.
 */
package unnamed;

public final class ScopedAction {
    public final ActionOwner owner;
    public final Callback3 action;

    public ScopedAction(ActionOwner owner, Callback3 action) {
        action.getClass();
        this.owner = owner;
        this.action = action;
    }
}
