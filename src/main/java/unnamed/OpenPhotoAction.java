package unnamed;

/** The click on a photo tile: the viewer at this index. Only the captured values are kept; what it does is not known. */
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
        throw new UnsupportedOperationException("The click on a photo tile: the viewer at this index: unknown");
    }
}
