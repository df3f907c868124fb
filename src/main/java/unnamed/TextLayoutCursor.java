/*
 * Finds cursor positions in a whole text through TextPaint.getTextRunCursor, treating the run as
 * left to right.
 */
package unnamed;

import android.text.TextPaint;

public final class TextLayoutCursor extends UiHelpers2 {
    public final CharSequence text;
    public final TextPaint paint;

    public TextLayoutCursor(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int preceding(int i) {
        // Option 2 is Paint.CURSOR_BEFORE, giving the nearest valid cursor position before i.
        return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, i, 2);
    }

    @Override
    public final int findParent(int i) {
        // Option 0 is Paint.CURSOR_AFTER, giving the nearest valid cursor position after i.
        return this.paint.getTextRunCursor(this.text, 0, this.text.length(), false, i, 0);
    }
}
