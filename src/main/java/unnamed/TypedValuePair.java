/*
 * Immutable holder pairing a value with the ci4 transform supplied alongside it.
 */
package unnamed;

public final class TypedValuePair implements ts2 {
    public final Object value;
    public final ci4 transform;

    public TypedValuePair(Object value, ci4 transform) {
        this.value = value;
        this.transform = transform;
    }
}
