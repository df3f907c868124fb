package unnamed;

/** What a feedback form is about (ScreenContent kind 2 reads it from its target state). */
public interface EventSink {
}
