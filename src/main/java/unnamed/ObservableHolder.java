/*
 * Holds a listener object and a volatile state, and exposes the state as a ViewHostState. The View
 * constructor stores the view itself in listeners. The no-argument constructor uses an empty
 * CopyOnWriteArraySet and leaves state null.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ObservableHolder implements StateSource {

    public final Object listeners;
    public volatile Object state;

    public ObservableHolder(View host, ViewHostState state) {
        this.listeners = host;
        this.state = state;
    }

    public ObservableHolder() {
        this.listeners = new CopyOnWriteArraySet();
    }

    @Override
    public HostState getState() {
        // The cast happens on every read: a state that is not a ViewHostState throws
        // ClassCastException, and null is returned as is.
        return (ViewHostState) this.state;
    }
}
