/*
 * Adds no members; it gives ModifierScope a distinct type name.
 */
package unnamed;

public interface MapScope extends ModifierScope {
}
