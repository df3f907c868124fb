package unnamed;

import android.content.Context;

/** What TransitUtils.buildContextState remembers: the context and the location permission request (DispatchTask2 9). */
public final class ContextState {
    public final Context context;
    public final Action2 request;

    public ContextState(Context context, Action2 request) {
        this.context = context;
        this.request = request;
    }
}
