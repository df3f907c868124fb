/*
 * Composable content that draws a Material3 TextButton. Its label content is wrapped through ji1
 * and DelayUtils.O, and its click action is a StepLoadCoroutine built from the captured session,
 * navigator, mode, key, options, provider and both callbacks. The action is remembered in the
 * composition. It is rebuilt on first composition or when any of session, navigator, mode, key,
 * options or provider changes.
 */
package unnamed;

public final class ScreenContentLambda implements wk1 {

    public final ItemStorage session;
    public final SearchHistory navigator;
    public final int mode;
    public final Object key;
    public final NavBackStack options;
    public final MapController3 provider;
    public final InstallFlag onClick;
    public final InstallFlag onDismiss;
    public final ExtendedContext content;

    public ScreenContentLambda(ItemStorage session, SearchHistory navigator, int mode, Object key, NavBackStack options, MapController3 provider, InstallFlag onClick, InstallFlag onDismiss, ExtendedContext content) {
        this.session = session;
        this.navigator = navigator;
        this.mode = mode;
        this.key = key;
        this.options = options;
        this.provider = provider;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sl1 composer = (sl1) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            ItemStorage session = this.session;
            // The non-short-circuit | makes every composer change check run on each pass. With ||,
            // the checks after the first change would be skipped.
            boolean changed = composer.h(session) | composer.f(this.navigator);
            int i = this.mode;
            boolean changedWithMode = changed | composer.d(i);
            Object key = this.key;
            boolean changedWithKey = changedWithMode | composer.h(key);
            NavBackStack options = this.options;
            boolean changedWithOptions = changedWithKey | composer.h(options);
            MapController3 provider = this.provider;
            boolean changedWithProvider = changedWithOptions | composer.h(provider);
            Object remembered = composer.O();
            // onClick and onDismiss are not compared, so a change to only those callbacks keeps
            // the previously remembered action.
            if (changedWithProvider || remembered == EmptyMarker.a) {
                StepLoadCoroutine stepLoadCoroutine = new StepLoadCoroutine(this.onClick, session, this.navigator, i, key, this.onDismiss, options, provider);
                composer.k0(stepLoadCoroutine);
                remembered = stepLoadCoroutine;
            }
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) DelayUtils.O(605958618, new ji1(this.content, (byte) 28), composer), Composer.real(composer), 805306368, 510);
        } else {
            composer.U();
        }
        return UnitValue.INSTANCE;
    }
}
