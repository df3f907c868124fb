package unnamed;

import android.content.Context;

/**
 * The click of DetailsScreenContent kind 13's button (a context, an activity-result launcher and a state); what it
 * launches is in no file: not written.
 */
public final class hx2 implements gk1 {
    public final Context context;
    public final Object launcher;
    public final cu2 state;

    public hx2(Context context, Object launcher, cu2 state) {
        this.context = context;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object a() {
        throw new UnsupportedOperationException("hx2: what the button launches is unknown");
    }
}
