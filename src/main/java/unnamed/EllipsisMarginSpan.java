/*
 * A leading-margin span that reserves no width and only acts while drawing. On the last line of
 * the layout, and only if that line is ellipsized, it translates the canvas right by the start
 * ellipsis offset plus the end ellipsis offset. A null layout or paint makes it do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        float startEllipsisOffset;
        float endEllipsisOffset;
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        if (lineForOffset == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = l45.a;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                startEllipsisOffset = AccountContent.getStartEllipsisOffset(layout, lineForOffset, paint);
                endEllipsisOffset = AccountContent.getEndEllipsisOffset(layout, lineForOffset, paint) + startEllipsisOffset;
                // A start offset of 4.0 and an end offset of 6.0 shift the canvas by 10.0. A total
                // of 0.0 returns before any translate.
                if (endEllipsisOffset == 0.0f) {
                    return;
                }
                canvas.getClass();
                canvas.translate(endEllipsisOffset, 0.0f);
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Returning 0 means the span never indents text.
        return 0;
    }
}
