package unnamed;

/**
 * What VoiceGuide.refreshVoice chose for the current language: the kind, the language spoken, and
 * for a pack how its gaps are voiced (readerMode, fallbackLanguage); reader is the voice that reads
 * Turkmen text. Compared by value, so an unchanged plan does not reset playback.
 */
public final class VoicePlan {
    public final PlanKind kind;
    public final Language language;
    public final ReaderMode readerMode;
    public final Language fallbackLanguage;
    public final SpeechReader reader;

    public VoicePlan(PlanKind kind, Language language, ReaderMode readerMode, Language fallbackLanguage, SpeechReader reader) {
        this.kind = kind;
        this.language = language;
        this.readerMode = readerMode;
        this.fallbackLanguage = fallbackLanguage;
        this.reader = reader;
    }

    // Callers pass the parameters they leave out as a mask: 4 and 8 drop readerMode and
    // fallbackLanguage, 16 drops reader.
    public VoicePlan(PlanKind kind, Language language, SpeechReader reader, int mask) {
        this(kind, language, null, null, (mask & 16) != 0 ? null : reader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoicePlan)) return false;
        VoicePlan that = (VoicePlan) other;
        return this.kind == that.kind && this.language == that.language && this.readerMode == that.readerMode
                && this.fallbackLanguage == that.fallbackLanguage && this.reader == that.reader;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.kind, this.language, this.readerMode, this.fallbackLanguage, this.reader);
    }

    @Override
    public String toString() {
        return "VoicePlan(kind=" + this.kind + ", language=" + this.language + ", readerMode=" + this.readerMode
                + ", fallbackLanguage=" + this.fallbackLanguage + ", reader=" + this.reader + ")";
    }
}
