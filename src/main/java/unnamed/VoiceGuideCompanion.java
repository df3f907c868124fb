package unnamed;

/** VoiceGuide.Companion: the guide's statics are called on the class itself. */
public final class VoiceGuideCompanion {
}
