package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines builders merged under an invented name: launch, launchJob and x are
 * launch (default mask last, as b14.x), runWithContext is withContext, handleException is handleCoroutineException.
 */
public abstract class AbstractTurnFormatter {
    // The shrunk class is also the base of the voice formatters (one per Language, see
    // TextUtils2.toTravelMode): the pieces of one instruction, the language, a turn onto a street.
    public abstract java.util.List getVoiceSteps(Maneuver2 step);

    // animation's AnimatedVisibility(visible, modifier, enter, exit, label, content) merged under this name too (the
    // results screen's "search here"): Reveal.animated's.
    public static void AnimatedVisibility(boolean visible, Object modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, Object content, Object composer, int changed, int mask) {
        Reveal.animated(visible, modifier, enter, exit, label, content, composer, changed);
    }

    public abstract Language getLanguage();

    public abstract java.util.List buildSegmentSteps(String type, String street, Integer exit);

    // The phrase VoiceGuide voices: the pieces of the request, and for a turn onto a named street
    // the same turn without the street, for when the street has no clip.
    public VoiceSegments build(Maneuver2 request) {
        VoiceSegments fallback = null;
        if (request instanceof Maneuver3 && ((Maneuver3) request).street != null) {
            Maneuver3 m = (Maneuver3) request;
            fallback = new VoiceSegments(getVoiceSteps(new Maneuver3(m.type, null, m.exit, m.distanceM, m.then)), null, getLanguage());
        }
        return new VoiceSegments(getVoiceSteps(request), fallback, getLanguage());
    }

    // Voice-pack clip name of a camera or road-event alert, as SignNameMapper names them: the route's cameras
    // (speed, mobile, redlight, average) are camera_* signs, road events event_* ("event_other" already is one).
    public static String turnKey(String cameraType) {
        switch (cameraType) {
            case "speed": case "mobile": case "redlight": case "average":
                return "camera_" + cameraType;
            default:
                return cameraType.startsWith("event_") ? cameraType : "event_" + cameraType;
        }
    }

    public static b14.LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }

    public static b14.LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block) {
        return b14.x(scope, context, start, block, 0);
    }

    public static b14.LaunchedJob launchJob(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }

    public static b14.LaunchedJob x(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        return b14.x(scope, context, start, block, mask);
    }

    public static Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return b14.I(context, block, continuation);
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    // The language formatters' duration split and distance text (see FormatUtils), read under this name.
    public static Pair splitHoursMinutes(double seconds) {
        ValuePair split = FormatUtils.splitHoursMinutes(seconds);
        return new Pair(split.first, split.second);
    }

    public static String formatDistanceUnits(double metres, boolean decimalComma, String metreUnit, String kilometreUnit) {
        return FormatUtils.formatMetric(metres, decimalComma, metreUnit, kilometreUnit);
    }

    public static String l(double metres, boolean decimalComma, String metreUnit, String kilometreUnit) {
        return FormatUtils.formatMetric(metres, decimalComma, metreUnit, kilometreUnit);
    }

    // The written instruction for one maneuver in this formatter's language (no distance): the string
    // tables read it as format(type, street, exit).text().
    public VoiceSegments format(String type, String street, Integer exit) {
        return new VoiceSegments(buildSegmentSteps(type, street, exit), null, getLanguage());
    }

    /** Modifier.toggleable(value, enabled, role, onValueChange) in its $default form: mask bit 1 leaves enabled at true. */
    public static Modifier2 toggleable(androidx.compose.ui.Modifier modifier, boolean value, boolean enabled, Key role,
            kotlin.jvm.functions.Function1 onValueChange, int mask) {
        androidx.compose.ui.Modifier m = modifier == null ? androidx.compose.ui.Modifier.Companion : Modifier2.unwrap(modifier);
        return Modifier2.of(role.toggleable(m, value, (mask & 2) != 0 || enabled, onValueChange));
    }

    // The icon ComposeLambda2 kind 27 draws (a kind nothing builds); nothing tells which icon it is.
    public static androidx.compose.ui.graphics.vector.ImageVector iconVector() {
        throw new UnsupportedOperationException("which icon ComposeLambda2 kind 27 draws");
    }

    // render: the composable LambdaWrapper kind 0 restarts (built nowhere); its body is lost.
    public static void render(Action2 content, ComposerScope composer, int changed) {
        throw new UnsupportedOperationException("the composable LambdaWrapper kind 0 restarts is lost");
    }

    // The icon beside MapContentRenderer kind 24's turn label: Filled.TurnRight.
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.filled.TurnRightKt.getTurnRight(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
