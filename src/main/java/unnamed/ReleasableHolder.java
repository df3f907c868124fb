/*
 * release just clears the resource reference; the handle itself is not closed here.
 */
package unnamed;

public final class ReleasableHolder extends Releasable {
    public ResourceHandle resource;

    @Override // unnamed.Releasable
    public final void release() {
        this.resource = null;
    }
}
