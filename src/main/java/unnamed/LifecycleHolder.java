/*
 * Ties a disposable to lifecycle callbacks: onCreate obtains it by invoking container with
 * DensityUtils.DISPOSABLE_KEY, onStop disposes and clears it, and onStart does nothing.
 */
package unnamed;

public final class LifecycleHolder implements Lifecycle {
	public Disposable disposable;
	public final SuspendFunction1 container;

	public LifecycleHolder(final SuspendFunction1 container) {
		super();
		this.container = container;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
		final Disposable t = this.disposable;
		if (t != null)
			t.dispose();
		this.disposable = null;
	}

	@Override
	public void onCreate() {
		this.disposable = (Disposable) this.container.invoke(DensityUtils.DISPOSABLE_KEY);
	}
}
