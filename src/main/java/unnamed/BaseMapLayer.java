/*
 * Declares an abstract BaseEntity subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseMapLayer extends BaseEntity {}
