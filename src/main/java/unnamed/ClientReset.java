/*
 * Clears the shared state holder's preferences, then, under ServiceHolder's lock, raises the live
 * holder's pending counter and posts message code 10 to the front of its handler queue.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

public abstract class ClientReset {
    public static final TaggedLogger LOG = new TaggedLogger("GoogleSignInCommon", new String[0]);

    public static void resetClients(Context context) {
        SharedStateHolder.getInstance(context).clearPreferences();
        Set set = Registration.registrations;
        synchronized (set) {
        }
        Iterator it = set.iterator();
        if (it.hasNext()) {
            ((Registration) it.next()).getClass();
            throw new UnsupportedOperationException();
        }
        // With no ServiceHolder instance nothing is posted; otherwise the counter is raised before
        // the message is queued.
        synchronized (ServiceHolder.instanceLock) {
            ServiceHolder serviceHolder = ServiceHolder.instance;
            if (serviceHolder != null) {
                serviceHolder.pending.incrementAndGet();
                serviceHolder.handler.sendMessageAtFrontOfQueue(serviceHolder.handler.obtainMessage(10));
            }
        }
    }
}
