package unnamed;

/** Which of the four offline labels ComposeLambda3 kind 15 shows, by ordinal. */
public enum LabelType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
