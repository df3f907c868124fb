/*
 * Holds a DeferredJob and an associated value in two final fields.
 */
package unnamed;

public final class TaggedValue {
    public final DeferredJob job;
    public final Object value;

    public TaggedValue(DeferredJob deferredJob, Object obj) {
        this.job = deferredJob;
        this.value = obj;
    }
}
