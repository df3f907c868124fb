package unnamed;

import android.content.Context;

/**
 * The place sheet's second row ("link for messengers"), under the name StopScreenContent kind 6 builds it by: the
 * point share of ActionRunnable kind 8 (the same seven values: its short link "p<lat>,<lon>", the title and the
 * sheet's description go to the share sheet, then onDone runs).
 */
public final class SecondaryActionHandler implements gk1 {
    public final ActionRunnable share;

    public SecondaryActionHandler(AppContainer container, gk1 onDone, GeoPoint location, ExtendedContext resources, Context context, String name, String description) {
        this.share = new ActionRunnable(container, onDone::a, location, resources, context, name, description);
    }

    @Override
    public final Object a() {
        return this.share.invoke();
    }
}
