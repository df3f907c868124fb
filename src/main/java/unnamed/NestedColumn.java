/*
 * An abstract NodeBase subtype with no members of its own, used only as a type to extend.
 */
package unnamed;

public abstract class NestedColumn extends NodeBase {}
