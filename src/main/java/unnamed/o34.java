package unnamed;

/**
 * Lambda group of icon and text contents built from the strings: kind 3 the remove-stop icon of RouteComposables2.RouteTimeline, kinds 4 and 5 texts of RouteScreen's confirm dialog.
 */
public final class o34 implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public o34(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        sl1 c = composer instanceof sl1 ? (sl1) composer : Composer.of(composer);
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.U();
            return kotlin.Unit.INSTANCE;
        }
        ExtendedContext s = (ExtendedContext) strings;
        if (kind == 3) {
            // The remove-stop button's icon, described by the strings this kind is built with.
            androidx.compose.ui.Modifier described = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(
                    androidx.compose.ui.Modifier.Companion, false, receiver -> {
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, s.removeStop());
                        return kotlin.Unit.INSTANCE;
                    });
            AppUi.sizedIcon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    24.0F, described, 0L, Composer.real(c), 48, 8);
        } else if (kind == 4) {
            Texts.text(s.navigateLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        } else if (kind == 5) {
            // The dialog asks the traffic-sharing consent (e44 opens it while NotificationSettings.pending is null).
            Texts.text(s.trafficDataConsent(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        } else {
            throw new UnsupportedOperationException("route confirm dialog text " + kind + " is unknown");
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
