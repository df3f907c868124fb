package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The content of the layers sheet's closing card (ComposableContent kind 10, under its "Transit" heading): the app
 * container, the settings state (NotificationSettings) and the strings; its first-commit body is lost. Of the stored
 * layer switches (SettingUpdate's layer_* keys) only the stops one is a transit one: the card holds its chip ("Transit
 * stops"), writing the same setting as the sheet's stops switch (SwitchAction2 kind 6).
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
            boolean enabled = ((NotificationSettings) ((ds4) this.uiState).getValue()).showStops;
            boolean containerChanged = composer.h(container);
            Object onToggle = composer.O();
            if (containerChanged || onToggle == wb0.a) {
                onToggle = new SwitchAction2(container, (byte) 6);
                composer.k0(onToggle);
            }
            MapWidgets.layerChip(strings.transitStops(), enabled, (Function1) onToggle, composer, 0);
        } else {
            composer.U();
        }
        return te5.a;
    }
}
