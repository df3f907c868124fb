/*
 * showItem runs a launched effect keyed on a location request. The ActionDispatcher is remembered
 * in the composition and recreated only when the request changes or nothing was stored yet. It
 * then registers a restart lambda with the recompose scope, which calls showItem again with the
 * same request.
 */
package unnamed;

public abstract class ComposeUtils {

    public static final gx0 defaultTheme = new gx0(new f72((byte) 22), (byte) 1);

    public static final void showItem(LocationRequest2 request, sl1 composer, int changed) {
        composer.b0(-2133497565);
        // The flags get bit value 4 when the request changed and 2 when it did not, then are OR'd
        // with the caller's flags. composer.R uses them to decide whether to run or skip.
        int dirty = (composer.h(request) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            boolean requestChanged = composer.h(request);
            Object remembered = composer.O();
            if (requestChanged || remembered == EmptyMarker.a) {
                remembered = new ActionDispatcher(request, (byte) 27);
                composer.k0(remembered);
            }
            CoroutineUtil.launchedEffect(request, (Callback3) remembered, composer);
        } else {
            composer.U();
        }
        ScopeUpdate scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (again, flags) -> {
                showItem(request, (sl1) again, UiHelpers2.interleaveBits(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
