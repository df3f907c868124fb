/*
 * Picks the annotation ranges of a TranslatedText that overlap the window [start, end) and pass an
 * optional filter, shifting their offsets so the window starts at 0. EMPTY is a shared text with
 * an empty value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TextRangeUtils {
    public static final TranslatedText EMPTY = new TranslatedText("");

    public static final List filterAnnotations(TranslatedText text, int start, int end, ByteTagFunction filter) {
        // An empty window returns null rather than an empty list, and so does a text without
        // ranges.
        if (start == end) {
            return null;
        }

        List ranges = text.ranges;
        if (ranges == null) {
            return null;
        }

        // When the window covers the whole text, offsets need no shifting: without a filter the
        // original list itself is returned, and with one a filtered copy.
        if (start == 0 && end >= text.value.length()) {
            if (filter == null) {
                return ranges;
            }

            ArrayList<TaggedRange> result = new ArrayList<>(ranges.size());

            int i = 0;
            int size = ranges.size();
            while (i < size) {
                TaggedRange item = (TaggedRange) ranges.get(i);
                Object value = item.item;
                if (((Boolean) filter.apply(value)).booleanValue()) {
                    result.add(item);
                }
                i++;
            }
            return result;
        }

        ArrayList<TaggedRange> filteredRanges = new ArrayList<>(ranges.size());

        int i = 0;
        int size = ranges.size();
        while (i < size) {
            TaggedRange it = (TaggedRange) ranges.get(i);

            if (filter != null) {
                Object item = it.item;
                if (!((Boolean) filter.apply(item)).booleanValue()) {
                    i++;
                    continue;
                }
            }

            int itStart = it.start;
            int itEnd = it.end;
            // Ranges outside the window are dropped after the filter check, so the filter still
            // runs on them.
            if (!intersects(start, end, itStart, itEnd)) {
                i++;
                continue;
            }

            String tag = it.tag;
            TextItem option = (TextItem) it.item;

            // Offsets are clamped to the window and shifted: with window [5, 10) and a range [3,
            // 8), the result is [0, 3).
            int clampedStart = CloseUtils.clamp(itStart, start, end) - start;
            int clampedEnd = CloseUtils.clamp(itEnd, start, end) - start;

            filteredRanges.add(new TaggedRange(option, clampedStart, clampedEnd, tag));
            i++;
        }

        return filteredRanges;
    }

    public static final boolean intersects(int start, int end, int itStart, int itEnd) {
        // Overlap holds when each range starts before the other ends; when either range is empty,
        // a shared start also counts, so (3,3) with (3,7) is true while (2,3) with (3,7) is false.
        return start < itEnd & itStart < end | (start == end | itStart == itEnd) & start == itStart;
    }
}
