package unnamed;

/**
 * Lambda group (3 captures + byte) of callbacks. Kind 13: RouteComposables2.RouteScreen's back handler (pick, search sheet or active route open).
 * Kinds 7 and 14 are DetailsScreenContent's, the first-commit TaskDispatcher's kinds of the same number on the same values: 7 drops a
 * rejected edit, 14 hands the departure picker's time on (the callback as the Callback3 that kind reads).
 */
public final class g73 implements gk1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final byte kind;

    public g73(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 13) {
            // Back first leaves a map pick, which hands back to the stop's search sheet.
            if (((androidx.compose.runtime.State) c).getValue() != null) {
                ((RouteViewModel) a).cancelMapPick();
                return kotlin.Unit.INSTANCE;
            }
            // Then it closes the stop's search sheet, then the open route's details.
            if (((androidx.compose.runtime.State) b).getValue() != null) {
                ((RouteViewModel) a).closeSearchSheet();
                return kotlin.Unit.INSTANCE;
            }
            ((RouteViewModel) a).closeRouteDetails();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 7) {
            return new TaskDispatcher(TaskScope.of((kotlinx.coroutines.CoroutineScope) a), b, c, kind).invoke();
        }
        if (kind == 14) {
            return new TaskDispatcher(a, b, (Callback3) ((ik1) c)::e, kind).invoke();
        }
        throw new UnsupportedOperationException("g73 kind " + kind);
    }
}
