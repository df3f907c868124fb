/*
 * Passes a key class to ClassToken and adds nothing of its own.
 */
package unnamed;

public final class ClassCastTokenHolder extends ClassToken {
    public ClassCastTokenHolder(Class<?> keyClass) {
        super(keyClass);
    }

}
