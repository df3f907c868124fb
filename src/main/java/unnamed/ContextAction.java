package unnamed;

import android.content.Context;

/**
 * kind 0 opens packageName as a URI. kind 1 and every other value dial it as a phone number.
 */
public final class ContextAction implements Action2 {
    public final Context context;
    public final String packageName;
    public final byte kind;

    /**
     * kind is not range-checked. Any value other than 0 and 1 behaves like 1.
     */
    public ContextAction(Context context, String phoneValue, byte kind) {
        this.kind = kind;
        this.context = context;
        this.packageName = phoneValue;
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
            default:
                GeoParser parser3 = IntentLauncher.schemePattern;
                IntentLauncher.dialPhone(context, str);
                break;
        }
        return unitValue;
    }
}
