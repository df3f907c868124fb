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

    // The failed-route banner (ScreenContent kind 11): the status's error as a row, retried on tap as TransportModeContent's
    // rows are (RouteViewModel::retry); a location failure's tap asks for the location (onClick, RouteScreenLambda's
    // onRetry: RouteScreen's permission launcher); hidden when the server's features turn the banner off.
    public static void featureBanner(AppError error, BannerState state, boolean shown, RouteViewModel viewModel, Function0 onClick,
            Composer composer, int changed) {
        if (!shown) {
            return;
        }
        ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
        String message = error instanceof ApiError ? ((ApiError) error).toMessage(strings)
                : error instanceof RouteError ? routeErrorText((RouteError) error, strings) : strings.routeErrorFailed();
        boolean location = error == RouteError.NO_PERMISSION || error == RouteError.LOCATION_OFF || error == RouteError.NO_LOCATION;
        AppUi.ErrorState(0, 2, location ? onClick : (Function0) () -> {
            viewModel.retry();
            return kotlin.Unit.INSTANCE;
        }, composer, null, message);
    }

    // The text RouteComposables2.TransportModeContent shows for each failure kind (PlanError: the same kinds as RouteError).
    static String routeErrorText(RouteError error, ExtendedContext strings) {
        switch (error) {
            case OFFLINE: return strings.linkedErrorText();
            case SERVER: return strings.simpleErrorText();
            case NOT_FOUND: return strings.retryErrorText();
            case TRANSIT_NOT_FOUND: return strings.alternativesErrorText();
            case RATE_LIMITED: return strings.genericErrorText();
            case NO_PERMISSION: return strings.locationRequiredText();
            case LOCATION_OFF: return strings.locationBlockedText();
            case NO_LOCATION: return strings.locationUnavailableText();
            default: return strings.linkedErrorAltText();
        }
    }
}
