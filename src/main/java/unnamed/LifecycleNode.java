/*
 * Keeps a list of child NodeListeners, a copy-on-write list of resources and an enabled flag.
 * closeAll releases each resource according to its type, empties that list, then calls remove on
 * every child and empties the children. setEnabled stores the flag and gives each child its own
 * flag ANDed with it. Subclasses must implement onStop, and the other callbacks do nothing unless
 * overridden.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

// The parameters are activity's BackEventCompat (this base mirrors OnBackPressedCallback, with child listeners).
public abstract class LifecycleNode {

    /**
     * Both closeAll and setEnabled cast each entry to NodeListener, so an entry of any other type
     * throws ClassCastException there.
     */
    public final ArrayList children;
    public boolean enabled;
    /**
     * The copy-on-write iterator in closeAll works on a snapshot, so entries added during the loop
     * are not visited and are then dropped by clear().
     */
    public final CopyOnWriteArrayList closeables;

    public LifecycleNode(boolean enabled) {
        this.children = new ArrayList();
        this.enabled = enabled;
        this.closeables = new CopyOnWriteArrayList();
    }

    public void onItemRemoved(androidx.activity.BackEventCompat userProfile) {
    }

    public void onStart() {
    }

    public abstract void onStop();

    public void onItemAdded(androidx.activity.BackEventCompat userProfile) {
    }

    /* Releases every registered resource, then closes all children. */
    public final void closeAll() {
        try {
            CopyOnWriteArrayList closeables = this.closeables;
            Iterator iterator = closeables.iterator();
            while (iterator.hasNext()) {
                Object closeable = iterator.next();
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                    continue;
                }
                if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    // The shared common pool is skipped and never shut down.
                    if (service == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    // The service gets a shutdown, then waits in one-day slices until it
                    // terminates. The first interrupt escalates to shutdownNow, later ones are
                    // absorbed, and the thread's interrupt status is restored once waiting ends.
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    continue;
                }
                if (closeable instanceof TypedArray) {
                    ((TypedArray) closeable).recycle();
                    continue;
                }
                if (closeable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closeable).release();
                    continue;
                }
                // Any other type throws IllegalArgumentException, leaving later resources
                // unreleased and both lists uncleared.
                if (!(closeable instanceof MediaDrm)) {
                    throw new IllegalArgumentException();
                }
                ((MediaDrm) closeable).release();
            }
            closeables.clear();
            ArrayList children = this.children;
            int size = children.size();
            int i = 0;
            while (i < size) {
                Object child = children.get(i);
                i++;
                ((NodeListener) child).remove(); // children hold NodeListeners (LambdaDispatcher kind 7 adds them)
            }
            children.clear();
        } catch (Throwable error) {
            // Any Throwable, checked ones from close() included, is rethrown unchanged without a
            // throws clause.
            throw sneakyThrow(error);
        }
    }

    public final void setEnabled(boolean flag) {
        this.enabled = flag;
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object child = arrayList.get(i);
            i++;
            NodeListener node = (NodeListener) child;
            // Example: with flag true, a child whose own flag is false stays disabled; with flag
            // false, every child is disabled.
            node.setEnabled(node.enabled && flag);
        }
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast lets the
        // original Throwable propagate as is.
        throw (T) thrown;
    }
}
