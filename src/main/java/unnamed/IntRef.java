/*
 * A mutable int holder starting at zero; toString shows the value and the identity hash in
 * hexadecimal.
 */
package unnamed;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        ap2.l(16);
        return "IntRef(element = " + element + ")@" + Integer.toString(hashCode, 16);
    }
}
