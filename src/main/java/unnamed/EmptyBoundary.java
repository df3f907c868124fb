/*
 * A cell layout whose render only ends the builder's current group and ignores every other
 * argument; DEFAULT is a shared instance built with zero int and object counts.
 */
package unnamed;

public final class EmptyBoundary extends BaseCellLayout {
    public static final EmptyBoundary DEFAULT = new EmptyBoundary(0, 0, 3);

    @Override
    public final void render(TextLayout source, NodeEditor builder, RenderConstraints constraints, RenderOptions options, RenderScope scope) {
        builder.endGroup();
    }

    public EmptyBoundary(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }
}
