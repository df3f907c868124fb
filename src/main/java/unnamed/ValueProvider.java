/*
 * A single-method interface for anything that hands out its current value as an Object.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
