/*
 * Bundles an Android Context with a CoroutineScope, both final and set once by the constructor, so
 * a screen's work can carry them together.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

// A screen's context and scope (TaskDispatcher kinds 15/16).
public final class ScreenEnvironment {
    public final Context context;
    public final CoroutineScope scope;

    public ScreenEnvironment(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }
}
