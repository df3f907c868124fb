/*
 * The close buttons of the search sheet's header (kind 25) and the stop sheet's header (kind 27), the first commit's
 * NavigationAction lambda group: each captures only the back stack and drops its top entry, closing the sheet. The
 * back buttons ComposableContent builds (kinds 0 and 21; the first commit names them ActionHandler, a name it also
 * gives Compose's VectorComponent lambdas) capture only the back stack too.
 */
package unnamed;

public final class StopSheetClose implements gk1 {
    public final cy2 navController;
    public final byte kind;

    public StopSheetClose(cy2 navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.navController.a();
        return Unit2.INSTANCE;
    }
}
