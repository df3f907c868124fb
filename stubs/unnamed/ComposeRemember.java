package unnamed;

/**
 * Stands for androidx.compose.runtime.Updater under another of the app's names: set/update/setValue/n/provide
 * all write a node property (Updater.set: update is the name one Layout copy gives every setter, the
 * measure policy too, so it is set and not Updater.update), and the one-argument calls are the
 * reconcile step. See NodeUpdater.
 */
public final class ComposeRemember {
    /** ComposeUiNode.ApplyOnDeactivatedNodeAssertion, which Kotlin code can't name. */
    static final kotlin.jvm.functions.Function1 ASSERT_ACTIVE =
            androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    /** ComposeUiNode.Companion.getConstructor() (see LayoutNodes), as the hours row reads it. */
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private ComposeRemember() {
    }

    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setValue(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void n(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void provide(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void reconcile(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void m(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void applyKeyHash(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void finishHash(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void updateHash(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void finishProvide(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void applyHash(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void finish(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void flushKeyHash(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void finishKeyHash(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void updateKeyHash(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void syncKeyHash(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void reconcileKeyHash(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void finishUpdate(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void finishUpdates(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void endGroup(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void syncHash(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void end(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void applyReuse(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void commit(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    public static void applyPending(Object composer) {
        NodeUpdater.reconcile(composer);
    }

    // The Filled.ThumbUp icon, built by the review list on first use (the library's lazy icon getter).
    public static androidx.compose.ui.graphics.vector.ImageVector filledThumbUp;

    // ComposableSwitchLambda kind 2: its content under LocalContentColor provides color.
    public static void provideColor(long color, kotlin.jvm.functions.Function2 content, Object composer, int changed) {
        Effects.provideContentColor(color, content, composer, changed);
    }
}
