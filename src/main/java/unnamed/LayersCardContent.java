package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The content of the layers sheet's closing flow row (ComposableContent kind 10, under its bus-icon "Transit" heading):
 * the app container, the settings state (NotificationSettings) and the strings. Of the stored layer switches
 * (SettingUpdate's layer_* keys) only the public-transport one (layer_otp) is a transit one, and the tables' "Transit
 * stops" has no other reader: the row holds that layer's chip, writing the same setting as the sheet's public-transport
 * toggle (SwitchAction2 kind 8).
 */
public final class LayersCardContent implements Function3 {
    public final Object container;
    public final Object uiState;
    public final Object strings;
    public final byte kind;

    public LayersCardContent(Object container, Object uiState, Object strings, byte kind) {
        this.container = container;
        this.uiState = uiState;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        AppContainer container = (AppContainer) this.container;
        ExtendedContext strings = (ExtendedContext) this.strings;
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            boolean enabled = ((NotificationSettings) ((ds4) this.uiState).getValue()).otpEnabled;
            boolean containerChanged = composer.h(container);
            Object onToggle = composer.O();
            if (containerChanged || onToggle == wb0.a) {
                onToggle = new SwitchAction2(container, (byte) 8);
                composer.k0(onToggle);
            }
            MapWidgets.layerChip(strings.transitStops(), enabled, (Function1) onToggle, composer, 0);
        } else {
            composer.U();
        }
        return te5.a;
    }
}
