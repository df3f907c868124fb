/*
 * Holds voice guidance state as an immutable value that is compared, hashed and printed field by
 * field. The short constructor starts from a desired language with no mode, resolved language,
 * pack, reader or tk engine. It sets ReaderMode.DROP, an empty reader set and not ready. copy
 * rebuilds a status and can clear the pack and the ready flag. hashCode dereferences desired,
 * mode, missing and readers directly, so those four must never be null. The other reference fields
 * may be null.
 */
package unnamed;

import java.util.Set;

/**
 * Voice guidance state: desired and resolved language, voice pack, speech readers and engine readiness.
 */
public final class VoiceStatus {

    public final Language desired;

    public final PlanKind mode;

    public final Language lang;

    public final VoicePackEntry pack;

    public final ReaderMode missing;

    public final SpeechReader reader;

    public final Set readers;

    public final String tkEngine;

    public final String engine;

    public final boolean ready;

    public VoiceStatus(Language desired, PlanKind mode, Language resolved,
                       VoicePackEntry pack, ReaderMode missing, SpeechReader reader,
                       Set readers, String tkEngine, String engine, boolean ready) {
        this.desired = desired;
        this.mode = mode;
        this.lang = resolved;
        this.pack = pack;
        this.missing = missing;
        this.reader = reader;
        this.readers = readers;
        this.tkEngine = tkEngine;
        this.engine = engine;
        this.ready = ready;
    }

    /**
     * Copies the status; bit 8 of the mask keeps the pack and bit 512 keeps the ready flag, otherwise they are cleared.
     */
    public static VoiceStatus copy(VoiceStatus voiceStatus, int i) {
        // Every field except the pack and the ready flag is carried over unchanged.
        Language language = voiceStatus.desired;
        PlanKind voiceMode = voiceStatus.mode;
        Language language2 = voiceStatus.lang;
        // Mask 520 (8|512) keeps both the pack and the ready flag. Mask 8 keeps the pack but
        // resets ready to false, and mask 0 clears both.
        VoicePackEntry voicePackEntry = ((i & 8) != 0) ? voiceStatus.pack : null;
        ReaderMode missingAction = voiceStatus.missing;
        SpeechReader speechReader = voiceStatus.reader;
        Set readerSet = voiceStatus.readers;
        String str = voiceStatus.tkEngine;
        String str2 = voiceStatus.engine;
        boolean isReady = ((i & 512) != 0) ? voiceStatus.ready : false;
        return new VoiceStatus(language, voiceMode, language2, voicePackEntry, missingAction, speechReader, readerSet, str, str2, isReady);
    }

    /**
     * Bit 256 of i drops the engine: i=256 gives a null engine and i=0 keeps the argument.
     */
    public VoiceStatus(Language desired, String engine, int i) {
        this(desired, PlanKind.NONE, (Language) null, (VoicePackEntry) null, ReaderMode.DROP, (SpeechReader) null, EmptyList2.INSTANCE, (String) null, (i & 256) != 0 ? null : engine, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VoiceStatus)) return false;

        VoiceStatus that = (VoiceStatus) other;
        // desired, mode, lang, missing and reader are compared by reference. So two readers that
        // are equal but distinct objects make the statuses unequal.
        if (this.desired != that.desired) return false;
        if (this.mode != that.mode) return false;
        if (this.lang != that.lang) return false;

        // pack, readers, tkEngine and engine are compared with null-aware equality.
        if (!StringUtils.areEqual(this.pack, that.pack)) return false;

        if (this.missing != that.missing) return false;
        if (this.reader != that.reader) return false;
        if (!StringUtils.areEqual(this.readers, that.readers)) return false;
        if (!StringUtils.areEqual(this.tkEngine, that.tkEngine)) return false;
        if (!StringUtils.areEqual(this.engine, that.engine)) return false;
        return this.ready == that.ready;
    }

    @Override
    public final int hashCode() {
        // The usual 31-based combination is applied over all ten fields. Nullable fields count as
        // 0, which keeps the hash consistent with the equals checks above.
        int result = desired.hashCode();
        result = 31 * result + mode.hashCode();
        result = 31 * result + (lang == null ? 0 : lang.hashCode());
        result = 31 * result + (pack == null ? 0 : pack.hashCode());
        result = 31 * result + missing.hashCode();
        result = 31 * result + (reader == null ? 0 : reader.hashCode());
        result = 31 * result + readers.hashCode();
        result = 31 * result + (tkEngine == null ? 0 : tkEngine.hashCode());
        result = 31 * result + (engine == null ? 0 : engine.hashCode());
        result = 31 * result + Boolean.hashCode(ready);
        return result;
    }

    @Override
    public final String toString() {
        return "VoiceStatus("
            + "desired=" + desired + ", "
            + "mode=" + mode + ", "
            + "lang=" + lang + ", "
            + "pack=" + pack + ", "
            + "missing=" + missing + ", "
            + "reader=" + reader + ", "
            + "readers=" + readers + ", "
            + "tkEngine=" + tkEngine + ", "
            + "engine=" + engine + ", "
            + "ready=" + ready + ")";
    }
}
