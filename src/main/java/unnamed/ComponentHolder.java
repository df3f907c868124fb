/*
 * A drawable component that can be detached from a host dispatcher, which receives the component
 * on detach.
 */
package unnamed;

public abstract class ComponentHolder {

    public ActionDispatcher host;

    public abstract void onEvent(androidx.compose.ui.graphics.drawscope.DrawScope dispatcher);

    public Callback3 currentHost() {
        return host;
    }

    /**
     * Does nothing when no host is set; currentHost can be overridden.
     */
    public final void detach() {
        Callback3 currentHost = currentHost();
        if (currentHost != null) {
            currentHost.accept(this);
        }
    }

    public void setHost(ActionDispatcher dispatcher) {
        this.host = dispatcher;
    }
}
