/*
 * Holds one shared instance of a StubBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyHolder extends StubBase {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
