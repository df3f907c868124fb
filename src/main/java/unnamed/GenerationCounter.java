package unnamed;

/** The generation StateMachineTask kind 2 matches against PackedCounter's tag bits; nothing builds that kind yet. */
public final class GenerationCounter {
    public int generation;
}
