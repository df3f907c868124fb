/*
 * Holds one MainThreadExecutor, created when the class loads and shared through a static field.
 */
package unnamed;

public abstract class SharedHolder {
	public static final MainThreadExecutor shared = new MainThreadExecutor();
}
