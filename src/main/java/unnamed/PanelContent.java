package unnamed;

// What the panel shows (ComposeContentLambda3 kind 1 reads it from a state for SearchComposables.Panel); nothing reads it.
public final class PanelContent {
}
