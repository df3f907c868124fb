package unnamed;

import android.content.Context;

/**
 * The point card's share sheet (TransitUtils.LocationCard shows it while its saveable dialog flag is up): a modal
 * bottom sheet with the place share body (StopScreenContent kind 6: the point sent by SMS, else the share sheet),
 * titled with the card's title; closing it, or finishing a share, runs onDismiss.
 */
public final class LocationDialogs {
    private LocationDialogs() {
    }

    public static void dialog(LatLng2 latLng, String title, gk1 onDismiss, Composer composer, int changed) {
        AppContainer container = (AppContainer) composer.consume(ContextHolder2.CURRENT);
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        ExtendedContext strings = ConverterRegistry.current(composer);
        BottomSheets.sheet(() -> onDismiss.invoke(), null, BottomSheets.rememberState(6, 2, composer), 0.0f, false, null,
            0L, 0L, 0L, null, null, null,
            ComposableLambdaFactory.rememberComposableLambda(-1240718215,
                new StopScreenContent(container, onDismiss, new GeoPoint(latLng.latitude, latLng.longitude), strings, context, title, null), composer),
            composer, 0, 0);
    }
}
