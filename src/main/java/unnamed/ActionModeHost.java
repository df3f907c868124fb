package unnamed;

/** Owns a toolbar menu and the action mode showing it (CleanupRunnable kind 3 finishes it); nothing constructs it yet. */
public final class ActionModeHost {
    public ToolbarMenu menu;
    public android.view.ActionMode actionMode;
}
