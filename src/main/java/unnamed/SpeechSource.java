package unnamed;

/** One item of a voice cue: spoken text (Speech) or recorded clips played in a row (Clips). */
public interface SpeechSource {
}
