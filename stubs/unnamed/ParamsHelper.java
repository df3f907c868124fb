package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Grab-bag the app calls ParamsHelper. Its modifier members stand for
 * androidx.compose.ui.ComposedModifierKt.materializeModifier (what an expanded Layout body calls before
 * setting a node's modifier), foundation's background and ui's onGloballyPositioned; render is the app's own
 * sign-in body, which R8 merged into it.
 */
public abstract class ParamsHelper {
    // ParamsBase extends it (an R8 holder chain).
    protected ParamsHelper() {
    }

    /**
     * The sign-in screen's Scaffold body (RouteOverlayParams hands it its captures): the app's own, lost with the
     * first commit; AuthScreens.body draws it. The captures whose roles no file tells are not read.
     */
    public static void render(ContextHolder3 route, ExtendedContext strings, boolean signInForm, AuthViewModel viewModel, String target, InstallFlag login, InstallFlag code, InstallFlag password, InstallFlag name, boolean byPassword, boolean resetting, ContactType contactType, java.util.List items, InstallFlag contact, InstallFlag formError, boolean registering, boolean email, InstallFlag busy, java.util.ArrayList codeSignIn, AppContainer container, InstallFlag stateD, InstallFlag stateE, InstallFlag stateF, boolean flagE, InstallFlag stateG, SizeProvider2 padding, Object composer, int changed) {
        AuthScreens.body(route, strings, signInForm, viewModel, target, login, code, password, name, byPassword, resetting, contactType, contact, formError, registering, email, busy, codeSignIn, padding, composer);
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        return Modifier2.of(ComposedModifierKt.materializeModifier(composer, Modifier2.unwrap(modifier)));
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 resolveModifier(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 applyParams(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 rememberModifier(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 modifierFor(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 buildModifier(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 E(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 D(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    public static Modifier2 background(Modifier modifier, long color, Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }

    // The same under PhotoPagerScreen's shrunk name.
    public static Modifier2 n(Modifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }

    public static Modifier2 withBackground(Modifier modifier, long color, Shape shape) {
        return ModifierCalls.background(modifier, color, shape);
    }

    public static Modifier2 onPositioned(Modifier modifier, Callback3 onPositioned) {
        return ModifierCalls.onGloballyPositioned(modifier, onPositioned);
    }

    // kotlinx.coroutines' cancellation exceptions share one empty stack trace (no stack walk).
    public static final StackTraceElement[] cancelStack = RouteComposables2.EMPTY_STACK_TRACE;

    // androidx.browser's CustomTabsClient.getPackageName(context, null): the default browser when it
    // serves Custom Tabs, else the first package that does, else null.
    public static String customTabsPackage(android.content.Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        android.content.Intent browse = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("http://"));
        android.content.pm.ResolveInfo preferred = pm.resolveActivity(browse, 0);
        String defaultPackage = preferred != null && preferred.activityInfo != null ? preferred.activityInfo.packageName : null;
        java.util.List<String> packages = new java.util.ArrayList<>();
        for (android.content.pm.ResolveInfo info : pm.queryIntentActivities(browse, 0)) {
            android.content.Intent service = new android.content.Intent("android.support.customtabs.action.CustomTabsService").setPackage(info.activityInfo.packageName);
            if (pm.resolveService(service, 0) != null) {
                packages.add(info.activityInfo.packageName);
            }
        }
        if (defaultPackage != null && packages.contains(defaultPackage)) {
            return defaultPackage;
        }
        return packages.isEmpty() ? null : packages.get(0);
    }

    // The detail section CombinedFunction2 draws (nothing builds that kind); its body is unknown.
    public static void a(DetailSection section, Object composer, int changed) {
        throw new UnsupportedOperationException("detail section");
    }
}
