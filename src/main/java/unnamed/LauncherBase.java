package unnamed;

/**
 * The supertype of LauncherHandle; no caller reads a member through it.
 */
public abstract class LauncherBase {
}
