/*
 * Callback that receives a RouteState each time handle is invoked.
 */
package unnamed;

public interface ChangeListener2 {
    void handle(RouteState state);
}
