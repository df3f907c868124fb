package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The point card's share sheet (TransitUtils.LocationCard shows it while its saveable dialog flag is up): a modal
 * bottom sheet with the place share body (StopScreenContent kind 6: the point sent by SMS, else the share sheet),
 * titled with the card's title; closing it, or finishing a share, runs onDismiss. The body's text after the place (the
 * SMS's "open the coordinates in the app: ...", the messenger text's last line, both non-null) is the point's own
 * app link, takmyn://point?lat&lon&name, which DeepLinkParser reads back without the network.
 */
public final class LocationDialogs {
    private LocationDialogs() {
    }

    public static void dialog(LatLng2 latLng, String title, gk1 onDismiss, Composer composer, int changed) {
        AppContainer container = (AppContainer) composer.consume(ContextHolder2.CURRENT);
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        ExtendedContext strings = ConverterRegistry.current(composer);
        Uri.Builder link = new Uri.Builder().scheme("takmyn").authority("point")
            .appendQueryParameter("lat", String.valueOf(latLng.latitude)).appendQueryParameter("lon", String.valueOf(latLng.longitude));
        if (title != null && !Strings.isBlank(title)) {
            link.appendQueryParameter("name", title);
        }
        BottomSheets.sheet(() -> onDismiss.invoke(), null, BottomSheets.rememberState(6, 2, composer), 0.0f, false, null,
            0L, 0L, 0L, null, null, null,
            ComposableLambdaFactory.rememberComposableLambda(-1240718215,
                new StopScreenContent(container, onDismiss, new GeoPoint(latLng.latitude, latLng.longitude), strings, context, title, link.build().toString()), composer),
            composer, 0, 0);
    }
}
