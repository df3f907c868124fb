package unnamed;

/**
 * How VoiceGuide voices an instruction (its plan's kind, shown in VoiceStatus): clips of a voice
 * pack, the engine in the plan language, Turkmen text read by a reader voice, or nothing. buildPlan
 * switches on the ordinal in this order.
 */
public enum PlanKind {
    PACK,
    TTS,
    TTS_READER,
    NONE
}
