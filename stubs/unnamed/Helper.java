package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Invented grab-bag name; launch is kotlinx.coroutines' launch in its $default form (the mask
// says which of context and start were left out), handed on through b14.x.
public final class Helper {
    private Helper() {
    }

    public static b14.LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }

    // material3's Button in its $default form; Buttons.button does the work.
    public static void button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object content, Object composer, int changed, int mask) {
        Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, mask);
    }

    // material3's OutlinedButton in its $default form; Buttons.outlinedButton does the work.
    public static void outlinedButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int mask) {
        Buttons.outlinedButton(onClick, modifier, enabled, content, composer, mask);
    }

    // The failed-route card (ScreenContent kind 11) is the first commit's RouteComposables2.TransportModeContent, shown
    // its kind's text and actions (a retry, RouteViewModel::retry; the offline maps under the no-internet kinds); shown is
    // its showExtras, which only the alternatives' row reads. The rows under the alternatives and location kinds (l34
    // kind 2, v34) are lost: those kinds show their text as a row, retried on tap, or for a location failure asking for
    // the location (onClick, RouteScreenLambda's onRetry: RouteScreen's permission launcher).
    public static void featureBanner(AppError error, BannerState state, boolean shown, RouteViewModel viewModel, Function0 onClick,
            Composer composer, int changed) {
        PlanError kind = (PlanError) error;
        boolean location = kind == PlanError.NO_PERMISSION || kind == PlanError.LOCATION_OFF || kind == PlanError.NO_LOCATION;
        if (kind != PlanError.TRANSIT_NOT_FOUND && !location) {
            RouteComposables2.TransportModeContent(kind, (RouteState) state, shown, viewModel, onClick::invoke, Composer.of(composer), changed);
            return;
        }
        ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
        String message = kind == PlanError.NO_PERMISSION ? strings.locationRequiredText() : kind == PlanError.LOCATION_OFF
                ? strings.locationBlockedText() : kind == PlanError.NO_LOCATION ? strings.locationUnavailableText() : strings.alternativesErrorText();
        AppUi.ErrorState(0, 2, location ? onClick : (Function0) () -> {
            viewModel.retry();
            return kotlin.Unit.INSTANCE;
        }, composer, null, message);
    }
}
