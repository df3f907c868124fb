/*
 * Final BaseTemplate subclass adding no members; all behaviour is inherited.
 */
package unnamed;

public final class NoOpTemplate extends BaseTemplate {}
