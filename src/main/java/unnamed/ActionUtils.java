package unnamed;

/**
 * Holder of the results sheet's top-level functions (OpenStopAction names it as the owner of
 * ResultsSheet$openStop); BaseLayer extends it. Members are added as their callers come in.
 */
public abstract class ActionUtils {
    protected ActionUtils() {
    }

    // The OTP purpose the server expects for a sign-in screen: REGISTER and RESET ask for their
    // own code, SIGNIN and LOGIN sign in with it.
    public static String purposeOf(AuthScreen mode) {
        switch (mode) {
            case REGISTER: return "register";
            case RESET: return "reset";
            default: return "signin";
        }
    }

    // The "loading" item of the stop and line lists (DispatchLambda), built once as the composable singletons are.
    public static final ra0 loadingItem = new ra0(-1530021, false, new LoadingListItem());

    // The leading icons of the building sheet's rows (BuildingComposable): the address row's place pin and the
    // report row's flag, built once as the composable singletons are (mask 12: modifier and tint at their defaults).
    public static final Composable startIcon = new Composable(-1409461184, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                ContainerDrawer.icon(androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 0, 12);
                return kotlin.Unit.INSTANCE;
            });

    public static final Composable endIcon = new Composable(-1409461185, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                ContainerDrawer.icon(androidx.compose.material.icons.filled.ReportKt.getReport(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 0, 12);
                return kotlin.Unit.INSTANCE;
            });
}
