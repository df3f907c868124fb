/*
 * Cancel callback whose onCancel does nothing.
 */
package unnamed;

public final class NoOpListener implements CancelCallback {
    @Override
    public void onCancel() {
    }
}
