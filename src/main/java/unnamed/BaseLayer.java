/*
 * Abstract class that adds no members to ActionUtils and inherits it unchanged.
 */
package unnamed;

public abstract class BaseLayer extends ActionUtils {}
