/*
 * Cancel callback whose onCancel does nothing.
 */
package unnamed;

public final class NoOpListener implements android.os.CancellationSignal.OnCancelListener {
    @Override
    public void onCancel() {
    }
}
