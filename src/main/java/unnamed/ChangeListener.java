/*
 * Callback that receives a ListPosition and a boolean flag on each change.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(ListPosition position, boolean position2);
}
