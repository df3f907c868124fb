/*
 * Subclasses implement the single onDraw, which receives a width, a trimStart and a DrawScope.
 */
package unnamed;

public abstract class TimedCallback {
    public abstract void onDraw(float width, long trimStart, androidx.compose.ui.graphics.drawscope.DrawScope inset);
}
