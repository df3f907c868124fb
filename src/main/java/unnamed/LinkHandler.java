package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import tm.takmyn.core.model.AppLinks;

/**
 * The click actions of the legal links' text buttons (ComposableScreenLambda kind 0): kind 0 opens the privacy
 * policy, kind 1 the terms of use, from the config's AppLinks (fields in that order; labels MapView2 kinds 7, 8).
 */
public final class LinkHandler implements Function0 {
    public final AppLinks appLinks;
    public final Context context;
    public final byte kind;

    public LinkHandler(AppLinks appLinks, Context context, byte kind) {
        this.appLinks = appLinks;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        IntentLauncher.openUri(this.context, this.kind == 0 ? this.appLinks.privacy : this.appLinks.terms);
        return UnitValue.INSTANCE;
    }
}
