/*
 * Static rectangle drawing into a DrawContext: brush, packed top-left and size, alpha, style,
 * mask.
 */
package unnamed;

// Draws into a DrawContext (LambdaDispatcher).
public final class DrawCommands {
    public static void drawRect(DrawContext context, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
        throw new UnsupportedOperationException("how the rectangle is drawn");
    }
}
