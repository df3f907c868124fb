package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The place sheet's second row ("link for messengers"): shares the point's name, description and
 * its short link "p<lat,lon>?name=" (the form DeepLinkParser reads back), then runs onDone.
 */
public final class SecondaryActionHandler implements gk1 {
    public final AppContainer container;
    public final gk1 onDone;
    public final GeoPoint location;
    public final ExtendedContext resources;
    public final Context context;
    public final String name;
    public final String description;

    public SecondaryActionHandler(AppContainer container, gk1 onDone, GeoPoint location, ExtendedContext resources, Context context, String name, String description) {
        this.container = container;
        this.onDone = onDone;
        this.location = location;
        this.resources = resources;
        this.context = context;
        this.name = name;
        this.description = description;
    }

    @Override
    public final Object a() {
        String link = this.container.apiService.shareLink("p" + Uri.encode(this.location.lat + "," + this.location.lon));
        if (this.name != null && !Strings.isBlank(this.name)) {
            link = link + "?name=" + Uri.encode(this.name);
        }
        IntentLauncher.share(this.context, StringUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{this.name, this.description, link}), "\n", null, null, null, 62), this.resources.secondaryActionTitle());
        this.onDone.a();
        return UnitValue.INSTANCE;
    }
}
