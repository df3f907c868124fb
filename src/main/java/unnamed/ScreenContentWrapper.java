/*
 * Composable callback capturing a screen host, route, title, content and change flags, which it
 * passes to SpacerHelper.render when invoked. The changed argument passed at invoke time is
 * ignored in favour of the stored flags.
 */
package unnamed;

public final class ScreenContentWrapper implements BiCallback {
    public final Action2 content;
    public final short changed;
    public final ScreenIcon host;
    public final String route;
    public final String title;

    public ScreenContentWrapper(ScreenIcon host, String route, String title, Action2 content, int changed) {
        this.host = host;
        this.route = route;
        this.title = title;
        this.content = content;
        // Narrowed to a short, so bits above 16 are dropped; for example, 0x10005 is stored as 5.
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // Bit 0 is forced on before the flags are passed through interleaveBits.
        int updatedFlags = UiHelpers.interleaveBits(this.changed | 1);
        SpacerHelper.render(this.host, this.route, this.title, this.content, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
