/*
 * Declares two calls: one attaches an ExecutionListener and one compares two items' contents.
 */
package unnamed;

public interface ChangeObserver {

    void setListener(androidx.work.impl.ExecutionListener listener);

    boolean areContentsEqual(Object oldItem, Object newItem);
}
