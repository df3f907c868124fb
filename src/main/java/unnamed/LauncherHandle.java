/*
 * Forwards launch input to the ActivityResultLauncher held by a LauncherHolder, logging an error
 * instead while that launcher is still null.
 */
package unnamed;

public final class LauncherHandle extends LauncherBase {
  public final LauncherHolder launcher;

  public LauncherHandle(final LauncherHolder launcher) {
    this.launcher = launcher;
  }

  public final void deliverResult(final Object input) {
    // The field is read on every call, so a launcher assigned to the holder after this handle was
    // built is picked up.
    final androidx.activity.result.ActivityResultLauncher kind = this.launcher.launcher;
    if (kind != null) {
      kind.launch(input);
    } else {
      ErrorLog.log("Launcher has not been initialized");
    }
  }

  // DispatchTask2 kind 9 launches the permission request under this name.
  public final void launch(final Object input) {
    deliverResult(input);
  }
}
