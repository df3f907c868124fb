package unnamed;

import android.content.Context;

/**
 * kind 0 opens packageName as a URI. kind 1 and every other value dial it as a phone number. kind 7 is the photo
 * viewer bar's add-photo button (PhotoPagerScreen): signed in, it opens the photo picker (callback); otherwise the
 * sign-in screen opens, saying why.
 */
public final class ContextAction implements Action2, Callback3 {
    public final Context context;
    public final String packageName;
    public final byte kind;
    public final Action2 callback;
    public final NavBackStack backStack;
    public final ExtendedContext strings;
    public final ObservableValue settings;

    /**
     * kind is not range-checked. Any value other than 0 and 1 behaves like 1.
     */
    public ContextAction(Context context, String phoneValue, byte kind) {
        this.kind = kind;
        this.context = context;
        this.packageName = phoneValue;
        this.callback = null;
        this.backStack = null;
        this.strings = null;
        this.settings = null;
    }

    public ContextAction(Context context, Action2 callback, NavBackStack backStack, ExtendedContext strings, ObservableValue settings, byte kind) {
        this.kind = kind;
        this.context = context;
        this.packageName = null;
        this.callback = callback;
        this.backStack = backStack;
        this.strings = strings;
        this.settings = settings;
    }

    // kind 15: the call button of a taxi service row (TaxiEstimateFunction), given the TaxiService tapped.
    public ContextAction(Context context, byte kind) {
        this(context, null, kind);
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object service) {
        IntentLauncher.dialPhone(this.context, ((tm.takmyn.core.model.TaxiService) service).phone);
        return UnitValue.INSTANCE;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = this.packageName;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                GeoParser parser = IntentLauncher.schemePattern;
                IntentLauncher.openUri(context, str);
                break;
            case 1:
                GeoParser parser2 = IntentLauncher.schemePattern;
                IntentLauncher.dialPhone(context, str);
                break;
            case 7:
                if (((NotificationSettings) this.settings.getValue()).isEnabled()) {
                    this.callback.invoke();
                } else {
                    this.backStack.push(new ContextHolder3(this.strings.signInToAddPhotos()));
                }
                break;
            default:
                GeoParser parser3 = IntentLauncher.schemePattern;
                IntentLauncher.dialPhone(context, str);
                break;
        }
        return unitValue;
    }
}
