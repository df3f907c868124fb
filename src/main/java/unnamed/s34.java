/*
 * Composes one text line for a stop card in the route timeline. It shows the stop's label from
 * RouteViewModel.placeLabel, or the choose-a-point hint while ref is null. b drops its scope and
 * forwards to invoke.
 */
package unnamed;

/**
 * Content of one stop card in RouteComposables2.RouteTimeline.
 */
public final class s34 implements wk1, xk1 {
    public final Object strings;
    public final Object ref;
    public final Object dotIndex;
    public final Object dotCount;

    public s34(Object strings, Object ref, Object dotIndex, Object dotCount) {
        this.strings = strings;
        this.ref = ref;
        this.dotIndex = dotIndex;
        this.dotCount = dotCount;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        sl1 c = composer instanceof sl1 ? (sl1) composer : Composer.of(composer);
        if (!c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.U();
            return kotlin.Unit.INSTANCE;
        }
        // The stop's name, or the choose-a-point hint while the stop is empty.
        ExtendedContext s = (ExtendedContext) strings;
        // A non-null ref must be a PlaceRef, or the cast throws ClassCastException; null is the
        // only case that takes the hint.
        String label = ref == null ? s.chooseAPoint() : RouteViewModel.placeLabel(s, (tm.takmyn.core.model.PlaceRef) ref);
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
