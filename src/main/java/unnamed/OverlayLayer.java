/*
 * Cell layout whose render casts element 0 of the text layout to Clock and adds it to the
 * renderer's canvas; DEFAULT is one shared instance built with arguments 0, 1, 1.
 */
package unnamed;

public final class OverlayLayer extends BaseCellLayout {
    public static final OverlayLayer DEFAULT;

    static {
        OverlayLayer overlayLayer = new OverlayLayer(0, 1, 1);
        DEFAULT = overlayLayer;
    }

    public OverlayLayer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.BaseCellLayout
    public final void render(TextLayout textLayout, NodeEditor nodeEditor, bo4 writer, Renderer renderer, LayoutContext layoutContext) {
        Clock clock = (Clock) textLayout.get(0);
        renderer.canvas.add(clock);
    }
}
