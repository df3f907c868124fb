package unnamed;

/** The menu an ActionModeHost shows (CleanupRunnable kind 3 clears it); nothing constructs it yet. */
public final class ToolbarMenu {
    public TemplateAdapter adapter;

    public final void clear() {
        throw new UnsupportedOperationException("toolbar menu clear: unknown");
    }
}
