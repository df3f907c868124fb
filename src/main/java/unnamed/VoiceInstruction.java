package unnamed;

/**
 * One piece of a spoken instruction: text is the voice-pack clip name (null when no clip can
 * exist), value what TTS says, separator what joins it to the piece before. A required piece
 * (a street) without a clip sends the guide to the fallback phrasing; optional pieces may be
 * left out.
 */
public final class VoiceInstruction {
    public final String text;
    public final String value;
    public final String separator;
    public final boolean required;
    public final boolean optional;

    public VoiceInstruction(String text, String value, String separator, boolean required, boolean optional) {
        this.text = text;
        this.value = value;
        this.separator = separator;
        this.required = required;
        this.optional = optional;
    }

    // Callers pass defaults as a bit mask: 4 separator " ", 8 not required, 16 not optional; a
    // flag left out of the mask is set (streets pass 16 and are required, speed limits pass 8).
    public VoiceInstruction(int mask, String text, String value, String separator) {
        this(text, value, (mask & 4) != 0 ? " " : separator, (mask & 8) == 0, (mask & 16) == 0);
    }
}
