/*
 * Tracks a walk through an emoji node tree, starting at the root with state 1. It keeps the
 * current and last nodes, an offset and the last code point seen.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceState {
    public final EmojiNode root;
    public int offset;
    public EmojiNode current;
    public EmojiNode last;
    public byte state = (byte)1;
    public int lastCodePoint;

    public EmojiSequenceState(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        // reset leaves last and lastCodePoint untouched; only state, current and offset return to
        // their starting values.
        this.state = (byte)1;
        this.current = this.root;
        this.offset = 0;
    }

    public final boolean isEmojiVariation() {
        ListBase listBase = this.current.data.table();
        // A zero offset for field 6 means the field is absent; otherwise a nonzero byte at table
        // position plus offset marks emoji presentation.
        int fieldOffset = listBase.fieldOffset(6);
        if (fieldOffset != 0 && ((ByteBuffer)listBase.buffer).get(fieldOffset + listBase.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector
        return this.lastCodePoint == 65039;
    }
}
