package unnamed;

/**
 * Lambda group (shrunk name) of composable contents built from the strings. Kinds 26 and 27: the icons of the ad
 * row's two buttons (DetailsScreenContent kind 10), which no file names: 26 its first action's (the home panel's ad
 * opens its org or link), 27 its second's (the ad is hidden).
 */
public final class w41 implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public w41(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ExtendedContext strings = (ExtendedContext) this.strings;
        if (this.kind == 26) {
            ContainerDrawer.icon(androidx.compose.material.icons.automirrored.filled.ArrowForwardKt.getArrowForward(
                    androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), strings.openLabel(), null, 0L, composer, 0, 12);
        } else if (this.kind == 27) {
            ContainerDrawer.icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), strings.closeLabel(), null, 0L, composer, 0, 12);
        } else {
            throw new UnsupportedOperationException("w41 kind " + this.kind + ": the icon is unknown");
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
