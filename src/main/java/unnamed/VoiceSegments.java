package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One instruction as a language's formatter phrases it: its pieces (VoiceInstruction: clip key,
 * spoken value, separator) in the formatter's language, and the phrasing to fall back to when a
 * required piece (a street) has no clip, or null when there is none.
 */
public final class VoiceSegments {
    public final List segments;
    public final VoiceSegments fallback;
    public final Language lang;

    public VoiceSegments(List segments, VoiceSegments fallback, Language language) {
        this.segments = segments;
        this.fallback = fallback;
        this.lang = language;
    }

    /** The whole phrase for TTS: the values joined by their separators. */
    public final String text() {
        StringBuilder sb = new StringBuilder();
        for (Object item : this.segments) {
            VoiceInstruction piece = (VoiceInstruction) item;
            if (sb.length() > 0) {
                sb.append(piece.separator);
            }
            sb.append(piece.value);
        }
        return sb.toString();
    }

    /** The spoken value of each piece, in segment order. */
    public final ArrayList phrases() {
        ArrayList result = new ArrayList(this.segments.size());
        for (Object item : this.segments) {
            result.add(((VoiceInstruction) item).value);
        }
        return result;
    }
}
