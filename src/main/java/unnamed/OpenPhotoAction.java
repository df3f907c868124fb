package unnamed;

/**
 * The click on a photo tile (LazyListItemRenderer kind 0, the user's own photos): the viewer over the photos of the
 * state it was given, at this index. They are of no one org, so the viewer loads no more pages.
 */
public final class OpenPhotoAction implements Action2 {
    public final NavBackStack navBackStack;
    public final int index;
    public final Object viewerState;

    public OpenPhotoAction(NavBackStack navBackStack, int index, Object viewerState) {
        this.navBackStack = navBackStack;
        this.index = index;
        this.viewerState = viewerState;
    }

    @Override
    public final Object invoke() {
        this.navBackStack.push(new Photos(this.index, 0L, ((AccountListState) ((StateFlowHolder) this.viewerState).getValue()).photos));
        return UnitValue.INSTANCE;
    }
}
