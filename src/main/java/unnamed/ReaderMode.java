package unnamed;

/**
 * How a voice-pack plan voices the text between clips: by the engine in the pack's own language,
 * by the reader voice, by switching the whole phrase to the other language, or not at all. The
 * voice screen's status reads the ordinal (0 by text-to-speech, 1 the reader named, 2 and 3 none).
 */
public enum ReaderMode {
    SAME_LANG,
    READER,
    OTHER_LANG,
    DROP
}
