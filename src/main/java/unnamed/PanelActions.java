package unnamed;

// The panel's actions (ComposeContentLambda3 kind 1 hands them to its tap, ClickHandler kind 3); nothing reads them.
public final class PanelActions {
}
