package unnamed;

/**
 * How a voice-pack plan voices the text between clips: by the reader voice, by the engine in the
 * pack's own language, by switching the whole phrase to the other language, or not at all.
 */
public enum ReaderMode {
    READER,
    SAME_LANG,
    OTHER_LANG,
    DROP
}
