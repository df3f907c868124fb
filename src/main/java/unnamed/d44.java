package unnamed;

/**
 * RouteComposables2.RouteScreen's launched effect laying out the sheet against the chip and the map.
 */
public final class d44 implements wk1 {
    public final Object density;
    public final RouteSheetController sheetController;
    public final RouteViewModel viewModel;
    public final int bottomInset;
    public final boolean landscape;
    public final Object chipHeight;
    public final Object uiState;
    public final Object pick;
    public final kotlin.coroutines.Continuation continuation;

    public d44(Object density, RouteSheetController sheetController, RouteViewModel viewModel, int bottomInset, boolean landscape, Object chipHeight, Object uiState, Object pick, kotlin.coroutines.Continuation continuation) {
        this.density = density;
        this.sheetController = sheetController;
        this.viewModel = viewModel;
        this.bottomInset = bottomInset;
        this.landscape = landscape;
        this.chipHeight = chipHeight;
        this.uiState = uiState;
        this.pick = pick;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // RouteSheetController has no members and nothing provides one (RouteScreen reads null), so the
        // sheet keeps the scaffold's own layout.
        return kotlin.Unit.INSTANCE;
    }
}
