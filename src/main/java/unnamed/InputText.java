package unnamed;

// The texts ComposeBlock kind 0 hands on to ScreenContent.Content (which nothing builds yet); no member is read.
public interface InputText {
}
