/*
 * Forces each line under this span to a fixed height. It rescales the font metrics' ascent and
 * descent by the same ratio, so the descent's share of the line stays about the same.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fm) {
        int originalHeight = fm.descent - fm.ascent;
        // A zero or negative metrics height would make the ratio below divide by zero or flip its
        // sign, so the metrics are left as they are.
        if (originalHeight <= 0) {
            return;
        }

        float targetHeight = this.lineHeight;
        int targetHeightInt = (int) (float) Math.ceil(targetHeight);

        // Example: ascent -20 and descent 5 give an original height of 25. A lineHeight of 30.2
        // rounds up to 31, so the ratio is 1.24, the descent becomes ceil(6.2) = 7 and the ascent
        // becomes 7 - 31 = -24.
        float ratio = targetHeightInt * 1.0f / originalHeight;
        int descent = (int) Math.ceil((double) fm.descent * ratio);

        fm.descent = descent;
        fm.ascent = descent - targetHeightInt;
    }
}
