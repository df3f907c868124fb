/*
 * When invoked, computes a text position that snaps an offset to one end of the range the layout
 * reports around it. The range comes packed as one long. Either end whose level differs from the
 * lazily computed boundary index is clamped to that run's edge. If one end equals the sentinel,
 * the other end is returned. Otherwise the anchor's handle side and crossing state decide which
 * end is used.
 */
package unnamed;

public final class CursorOffsetCalculator implements Clock {
    public final TextLayout text;
    public final int offset;
    public final int sentinel;
    public final CursorAnchor anchor;
    public final LazyValue boundary;

    public CursorOffsetCalculator(TextLayout textLayout, int i, int i2, CursorAnchor cursorAnchor, LazyValue lazyValue) {
        this.text = textLayout;
        this.offset = i;
        this.sentinel = i2;
        this.anchor = cursorAnchor;
        this.boundary = lazyValue;
    }

    @Override
    public final Object invoke() {
        TextLayout text = this.text;
        MultiParagraph multiParagraph = (MultiParagraph) text.layout;
        int paragraphIndex = ((Number) this.boundary.getValue()).intValue();
        CursorAnchor cursorAnchor = this.anchor;
        boolean startHandle = cursorAnchor.startHandle;
        boolean crossed = cursorAnchor.crossing() == CrossingState.CROSSED;
        int offset = this.offset;

        long wordBoundary = multiParagraph.rangeAt(offset);
        BidiRuns bidiRuns = multiParagraph.runs;
        int collapsed = TextRealRange.Collapsed;
        // The packed range holds the start in its high 32 bits and the end in its low 32 bits.
        long lineStartOffset = wordBoundary >> 32;

        int wordStartOffset = (int) lineStartOffset;
        int runCount = bidiRuns.runCount;
        // A start whose level differs from the boundary index moves to the start of that run. When
        // the index is at or past runCount, the last run is used instead.
        if (bidiRuns.levelAt(wordStartOffset) != paragraphIndex) {
            wordStartOffset = (paragraphIndex >= runCount) ? multiParagraph.startOfRun(runCount - 1) : multiParagraph.startOfRun(paragraphIndex);
        }

        int wordEndOffset = (int) (wordBoundary & 4294967295L);
        // The end is clamped the same way, using the run's end index.
        if (bidiRuns.levelAt(wordEndOffset) != paragraphIndex) {
            wordEndOffset = (paragraphIndex >= runCount) ? bidiRuns.indexAt(runCount - 1, false) : bidiRuns.indexAt(paragraphIndex, false);
        }
        int sentinel = this.sentinel;
        // When one end equals the sentinel, the other end is returned without looking at the
        // handle.
        if (wordStartOffset == sentinel) {
            return text.getPosition(wordEndOffset);
        }
        if (wordEndOffset == sentinel) {
            return text.getPosition(wordStartOffset);
        }
        // startHandle XOR crossed picks the test: true uses offset > end, false uses offset >=
        // start. For example, with start 3, end 8 and offset 5, the false case gives 8 and the
        // true case gives 3.
        return text.getPosition((startHandle ^ crossed ? offset > wordEndOffset : offset >= wordStartOffset) ? wordEndOffset : wordStartOffset);
    }
}
