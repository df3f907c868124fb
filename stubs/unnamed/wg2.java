package unnamed;

/** Stands for androidx.activity.compose.ManagedActivityResultLauncher (shrunk name); rr0.B makes it. */
public final class wg2 {
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

    public wg2(androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
}
