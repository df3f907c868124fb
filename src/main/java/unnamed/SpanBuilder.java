/*
 * Builds a TranslatedText from appended plain text and other TranslatedText values. Plain
 * sequences only extend the StringBuilder, while spanned ones also copy their ranges into the span
 * list, shifted by the text length before the append. toSpanned turns each MutableRange into a
 * TaggedRange and uses the final text length as the end of any range whose end is
 * Integer.MIN_VALUE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * StringBuilder-like class that builds a {@link TranslatedText} together with its spans.
 */
public final class SpanBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);

    /**
     * MutableRange entries whose offsets are relative to the whole built text.
     */
    public final ArrayList spans;

    /**
     * Copies the text from `text` and turns its ranges into spans.
     */
    public final void appendSpanned(TranslatedText text) {
        StringBuilder stringBuilder = this.text;
        // Ranges in the appended text count from zero, so each is shifted by the prior length; for
        // example, a range 2..5 appended after 10 characters becomes 12..15.
        int startBase = stringBuilder.length();
        stringBuilder.append(text.text);
        List list = text.spans;
        if (list != null) {
            int mutableSpansSize = list.size();

            for (int i = 0; i < mutableSpansSize; i++) {
                TaggedRange taggedRange = (TaggedRange)list.get(i);
                MutableRange mutableRange = new MutableRange(taggedRange.item, taggedRange.start + startBase, taggedRange.end + startBase, taggedRange.tag);
                spans.add(mutableRange);
            }
        }
    }

    @Override
    public final Appendable append(CharSequence sequence, int start, int end) {
        if (sequence instanceof TranslatedText) {
            TranslatedText sourceSpanned = (TranslatedText)sequence;
            int startBase = this.text.length();
            this.text.append(sourceSpanned.text, start, end);
            // A null list ends the call, with the text already appended.
            List list = TextRangeUtils.filterAnnotations(sourceSpanned, start, end, null);
            if (list == null) {
                return (Appendable)this;
            }

            int mutableSpansSize = list.size();

            for (int i = 0; i < mutableSpansSize; i++) {
                TaggedRange taggedRange = (TaggedRange)list.get(i);
                MutableRange mutableRange = new MutableRange(taggedRange.item, taggedRange.start + startBase, taggedRange.end + startBase, taggedRange.tag);
                this.spans.add(mutableRange);
            }

        } else {
            this.text.append(sequence, start, end);
        }

        return (Appendable)this;
    }

    public final TranslatedText toSpanned() {
        List finalizedSpansSize = (List)(new ArrayList(this.spans.size()));
        CharSequence buildText = (CharSequence)this.text;
        List mutableSpans = this.spans;
        int mutableSpansSize = mutableSpans.size();

        for (int i = 0; i < mutableSpansSize; i++) {
            MutableRange mutableRange = (MutableRange)mutableSpans.get(i);
            // A range whose end is Integer.MIN_VALUE is closed at the current text length, for
            // example 20 for a 20-character text.
            int end = buildText.length();
            int rangeEnd = mutableRange.end;
            if (rangeEnd != Integer.MIN_VALUE) {
                end = rangeEnd;
            }

            if (end == Integer.MIN_VALUE) {
                Errors.fail("Item.end should be set first");
            }
            finalizedSpansSize.add(new TaggedRange(mutableRange.item, mutableRange.start,end, mutableRange.tag));
        }

        return new TranslatedText(this.text.toString(), finalizedSpansSize);
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        // A TranslatedText goes through appendSpanned so its spans are kept; any other
        // CharSequence is appended as plain text.
        if (sequence instanceof TranslatedText) {
            this.appendSpanned((TranslatedText)sequence);
        } else {
            this.text.append(sequence);
        }

        return (Appendable)this;
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return (Appendable)this;
    }

    /**
     * The builder starts with the given text and its spans already copied in.
     */
    public SpanBuilder(TranslatedText text) {
        new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
        this.appendSpanned(text);
    }

}
