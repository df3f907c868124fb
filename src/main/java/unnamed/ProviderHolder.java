/*
 * Holds a single DeferredJob, fixed at construction.
 */
package unnamed;

public final class ProviderHolder {

    public final DeferredJob provider;

    public ProviderHolder(DeferredJob provider) {
        this.provider = provider;
    }
}
