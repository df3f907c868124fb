package unnamed;

/**
 * Lambda group (kind 29): content of RouteCard's start button (a plain placeholder: its art is lost). Kind 19: the
 * building sheet's close icon. Kinds 15 to 17: the photo viewer bar's (PhotoPagerScreen) close, share and add-photo
 * icons, white on the dark bar. Kind 0: the friend sheet's activity row's icon (FriendLocationComposable), the vector it holds.
 */
public final class IconContent implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public IconContent(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == 0) {
            ContainerDrawer.icon((androidx.compose.ui.graphics.vector.ImageVector) this.strings, null, null, 0L, composer, 0, 12);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 19) {
            // The building sheet header's close button (BuildingDetailsScreen; its click pops the sheet).
            ContainerDrawer.icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), ((ExtendedContext) this.strings).closeLabel(), null, 0L, composer, 0, 12);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind >= 15 && this.kind <= 17) {
            ExtendedContext strings = (ExtendedContext) this.strings;
            androidx.compose.material.icons.Icons.Filled filled = androidx.compose.material.icons.Icons.Filled.INSTANCE;
            if (this.kind == 15) {
                ContainerDrawer.icon(androidx.compose.material.icons.filled.CloseKt.getClose(filled), strings.closeLabel(), null, Colors.c, composer, 0, 4);
            } else if (this.kind == 16) {
                ContainerDrawer.icon(androidx.compose.material.icons.filled.ShareKt.getShare(filled), strings.shareLabel(), null, Colors.c, composer, 0, 4);
            } else {
                ContainerDrawer.icon(androidx.compose.material.icons.filled.AddAPhotoKt.getAddAPhoto(filled), strings.addPhoto(), null, Colors.c, composer, 0, 4);
            }
            return kotlin.Unit.INSTANCE;
        }
        // Kind 29, the start button (its art is lost): a plain navigation icon and the start label.
        ContainerDrawer.icon(androidx.compose.material.icons.filled.NavigationKt.getNavigation(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 0, 12);
        Texts.text(((ExtendedContext) this.strings).startButton(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
