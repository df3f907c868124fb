package unnamed;

/** Holds the activity result launcher once it is registered (CleanupRunnable kind 0 unregisters it; LauncherHandle reads it). */
public final class LauncherHolder {
    public androidx.activity.result.ActivityResultLauncher launcher;
}
