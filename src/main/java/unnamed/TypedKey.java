/*
 * Supplies a key, with a type that is sc.k unless an implementation overrides getType.
 */
package unnamed;

public interface TypedKey {
    ik1 getKey();

    default ik1 getType() {
        return sc.k;
    }
}
