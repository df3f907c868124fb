package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Holder of static functions under an invented name; here collectAsStateWithLifecycle under the callers' names (see k70.w). */
public final class ComposeFieldBinder {
    /**
     * The app's navigation services (a MapController3), set once by TakmynApp.onCreate and read by the
     * car screens. Typed Object: a stub may name only classes in the build.
     */
    public static Object controller;

    private ComposeFieldBinder() {
    }

    public static ChannelHolder collectAsState(StateFlow flow, CoroutineContext context, Object composer, int defaults) {
        return k70.w(flow, context, composer, defaults);
    }

    public static ChannelHolder collectState(StateFlow flow, CoroutineContext context, Object composer, int defaults) {
        return k70.w(flow, context, composer, defaults);
    }

    // The sign-in form's busy flag (a MutableState<Boolean>), as its continue label (ComposableSlot mode 8) reads it.
    public static boolean isLoading(InstallFlag state) {
        return (Boolean) state.getValue();
    }

    // foundation's LazyRow(modifier, state, contentPadding, horizontalArrangement, ...) in its $default form, under the name
    // the results' filter row (ComposeScreens.ContentBlock) calls it by: LazyLists.row's, its content reading the list
    // scope as ua2.
    public static void Button(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content,
            Object composer, int changed, int mask) {
        kotlin.jvm.functions.Function1 items = (kotlin.jvm.functions.Function1) content;
        LazyLists.row(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
                overscroll, (kotlin.jvm.functions.Function1<Object, Object>) scope -> items.invoke(new ua2(((ListScope) scope).real)),
                composer, changed, mask);
    }

    public static ChannelHolder bind(StateFlow flow, CoroutineContext context, Object composer, int defaults) {
        return k70.w(flow, context, composer, defaults);
    }

    // The friends list's sharing row's state line (PartnerHeaderContent): not sharing, sharing with no end, or until a
    // time of day.
    public static String resolveTitle(GeoExpiry state, ExtendedContext strings) {
        if (state instanceof GeoExpiry.Until) {
            return strings.sharingUntil(TimeFormatter.formatDuration(((GeoExpiry.Until) state).until));
        }
        return state == GeoExpiry.Forever.INSTANCE ? strings.sharingNoTimeLimit() : strings.notSharingYourLocation();
    }

    // The delegated read of a remembered MutableState<Boolean> (`val busy by remember { mutableStateOf(false) }`), as
    // DispatchTask2 kind 6 calls it.
    public static boolean isActive(InstallFlag flag) {
        return (Boolean) flag.getValue();
    }

    // The same read as the sign-in form calls it (its busy flag).
    public static boolean isSet(InstallFlag flag) {
        return (Boolean) flag.getValue();
    }

    // labelCircle: the title's circle in UiContentLambda kind 2's row (built nowhere), an app composable whose body is lost.
    public static void labelCircle(String title, boolean selected, float size, Object composer, int changed, int mask) {
        throw new UnsupportedOperationException("UiContentLambda kind 2's label circle is lost");
    }
}
