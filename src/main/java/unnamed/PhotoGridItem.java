/*
 * Compose item lambda called with a grid item scope, an index, a composer and a change mask. It
 * reads the photo at that index and marks it selected when the index equals the pager's current
 * page. It then renders the photo through AppUi.renderPhoto with a click action and a long-click
 * callback, both kept in the composer's remembered slots so recompositions reuse them.
 */
package unnamed;

import java.util.List;

import tm.takmyn.core.model.Photo;

/**
 * Renders the photo viewer's page for the photo at the given index.
 */
public final class PhotoGridItem implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public final List<Photo> photos;
    public final androidx.compose.foundation.pager.PagerState sizeSpec;
    public final InstallFlag onClick;
    public final InstallFlag onLongClick;

    public PhotoGridItem(List<Photo> photos, androidx.compose.foundation.pager.PagerState sizeSpec, InstallFlag onClick, InstallFlag onLongClick) {
        this.photos = photos;
        this.sizeSpec = sizeSpec;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        GridItemScope settings = (GridItemScope) arg1;
        int index = (Integer) arg2;
        UiComposer composer = (UiComposer) arg3;
        int _changed = (Integer) arg4;
        settings.getClass();
        // When bits 0x30 say nothing about the index, the composer is asked whether the index
        // changed, and 0x20 (changed) or 0x10 (unchanged) is merged into the mask.
        if (((_changed & 0x30) == 0)) {
            _changed = _changed | (composer.changed(index) ? 0x20 : 0x10);
        }
        // The second argument is false only when mask & 0x91 equals 0x90. A mask of 0x90 gives
        // false, while 0xA0 (index changed) or 0x91 gives true. The else branch skips the whole
        // group.
        if (composer.shouldExecute(_changed & 1, ((_changed & 0x91) != 0x90))) {
            Photo photo = photos.get(index);
            String str = photo.url;
            String str2 = photo.thumb;
            androidx.compose.foundation.pager.PagerState spec = sizeSpec;
            boolean selected = index == spec.getCurrentPage();
            InstallFlag click = onClick;
            boolean changedInstance = composer.changedInstance(click);
            // The click action is rebuilt only when the onClick instance changed or the slot still
            // holds the empty marker. Otherwise recompositions reuse the same ActionWrapper.
            Object obj = composer.rememberedValue();
            Object empty = EmptyMarker.value;
            if (changedInstance || obj == empty) {
                obj = new ActionWrapper(click, (byte) 28);
                composer.updateRememberedValue(obj);
            }
            Action2 clickAction = (Action2) obj;
            // Bits 0x70 equal to 0x20 mean the index was reported as changed. The long-click
            // callback captures both index and pager, so it is rebuilt when either one changes.
            boolean changed = (_changed & 0x70) == 0x20;
            boolean changedInstance2 = composer.changedInstance(spec) | changed;
            Object obj2 = composer.rememberedValue();
            if (changedInstance2 || obj2 == empty) {
                obj2 = new SwitchLambda(index, spec, onLongClick, (byte) 1);
                composer.updateRememberedValue(obj2);
            }
            AppUi.renderPhoto(str, str2, selected, clickAction, (Callback3) obj2, composer, 0);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
