/*
 * Holds one AppUi reference, set at construction and never reassigned.
 */
package unnamed;

public final class Delegate {
    public final AppUi delegate;

    public Delegate(AppUi appUi) {
        this.delegate = appUi;
    }
}
