package unnamed;

// The state a screen's content is drawn from (ComposeLambda, ComposeBlock); no member is read.
public interface ScreenState {
}
