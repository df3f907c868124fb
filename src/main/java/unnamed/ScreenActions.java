package unnamed;

// The actions ComposeBlock kind 0 hands on to ScreenContent.Content (which nothing builds yet); no member is read.
public interface ScreenActions {
}
