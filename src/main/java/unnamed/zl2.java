/*
 * Draws the transit chip's text from the route state and strings, as either a two- or
 * three-argument composable lambda; the three-argument one drops its scope and forwards.
 */
package unnamed;

/**
 * Lambda group (kind 18): the transit chip's label in RouteComposables2.RouteDetails.
 */
public final class zl2 implements wk1, xk1 {
    public final RouteState state;
    public final Object strings;
    public final byte kind;

    public zl2(RouteState state, Object strings, byte kind) {
        this.state = state;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A composer already of type sl1 is used as is; any other goes through Composer.of.
        sl1 c = composer instanceof sl1 ? (sl1) composer : Composer.of(composer);
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.U();
            return kotlin.Unit.INSTANCE;
        }
        // Transit chip: the departure label, with the chosen departure time when one is set.
        ExtendedContext s = (ExtendedContext) strings;
        java.time.ZonedDateTime departure = state.departureTime;
        // With no departure time the label shows alone; at 7:05 it is the label, a space and
        // "07:05", two-digit fields formatted under Locale.ROOT.
        String label = departure == null ? s.departureLabel()
                : s.departureLabel() + " " + String.format(java.util.Locale.ROOT, "%02d:%02d", departure.getHour(), departure.getMinute());
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
